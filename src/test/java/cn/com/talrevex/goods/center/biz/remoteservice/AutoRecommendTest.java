/*
 * Checks the home auto-recommend remote call against the started server and its database. The test
 * seeds six enabled auto-recommend items. It gives one to APP through the specify table and one to
 * OTHER_APP, masks one for APP and adds one to APP's own items, then reads the list through
 * recommended. After each test, cleanUp deletes every row those inserts create, keyed by the two
 * app ids and the item id range.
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AutoRecommendTest {

    private static final long APP = 7_200_000_001L;
    private static final long OTHER_APP = 7_200_000_002L;
    /** items ITEM .. ITEM + 5 */
    private static final long ITEM = 7_200_000_010L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        // OTHER_APP is cleared too, because the test adds a specify row for it.
        jdbc.update("DELETE FROM tb_item_app_specify WHERE app_id IN (?, ?)", APP, OTHER_APP);
        jdbc.update("DELETE FROM tb_app_item_masking WHERE app_id = ?", APP);
        jdbc.update("DELETE FROM tb_app_item WHERE app_id = ?", APP);
        jdbc.update("DELETE FROM tb_item WHERE id BETWEEN ? AND ?", ITEM, ITEM + 5);
    }

    /**
     * Posts APP and size, and fails the test at once if any returned key is not in item mode; the
     * ids keep the server's order.
     */
    private List<Long> recommended(int size) {
        List<Long> ids = new ArrayList<>();
        for (JsonNode itemKey : RemoteCall.post(rest, "RemoteAutoRecommendService", "findHomeAutoRecommend", APP, size).get("result")) {
            assertTrue(itemKey.get("itemMode").asBoolean());
            ids.add(itemKey.get("item").get("id").asLong());
        }
        return ids;
    }

    @Test
    void recommendsSpecifiedThenOpenItemsUpToSize() {
        for (long id = ITEM; id <= ITEM + 5; id++) {
            jdbc.update("INSERT INTO tb_item (id, type, enable, auto_recommend) VALUES (?, 'object', 1, 1)", id);
        }
        jdbc.update("INSERT INTO tb_item_app_specify (item_id, app_id) VALUES (?, ?), (?, ?)", ITEM + 5, APP, ITEM + 4, OTHER_APP);
        jdbc.update("INSERT INTO tb_app_item_masking (app_id, item_id) VALUES (?, ?)", APP, ITEM);
        jdbc.update("INSERT INTO tb_app_item (app_id, item_id, status) VALUES (?, ?, 'on')", APP, ITEM + 1);

        List<Long> all = recommended(1000);
        // ITEM + 5 is specified to APP, so it leads the list ahead of the open items ITEM + 2 and
        // ITEM + 3.
        assertEquals(ITEM + 5, all.get(0));
        assertTrue(all.contains(ITEM + 2) && all.contains(ITEM + 3));
        // masked, already in the app, specified to another app
        assertFalse(all.contains(ITEM) || all.contains(ITEM + 1) || all.contains(ITEM + 4));

        // A size of 2 must give exactly the first two of the full list, so size cuts the same
        // ordering rather than choosing other items.
        assertEquals(all.subList(0, 2), recommended(2));
    }
}
