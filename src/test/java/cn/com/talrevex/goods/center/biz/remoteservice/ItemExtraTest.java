/*
 * Round-trips one item's extra record through the remote service. It inserts and updates through a
 * map DTO, then looks the record up by one id, by a list of ids and by name. Everything hangs on
 * one fixed item id, which cleanUp deletes after each test.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemExtraTest {

    private static final long ITEM = 9_100_001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_item_extra WHERE item_id = ?", ITEM);
    }

    @Test
    void insertsFindsAndUpdatesAnItemExtra() {
        // Both insert and update answer 1 for this single row.
        assertEquals(1, RemoteCall.post(rest, "RemoteItemExtraService", "insert", extra("key-9100001")).get("result").asInt());
        assertEquals("key-9100001", RemoteCall.post(rest, "RemoteItemExtraService", "findByItemId", ITEM)
                .get("result").get("name").asText());

        assertEquals(1, RemoteCall.post(rest, "RemoteItemExtraService", "update", extra("new-key-9100001")).get("result").asInt());
        // ITEM + 1 has no row, so the list holds only ITEM, which already carries the new name.
        JsonNode byIds = RemoteCall.post(rest, "RemoteItemExtraService", "findByItemIds", Arrays.asList(ITEM, ITEM + 1));
        assertEquals(1, byIds.get("result").size());
        assertEquals("new-key-9100001", byIds.get("result").get(0).get("name").asText());
        // The old name is a substring of the new one, and the lookup still answers ITEM, so
        // findByName4Admin does not need an exact match.
        JsonNode byName = RemoteCall.post(rest, "RemoteItemExtraService", "findByName4Admin", "key-9100001");
        assertEquals(ITEM, byName.get("result").get(0).get("itemId").asLong());
    }

    @Test
    void findByNoItemIdsGivesAnEmptyList() {
        // An empty id list answers an empty result rather than a failed call.
        JsonNode found = RemoteCall.post(rest, "RemoteItemExtraService", "findByItemIds", Collections.emptyList());
        assertEquals(0, found.get("result").size());
    }

    /**
     * The DTO carries only itemId and name, the two fields the service is checked on.
     */
    private static Map<String, Object> extra(String name) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("itemId", ITEM);
        dto.put("name", name);
        return dto;
    }
}
