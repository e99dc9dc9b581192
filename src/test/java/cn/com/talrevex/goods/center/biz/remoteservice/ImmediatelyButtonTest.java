/*
 * Checks the immediate-use button service end to end over HTTP. Each test seeds tb_goods_openurl
 * rows through JDBC, posts to the service through RemoteCall, and compares the url or DTO that
 * comes back. The user agent decides whether an open-type-1 button is served, so each lookup runs
 * with either a desktop or a phone agent. cleanUp removes the button rows by a BETWEEN over the
 * goods ids and also removes the one item row.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ImmediatelyButtonTest {

    private static final String SERVICE = "RemoteImmediatelyButtonService";
    /**
     * PC, MOBILE and NONE are consecutive, so the BETWEEN in cleanUp covers the button rows of all
     * three. NONE never gets a row and stands for goods that have no button.
     */
    private static final long PC = 9_120_001L;
    private static final long MOBILE = 9_120_002L;
    private static final long NONE = 9_120_003L;
    /**
     * DESKTOP_UA is served the open-type-1 button and PHONE_UA is not, as the second test asserts.
     */
    private static final String DESKTOP_UA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0";
    private static final String PHONE_UA = "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) Mobile/15E148";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_goods_openurl WHERE goods_id BETWEEN ? AND ?", PC, NONE);
        jdbc.update("DELETE FROM tb_item WHERE id = ?", PC);
    }

    /**
     * Seeds one button row with the fixed text 'use', which the first test reads back as btnText.
     * Per the second test, openType 1 is served only to non-mobile agents and openType 2 to all
     * agents.
     */
    private void button(long goodsId, int goodsType, String url, int openType) {
        jdbc.update("INSERT INTO tb_goods_openurl (goods_id, goods_type, url, btn_text, open_type) VALUES (?, ?, ?, 'use', ?)",
                goodsId, goodsType, url, openType);
    }

    /** (appId, goodsType, goodsId, ip, ua, goodsVersion, platform) */
    private JsonNode fromItem(long goodsId, String ua) {
        // Both trailing arguments are null. The raw answer is returned so that callers can read
        // result, success or msg.
        return RemoteCall.post(rest, SERVICE, "selectImmediatelyButton", 1, "APP", goodsId, "127.0.0.1", ua, null, null);
    }

    private JsonNode forPlatform(long goodsId, String ua) {
        // Unlike fromItem, this passes one trailing null and unwraps result here, so callers get
        // either the DTO or a JSON null.
        return RemoteCall.post(rest, SERVICE, "selectImmediatelyForPlatfrom", 1, "APP", goodsId, "127.0.0.1", ua, null).get("result");
    }

    @Test
    void answersTheButtonOfAGoods() {
        button(PC, 1, "http://pc.example/use", 1);
        button(MOBILE, 1, "http://m.example/use", 2);
        // The item row's immediately_button value, 3, is what findImmediatelyButtonById answers
        // further down.
        jdbc.update("INSERT INTO tb_item (id, type, immediately_button) VALUES (?, 'coupon', 3)", PC);

        assertEquals("http://pc.example/use", fromItem(PC, DESKTOP_UA).get("result").asText());
        assertEquals("http://m.example/use", fromItem(MOBILE, DESKTOP_UA).get("result").asText());
        // Goods without a row answer an empty string, not null and not a failed call.
        assertEquals("", fromItem(NONE, DESKTOP_UA).get("result").asText());

        JsonNode dto = forPlatform(PC, DESKTOP_UA);
        assertEquals("http://pc.example/use", dto.get("url").asText());
        assertEquals("use", dto.get("btnText").asText());
        assertTrue(dto.get("showUse").asBoolean() && dto.get("openUrl").asBoolean());
        // The platform variant answers a JSON null for goods without a row, not an empty DTO.
        assertTrue(forPlatform(NONE, DESKTOP_UA).isNull());

        assertEquals(3, RemoteCall.post(rest, SERVICE, "findImmediatelyButtonById", PC).get("result").asInt());
        // A null user agent is rejected as a failed call carrying the fixed parameter message; it
        // is not treated as desktop.
        JsonNode missing = RemoteCall.post(rest, SERVICE, "selectImmediatelyButton", 1, "APP", PC, "127.0.0.1", null, null, null);
        assertFalse(missing.get("success").asBoolean());
        assertEquals("参数错误", missing.get("msg").asText());
    }

    @Test
    void pcButtonOnlyForNonMobileAgentsMobileForAll() {
        button(PC, 1, "http://pc.example/use", 1);
        button(MOBILE, 1, "http://m.example/use", 2);
        // A second row for PC under goods type 2 sits beside its type-1 row, and only the coupon
        // lookup reads it.
        button(PC, 2, "http://pc.example/coupon", 1);

        // A phone agent asking for a PC-only button gets an empty string.
        assertEquals("", fromItem(PC, PHONE_UA).get("result").asText());
        assertEquals("http://m.example/use", fromItem(MOBILE, PHONE_UA).get("result").asText());
        // the old platform checks the agent itself on click: it gets the pc button anyway
        assertEquals("http://pc.example/use", forPlatform(PC, PHONE_UA).get("url").asText());

        // a coupon's goods is a platform item (goods type 2): (appId, goodsId, batchId, ip, ua, hdtoolFalg)
        assertEquals("http://pc.example/coupon", RemoteCall.post(rest, SERVICE, "selectImmediatelyButtonFromCoupon",
                1, PC, 5, "127.0.0.1", DESKTOP_UA, "x").get("result").asText());
        // The same goods and batch asked from a phone agent answer empty, so the coupon lookup
        // applies the same agent rule.
        assertEquals("", RemoteCall.post(rest, SERVICE, "selectImmediatelyButtonFromCoupon",
                1, PC, 5, "127.0.0.1", PHONE_UA, "x").get("result").asText());
    }
}
