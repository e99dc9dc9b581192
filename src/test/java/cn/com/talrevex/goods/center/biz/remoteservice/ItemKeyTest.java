/*
 * Checks how RemoteItemKeyService builds item keys. A key can be an app item alone, a platform
 * item alone, or an app item tied to a platform item. The keys are asked for a classify, for the
 * app's home list, for a batch of app item ids, and one at a time. Rows go into tb_item,
 * tb_app_item and the classify relation through JDBC, and cleanUp deletes them by the run's ids.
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

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemKeyTest {

    /** fresh ids each run: the home list is cached per app in memcached */
    private static final long BASE = 7_000_000_000L + System.currentTimeMillis() % 100_000_000L * 10;
    /**
     * Every id is an offset from BASE: 0 to 3 here, and 10 to 13 for the app items.
     */
    private static final long APP = BASE;
    private static final long OTHER_APP = BASE + 1;
    private static final long ITEM = BASE + 2;
    private static final long CLASSIFY = BASE + 3;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_app_item_classify_relation WHERE app_item_classify_id = ?", CLASSIFY);
        jdbc.update("DELETE FROM tb_app_item WHERE app_id IN (?, ?)", APP, OTHER_APP);
        jdbc.update("DELETE FROM tb_item WHERE id = ?", ITEM);
    }

    /**
     * Seeds an app item of type object. A null itemId makes it an app-only item, and a set itemId
     * ties it to the platform item.
     */
    private void appItem(long id, long appId, Long itemId, String status, int payload) {
        jdbc.update("INSERT INTO tb_app_item (id, app_id, item_id, type, status, payload) VALUES (?, ?, ?, 'object', ?, ?)",
                id, appId, itemId, status, payload);
    }

    @Test
    void itemKeysOfAppItemsHomeAndClassify() {
        jdbc.update("INSERT INTO tb_item (id, type, enable) VALUES (?, 'coupon', 1)", ITEM);
        appItem(BASE + 10, APP, ITEM, "on", 1);
        appItem(BASE + 11, APP, null, "on", 5);
        appItem(BASE + 12, APP, null, "off", 9);
        appItem(BASE + 13, OTHER_APP, null, "on", 7);
        // Relation payloads come from appItemId - BASE, so they run 10 to 13.
        for (long appItemId = BASE + 10; appItemId <= BASE + 13; appItemId++) {
            jdbc.update("INSERT INTO tb_app_item_classify_relation (app_item_id, app_item_classify_id, payload) VALUES (?, ?, ?)",
                    appItemId, CLASSIFY, (int) (appItemId - BASE));
        }

        // a classify's item keys: this app's on-shelf app items, by payload, not the other app's
        JsonNode classify = RemoteCall.post(rest, "RemoteItemKeyService", "findItemKeysWithClassifyPayLoad", APP, CLASSIFY, "on").get("result");
        // Of the four related app items, BASE+12 is off and BASE+13 belongs to OTHER_APP, which
        // leaves two. BASE+11 comes first, so the order is descending: both its payloads are the
        // larger ones, 5 against 1 on the app item and 11 against 10 on the relation.
        assertEquals(2, classify.size());
        assertEquals(BASE + 11, classify.get(0).get("appItem").get("id").asLong());
        // The app item with no item id is in selfAppItemMode. The one tied to ITEM comes back
        // carrying that item and in talrevexAppItemMode.
        assertTrue(classify.get(0).get("selfAppItemMode").asBoolean());
        assertEquals(ITEM, classify.get(1).get("item").get("id").asLong());
        assertTrue(classify.get(1).get("talrevexAppItemMode").asBoolean());

        JsonNode home = RemoteCall.post(rest, "RemoteItemKeyService", "findHomeItemKey", APP).get("result");
        // The home list holds the same two on-shelf app items of APP, in the same order.
        assertEquals(2, home.size());
        assertEquals(BASE + 11, home.get(0).get("appItem").get("id").asLong());

        // The batch lookup answers both ids even though BASE+12 is off and BASE+13 belongs to
        // another app, so it filters out neither.
        JsonNode batch = RemoteCall.post(rest, "RemoteItemKeyService", "getBatchItemKeyByAppItemIds", Arrays.asList(BASE + 12, BASE + 13)).get("result");
        assertEquals(2, batch.size());

        JsonNode one = RemoteCall.post(rest, "RemoteItemKeyService", "getItemKey", BASE + 10).get("result");
        assertEquals(ITEM, one.get("item").get("id").asLong());

        // Given an app id and an item id, the key is built for the platform item alone. It carries
        // the given app id even though OTHER_APP has no app item for it.
        JsonNode itemMode = RemoteCall.post(rest, "RemoteItemKeyService", "getItemKey", OTHER_APP, ITEM).get("result");
        assertTrue(itemMode.get("itemMode").asBoolean());
        assertEquals(OTHER_APP, itemMode.get("appId").asLong());
    }

    @Test
    void aKeyOfOneSideIsAutoOffWhenThatSideIsPastItsOffDate() {
        // The off date is set one day before the database's NOW(), so the key is flagged autoOff
        // although enable is 1.
        jdbc.update("INSERT INTO tb_item (id, type, enable, auto_off_date) VALUES (?, 'coupon', 1, NOW() - INTERVAL 1 DAY)", ITEM);
        JsonNode itemMode = RemoteCall.post(rest, "RemoteItemKeyService", "getItemKey", OTHER_APP, ITEM).get("result");
        assertTrue(itemMode.get("itemMode").asBoolean());
        assertTrue(itemMode.get("autoOff").asBoolean());
    }
}
