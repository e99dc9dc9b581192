/*
 * Checks that getMarkType labels an app item from its op type and source type. For each seeded app
 * item, the test fetches its item key and posts that key back to RemoteMobileShowItemService.
 * Three rows under one app id cover the address-limit, lottery and normal marks, and cleanUp
 * deletes them by app id.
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

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MobileShowItemMarkTest {

    private static final long APP = 7_300_000_001L;
    private static final long APP_ITEM = 7_300_000_010L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_app_item WHERE app_id = ?", APP);
    }

    private String mark(long appItemId) {
        JsonNode itemKey = RemoteCall.post(rest, "RemoteItemKeyService", "getItemKey", appItemId).get("result");
        // The JSON item key is passed back unchanged as the argument.
        return RemoteCall.post(rest, "RemoteMobileShowItemService", "getMarkType", itemKey).get("result").asText();
    }

    @Test
    void marksAppItemsByOpTypeAndSourceType() {
        // op type 9 (bit 9) address-limited, source type 3 single lottery, 0 normal
        jdbc.update("INSERT INTO tb_app_item (id, app_id, op_type, source_type) VALUES (?, ?, 512, 0), (?, ?, 0, 3), (?, ?, 0, 0)",
                APP_ITEM, APP, APP_ITEM + 1, APP, APP_ITEM + 2, APP);
        // 512 = 1 << 9 sets only bit 9, which gives the address-limit mark. Source type 3 with op
        // type 0 gives the lottery mark, and all zeros give the normal mark.
        assertEquals("MARK_ADDRLIMIT", mark(APP_ITEM));
        assertEquals("MARK_LOTTERY", mark(APP_ITEM + 1));
        assertEquals("MARK_NORMAL", mark(APP_ITEM + 2));
    }
}
