/*
 * Checks which app-specified items findNOSpecify4App answers for an app. A row in
 * tb_item_app_specify ties an item to one app allowed to see it, and the call lists the ids of
 * specified items whose rows do not name the given app. Rows are seeded with JDBC and deleted by
 * item id in cleanUp.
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

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemAppSpecifyBackendTest {

    private static final long ONLY_APP_1 = 9_300_001L;
    private static final long APPS_1_AND_2 = 9_300_002L;
    /**
     * NOT_SPECIFIED never gets a row, so it must be absent from the answer for every app.
     */
    private static final long NOT_SPECIFIED = 9_300_003L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_item_app_specify WHERE item_id IN (?, ?)", ONLY_APP_1, APPS_1_AND_2);
    }

    @Test
    void givesTheSpecifiedItemsNotSpecifiedForTheApp() {
        String insert = "INSERT INTO tb_item_app_specify (item_id, app_id, remaining) VALUES (?, ?, 10)";
        jdbc.update(insert, ONLY_APP_1, 1L);
        jdbc.update(insert, APPS_1_AND_2, 1L);
        jdbc.update(insert, APPS_1_AND_2, 2L);

        // For app 2, ONLY_APP_1 is specified without app 2 and so appears. APPS_1_AND_2 names app
        // 2 and is left out.
        List<Long> forApp2 = itemIds(RemoteCall.post(rest, "RemoteItemAppSpecifyBackendService", "findNOSpecify4App", 2));
        assertTrue(forApp2.contains(ONLY_APP_1));
        assertFalse(forApp2.contains(APPS_1_AND_2));
        assertFalse(forApp2.contains(NOT_SPECIFIED));

        // App 1 is named on both seeded items, so neither of them shows.
        List<Long> forApp1 = itemIds(RemoteCall.post(rest, "RemoteItemAppSpecifyBackendService", "findNOSpecify4App", 1));
        assertFalse(forApp1.contains(ONLY_APP_1));
        assertFalse(forApp1.contains(APPS_1_AND_2));
        assertFalse(forApp1.contains(NOT_SPECIFIED));
    }

    private static List<Long> itemIds(JsonNode answer) {
        List<Long> ids = new ArrayList<>();
        // Each element of result is read as a long, in the order the service answered.
        answer.get("result").forEach(id -> ids.add(id.asLong()));
        return ids;
    }
}
