/*
 * Drives RemoteAdvertCouponGoodsBackendService over HTTP through create, edit, type change, find
 * and delete of one advert coupon goods row, and checks how a missing id is refused. Every row it
 * makes is named with the acg-test- prefix, so the cleanup's LIKE removes only these rows.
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

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AdvertCouponGoodsTest {

    private static final String SERVICE = "RemoteAdvertCouponGoodsBackendService";
    /**
     * An id with no row, used for the refusal paths.
     */
    private static final long MISSING = 9_150_001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        // Runs after each test, so rows from a failed test are removed as well.
        jdbc.update("DELETE FROM tb_goods_advert_coupon_goods WHERE name LIKE 'acg-test-%'");
    }

    @Test
    void createsEditsChangesTypeAndDeletes() {
        assertTrue(call("createAdvertCouponGoods", goods("acg-test-a", 1)).get("result").asBoolean());
        // create returns only a boolean, so the new id is read back by its test name.
        long id = jdbc.queryForObject("SELECT id FROM tb_goods_advert_coupon_goods WHERE name = 'acg-test-a'", Long.class);

        assertTrue(call("editAdvertCouponGoods", id, goods("acg-test-b", 1)).get("result").asBoolean());
        // Edit changes the name and changeACGType changes the type; the find below shows both
        // changes.
        assertTrue(call("changeACGType", change(id, 2)).get("result").asBoolean());
        JsonNode found = call("find", id).get("result");
        assertEquals("acg-test-b", found.get("name").asText());
        assertEquals(2, found.get("type").asInt());

        assertTrue(call("deleteGoods", id).get("result").asBoolean());
        // After deletion, find returns a JSON null result instead of failing.
        assertTrue(call("find", id).get("result").isNull());
    }

    @Test
    void refusesMissingGoods() {
        // For a missing id, changeACGType answers with success false and a message, while
        // editAdvertCouponGoods just returns false.
        JsonNode changed = call("changeACGType", change(MISSING, 2));
        assertFalse(changed.get("success").asBoolean());
        assertEquals("广告单品优惠券不存在", changed.get("msg").asText());
        assertFalse(call("editAdvertCouponGoods", MISSING, goods("acg-test-c", 1)).get("result").asBoolean());
    }

    private JsonNode call(String method, Object... args) {
        return RemoteCall.post(rest, SERVICE, method, args);
    }

    private static Map<String, Object> goods(String name, int type) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("name", name);
        dto.put("type", type);
        return dto;
    }

    /**
     * The key is acgId, not id, matching what changeACGType reads from its DTO.
     */
    private static Map<String, Object> change(long acgId, int type) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("acgId", acgId);
        dto.put("type", type);
        return dto;
    }
}
