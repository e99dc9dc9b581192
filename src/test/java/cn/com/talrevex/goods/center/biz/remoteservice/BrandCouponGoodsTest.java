/*
 * Covers the brand coupon backend remote service: listing partner coupons with and without a name
 * filter, buying two coupons, and the purchase record that follows. It also checks the messages
 * for an unknown item, a bad signature and a failed decryption. The failure test changes the app
 * and AES keys on the autowired ZYConstant. cleanUp therefore puts back the configured values from
 * zhanyi.properties and deletes the records bought under NAME.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import cn.com.talrevex.goods.center.biz.util.ZYConstant;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The Zhanyi partner is its stand-in, served by the started server (zhanyi.properties). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.config.import=classpath:zhanyi.properties")
class BrandCouponGoodsTest {

    private static final String NAME = "Coffee 10 yuan 9300001";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ZYConstant zYConstant;

    @Value("${zhanyi.app-key}")
    private String appKey;

    @Value("${zhanyi.aes-key}")
    private String aesKey;

    @AfterEach
    void cleanUp() {
        // The failure test may stop at an assertion before restoring a key, so both keys are reset
        // here for the next test.
        zYConstant.setAppKey(appKey);
        zYConstant.setAesKey(aesKey);
        jdbc.update("DELETE FROM tb_zy_coupon_record WHERE item_name = ?", NAME);
    }

    @Test
    void listsBuysAndRecordsCoupons() {
        // An empty filter lists all three coupons; the filter Coffee keeps two, the first priced
        // 10.00.
        assertEquals(3, call("getZYCouponList", "").get("result").size());
        JsonNode coffee = call("getZYCouponList", "Coffee").get("result");
        assertEquals(2, coffee.size());
        assertEquals("10.00", coffee.get(0).get("itemPrice").asText());

        // Arguments are name, price, item id and count; each coupon id returned starts with the
        // item id and a dash.
        JsonNode bought = call("getZYCoupon", NAME, "10.00", "1001", 2).get("result");
        assertEquals(2, bought.get("couponList").size());
        assertTrue(bought.get("couponList").get(1).get("couponId").asText().startsWith("1001-"));
        long recordId = bought.get("recordId").asLong();

        // One purchase under NAME gives a record count of 1, and setting the file path updates
        // exactly that one record.
        assertEquals(1, call("findCouponPageCount", NAME).get("result").asInt());
        assertEquals(1, call("updateFilePath", recordId, "/zy/9300001.xlsx").get("result").asInt());
        // Offset 0 and size 10; the only record must carry the returned id, the count of two and
        // the path just set.
        JsonNode record = call("findCouponPage", NAME, 0, 10).get("result").get(0);
        assertEquals(recordId, record.get("id").asLong());
        assertEquals(2, record.get("couponCount").asInt());
        assertEquals("/zy/9300001.xlsx", record.get("filePath").asText());
    }

    @Test
    void failuresAnswerTheirReason() {
        // An item id unknown to the partner answers a message that ends with that id.
        assertEquals("商品不存在: 9999", call("getZYCoupon", NAME, "1.00", "9999", 1).get("msg").asText());
        zYConstant.setAppKey("other-app-key");
        assertEquals("签名验证失败", call("getZYCouponList", "").get("msg").asText());
        // The app key is restored first, so the next call fails only on the short AES key and not
        // on the signature.
        zYConstant.setAppKey(appKey);
        zYConstant.setAesKey("short-key");
        assertEquals("解密展翼优惠券券码失败", call("getZYCoupon", NAME, "10.00", "1001", 1).get("msg").asText());
    }

    private JsonNode call(String method, Object... args) {
        return RemoteCall.post(rest, "RemoteBrandCouponGoodsBackendService", method, args);
    }
}
