/*
 * Checks that RemoteTalrevexItemGoodsService.findByIds answers the seeded tb_item rows for a list
 * of ids. The two rows are deleted again by id in cleanUp.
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

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TalrevexItemGoodsTest {

    private static final long ITEM = 7_100_000_001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_item WHERE id IN (?, ?)", ITEM, ITEM + 1);
    }

    @Test
    void findsItemsByIds() {
        // Only ITEM and ITEM + 1 are inserted; ITEM + 2 has no row.
        jdbc.update("INSERT INTO tb_item (id, type, op_type) VALUES (?, 'object', 1), (?, 'coupon', 0)", ITEM, ITEM + 1);

        JsonNode items = RemoteCall.post(rest, "RemoteTalrevexItemGoodsService", "findByIds", Arrays.asList(ITEM, ITEM + 1, ITEM + 2)).get("result");
        // Ids without a row are dropped rather than answered as nulls, so three ids give two
        // items, with ITEM's object row first.
        assertEquals(2, items.size());
        assertEquals("object", items.get(0).get("type").asText());

        // An empty id list answers an empty result rather than a failed call.
        assertEquals(0, RemoteCall.post(rest, "RemoteTalrevexItemGoodsService", "findByIds", Collections.emptyList()).get("result").size());
    }
}
