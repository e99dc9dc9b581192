/*
 * Signs text with SHA1WithRSA using a Base64 PKCS#8 private key and returns the signature in
 * Base64. Any failure is logged and gives null instead of an exception.
 */
package cn.com.talrevex.goods.center.biz.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class RSA {

    private static final Logger log = LoggerFactory.getLogger(RSA.class);

    /**
     * RSA 签名（SHA1WithRSA）
     * @param content 待签名文本
     * @param privateKey 私钥，PKCS#8 Base64
     * @param charset 文本编码
     * @return Base64 签名；私钥无效时为 null
     */
    public static String sign(String content, String privateKey, String charset) {
        try {
            Signature signature = Signature.getInstance("SHA1WithRSA");
            // The key must be standard Base64 of PKCS#8 bytes. Bad Base64, a wrong key format or
            // an unknown charset all end in the catch block.
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
            // The charset determines which bytes are signed, so the signer and the verifier must
            // use the same one.
            signature.update(content.getBytes(charset));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            log.error("RSA sign failed", e);
            return null;
        }
    }
}
