/*
 * Checks RemoteGoodsAppItemExtraService's per-app-item operations on one app item id: two upserts,
 * an update, a delete, then a plain insert. After each step it reads the row back through
 * findByAppItemId, and cleanup deletes the row by that id.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppItemExtraTest {

    private static final long APP_ITEM = 9_200_001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        // Runs after each test, so the plain insert at the end never leaves a row that a later run
        // would see.
        jdbc.update("DELETE FROM tb_app_item_extra WHERE app_item_id = ?", APP_ITEM);
    }

    @Test
    void insertsUpdatesAndDeletesByAppItemId() {
        // Two upserts for the same app item must leave one row holding the second value.
        RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "insertOrUpdateByAppItemId", extra("first"));
        RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "insertOrUpdateByAppItemId", extra("second"));
        // The COUNT query confirms the second call updated the row rather than adding one.
        assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM tb_app_item_extra WHERE app_item_id = ?", Integer.class, APP_ITEM));
        assertEquals("second", find().get("extraInfo").asText());

        // updateByAppItemId returns the number of rows changed: 1 here.
        assertEquals(1, RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "updateByAppItemId", extra("third")).get("result").asInt());
        assertEquals("third", find().get("extraInfo").asText());

        // The delete reports one row, and find then gives a JSON null result.
        assertEquals(1, RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "deleteByAppItemId", APP_ITEM).get("result").asInt());
        assertTrue(find().isNull());
        // After the delete, a plain insert for the same app item id succeeds again.
        assertEquals(1, RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "insert", extra("fourth")).get("result").asInt());
        assertEquals("fourth", find().get("extraInfo").asText());
    }

    private JsonNode find() {
        return RemoteCall.post(rest, "RemoteGoodsAppItemExtraService", "findByAppItemId", APP_ITEM).get("result");
    }

    /**
     * Keys must match the property names of the service's DTO: appItemId and extraInfo.
     */
    private static Map<String, Object> extra(String extraInfo) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("appItemId", APP_ITEM);
        dto.put("extraInfo", extraInfo);
        return dto;
    }
}
