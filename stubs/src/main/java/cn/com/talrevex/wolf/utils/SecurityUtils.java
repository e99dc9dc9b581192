/*
 * Stand-in for the maker's wolf library: SecurityUtils. Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.utils;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

public final class SecurityUtils {

    private SecurityUtils() {
    }

    /** MD5 of the text's UTF-8 bytes, lower-case hex */
    public static String encode2StringByMd5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
