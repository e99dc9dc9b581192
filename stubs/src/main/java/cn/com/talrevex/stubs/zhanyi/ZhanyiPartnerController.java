/*
 * Stand-in for the server of the partner Zhanyi (展翼), who sells brand coupons: POST /Partner/GetGoodsList.php and
 * /Partner/GetCoupon.php, JSON in and out ({"status_code":200,"data":{"result":1000,...}}, a failure with another
 * result and its "fail_reason"). It checks the request's sign, SHA1withRSA (Base64) over the MD5 (hex) of the signed
 * fields and zhanyi.app-key, with the public key zhanyi.partner.public-key; sells a small catalogue; answers fresh
 * coupons whose ids are AES-encrypted (ECB, PKCS5, Base64) with zhanyi.aes-key.
 * Served only where the settings name it in spring.main.sources (the tests and the README example).
 */
package cn.com.talrevex.stubs.zhanyi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.DigestUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

@RestController
@RequestMapping("/Partner")
public class ZhanyiPartnerController {

    /** item id -> name, price */
    private static final Map<String, String[]> ITEMS = new LinkedHashMap<>();

    static {
        ITEMS.put("1001", new String[]{"Coffee 10 yuan", "10.00"});
        ITEMS.put("1002", new String[]{"Coffee 20 yuan", "20.00"});
        ITEMS.put("2001", new String[]{"Burger 30 yuan", "30.00"});
    }

    private final AtomicLong lastCoupon = new AtomicLong(System.currentTimeMillis());

    @Value("${zhanyi.app-key}")
    private String appKey;

    @Value("${zhanyi.aes-key}")
    private String aesKey;

    @Value("${zhanyi.partner.public-key}")
    private String publicKey;

    @PostMapping("/GetGoodsList.php")
    public Map<String, Object> goodsList(@RequestBody Map<String, Object> req) {
        if (!signed(req, "" + req.get("timestamp"))) {
            return answer(data(1001, "签名验证失败"));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        ITEMS.forEach((id, item) -> {
            Map<String, Object> row = new HashMap<>();
            row.put("item_id", id);
            row.put("item_name", item[0]);
            row.put("item_price", item[1]);
            items.add(row);
        });
        Map<String, Object> data = data(1000, null);
        data.put("item_count", items.size());
        data.put("item_list", items);
        return answer(data);
    }

    @PostMapping("/GetCoupon.php")
    public Map<String, Object> getCoupon(@RequestBody Map<String, Object> req) throws GeneralSecurityException {
        Object itemId = req.get("item_id");
        if (!signed(req, "" + req.get("statement") + itemId + req.get("count") + req.get("timestamp"))) {
            return answer(data(1001, "签名验证失败"));
        }
        if (!ITEMS.containsKey(itemId)) {
            return answer(data(1002, "商品不存在: " + itemId));
        }
        int count = ((Number) req.get("count")).intValue();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long id = lastCoupon.incrementAndGet();
            Map<String, Object> coupon = new HashMap<>();
            coupon.put("coupon_id", Base64.getEncoder().encodeToString(cipher.doFinal((itemId + "-" + id).getBytes(StandardCharsets.UTF_8))));
            coupon.put("code", String.format("%06d", id % 1000000));
            coupons.add(coupon);
        }
        Map<String, Object> data = data(1000, null);
        data.put("statement", req.get("statement"));
        data.put("item_id", itemId);
        data.put("timestamp", System.currentTimeMillis() / 1000);
        data.put("expired_date", LocalDate.now().plusDays(30).toString());
        data.put("coupon_count", count);
        data.put("coupon_list", coupons);
        return answer(data);
    }

    /** the sign is SHA1withRSA of MD5(text + app key) */
    private boolean signed(Map<String, Object> req, String text) {
        try {
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            signature.update(DigestUtils.md5DigestAsHex((text + appKey).getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode("" + req.get("sign")));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private static Map<String, Object> data(int result, String failReason) {
        Map<String, Object> data = new HashMap<>();
        data.put("result", result);
        data.put("fail_reason", failReason);
        return data;
    }

    private static Map<String, Object> answer(Map<String, Object> data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status_code", 200);
        answer.put("data", data);
        return answer;
    }
}
