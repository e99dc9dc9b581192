/*
 * Tests putting app items on top, cancelling and sorting through the remote service. The resulting
 * order is read straight from tb_app_item by payload, highest first. setUp gives APP five listed
 * items whose payloads rise from A to E, one unlisted item and one item of another app; cleanUp
 * deletes both apps' rows. refused asserts a failed call and its message. The spied AppItemService
 * lets one test make the top count look full partway through setTop4IndexItem.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import cn.com.talrevex.goods.center.biz.service.item.AppItemService;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doCallRealMethod;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DevCustomizedTest {

    private static final String SERVICE = "RemoteDevCustomizedBackendService";
    private static final long APP = 9_140_000L;
    private static final long OTHER_APP = 9_140_001L;
    private static final long A = 9_140_011L, B = A + 1, C = A + 2, D = A + 3, E = A + 4, OFF = A + 5, OTHER = A + 6;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Wraps the real service, so calls go through unchanged unless a test stubs them; Spring Boot
     * resets the stubbing after each test.
     */
    @SpyBean
    private AppItemService appItemService;

    @BeforeEach
    void setUp() {
        for (long id = A; id <= E; id++) {
            // Payloads run from 1 for A up to 5 for E, so before any call the order is E, D, C, B,
            // A.
            appItem(id, APP, "on", (int) (id - A + 1));
        }
        appItem(OFF, APP, "off", 0);
        appItem(OTHER, OTHER_APP, "on", 0);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_app_item WHERE app_id IN (?, ?)", APP, OTHER_APP);
    }

    private void appItem(long id, long appId, String status, int payload) {
        jdbc.update("INSERT INTO tb_app_item (id, app_id, status, payload) VALUES (?, ?, ?, ?)", id, appId, status, payload);
    }

    private List<Long> order() {
        // Only listed items of APP are ordered; OFF and OTHER never appear here.
        return jdbc.queryForList("SELECT id FROM tb_app_item WHERE app_id = ? AND status = 'on' ORDER BY payload DESC", Long.class, APP);
    }

    private JsonNode call(String method, Object... args) {
        return RemoteCall.post(rest, SERVICE, method, args);
    }

    private void refused(String msg, String method, Object... args) {
        JsonNode ret = call(method, args);
        assertEquals(false, ret.get("success").asBoolean());
        assertEquals(msg, ret.get("msg").asText());
    }

    @Test
    void putsOnTopRefusesTheFifthAndCancels() {
        assertTrue(call("setTop4IndexItem", APP, A).get("result").asBoolean());
        assertEquals(A, order().get(0));
        call("setTop4IndexItem", APP, B);
        call("setTop4IndexItem", APP, C);
        call("setTop4IndexItem", APP, D);
        // Each new top item goes above the earlier ones, and all four sit above E, whose payload
        // of 5 was the highest.
        assertEquals(Arrays.asList(D, C, B, A, E), order());
        // Four top items is the limit, so a fifth is refused.
        refused("置顶项数已经达到上限", "setTop4IndexItem", APP, E);

        assertTrue(call("cancelTop4IndexItem", APP, B).get("result").asBoolean());
        // B drops out of the top to just below the remaining top items, still above E.
        assertEquals(Arrays.asList(D, C, A, B, E), order());
    }

    @Test
    void refusesWhatTheRulesForbidAndSorts() {
        refused("没有上架的兑换项无法置顶", "setTop4IndexItem", APP, OFF);
        refused("无权访问", "setTop4IndexItem", APP, OTHER);
        refused("此商品项不是置顶兑换项", "cancelTop4IndexItem", APP, A);
        // 1L is not an item of APP, so the list does not match.
        refused("数据不匹配", "indexItemSort", APP, Arrays.asList(A, 1L));

        // the sort gives the first id the highest payload; a top item may not be sorted
        assertTrue(call("indexItemSort", APP, Arrays.asList(C, A, B)).get("result").asBoolean());
        // E and D keep their places; C, A and B follow in the order given.
        assertEquals(Arrays.asList(E, D, C, A, B), order());
        call("setTop4IndexItem", APP, E);
        refused("此商品项已为置顶状态", "setTop4IndexItem", APP, E);
        refused("排序项中存在置顶项", "indexItemSort", APP, Arrays.asList(E, A));

        // a top item taken off the shelf leaves the top at the next reset
        jdbc.update("UPDATE tb_app_item SET status = 'off' WHERE id = ?", E);
        // Setting another item on top is what performs the reset of the unlisted top item.
        call("setTop4IndexItem", APP, D);
        assertEquals(0, jdbc.queryForObject("SELECT payload FROM tb_app_item WHERE id = ?", Integer.class, E));
    }

    @Test
    void rollsBackWhenTheTopIsFoundFullAfterTheUpdates() {
        // The first lookup runs for real and every later one reports five top items, so the
        // service finds the top full only after its updates. A's payload of 1 afterwards shows
        // those updates were rolled back.
        doCallRealMethod().doReturn(Arrays.asList(A, B, C, D, E)).when(appItemService).findTopAppItemIdsDescByPayload(APP);
        refused("置顶项数已经达到上限", "setTop4IndexItem", APP, A);
        assertEquals(1, jdbc.queryForObject("SELECT payload FROM tb_app_item WHERE id = ?", Integer.class, A));
    }
}
