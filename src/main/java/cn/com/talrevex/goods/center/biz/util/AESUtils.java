/*
 * Decrypts Base64 AES text with a string key and returns the plaintext as UTF-8; any decoding or
 * cipher failure is thrown to the caller.
 */
package cn.com.talrevex.goods.center.biz.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AESUtils {

    /**
     * AES/ECB/PKCS5Padding 解密 Base64 密文
     */
    public static String decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are used directly as the AES key, so their count must be 16, 24 or
        // 32.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
    }
}
