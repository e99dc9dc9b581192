/*
 * Drives the coupon import service for an item key and an app item key, then reads batches and
 * codes back through RemoteGoodsCouponBackendService and the page call. A normal import fetches a
 * tab-separated code file from a URL served by a local HttpServer. The codes may appear after the
 * call returns, so the test polls the page until they show. Link and repeat imports each create
 * one batch, and a link import given an existing batch id edits that batch instead. cleanUp
 * deletes the logs, codes and batches of the run's item id.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemCouponGoodsBackendTest {

    private static final String SERVICE = "RemoteItemCouponGoodsBackendService";
    /**
     * Milliseconds modulo one billion give an id that changes between runs. With JUnit's default
     * of one instance per test, each test also gets its own value.
     */
    private final long itemId = System.currentTimeMillis() % 1_000_000_000L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        // This delete must run first, because the log rows are found through tb_goods_batch, which
        // the last delete removes.
        jdbc.update("DELETE FROM tb_goods_batch_import_log WHERE goods_batch_id IN (SELECT id FROM tb_goods_batch WHERE gid = ?)", itemId);
        jdbc.update("DELETE FROM tb_goods_coupon WHERE gid = ?", itemId);
        jdbc.update("DELETE FROM tb_goods_batch WHERE gid = ?", itemId);
    }

    /**
     * Builds {mode: {id: id}}, for example {"item": {"id": 42}}. The mode selects an item key or
     * an app item key.
     */
    private static Map<String, Object> itemKey(String mode, long id) {
        return Collections.singletonMap(mode, Collections.singletonMap("id", id));
    }

    private JsonNode page(Long batchId, Integer status) {
        Map<String, Object> param = new HashMap<>();
        param.put("itemKey", itemKey("item", itemId));
        param.put("batchId", batchId);
        param.put("status", status);
        param.put("pageNum", 1);
        // pageSize follows status, so a null status also sends a null pageSize. That is one of the
        // bad requests the last test expects to fail.
        param.put("pageSize", status == null ? null : 10);
        return RemoteCall.post(rest, SERVICE, "findPageByBatchIdAndStatus", param);
    }

    @Test
    void importsTheCouponCodesOfAnItem() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/codes.txt", exchange -> {
            // Three tab-separated lines. The first column of each is the code asserted below, in
            // file order.
            byte[] body = "I1\tP1\nI2\tP2\nI3\tP3\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/codes.txt";
            assertTrue(RemoteCall.post(rest, SERVICE, "importCouponNormal", itemKey("item", itemId), null, "2026-01-01", "2030-12-31", url)
                    .get("success").asBoolean());
            // The normal import creates a batch under the item key, which is looked up here by
            // type TALREVEX. Only the first batch is used.
            JsonNode batchs = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findBatchs", "TALREVEX", itemId).get("result");
            long batchId = batchs.get(0).get("id").asLong();
            JsonNode codes = null;
            // Polls up to 50 times at 100 ms each, about five seconds, until the status-0 page
            // holds three codes. If it never does, the assertions below fail.
            for (int i = 0; i < 50 && (codes == null || codes.size() < 3); i++) {
                Thread.sleep(100);
                codes = page(batchId, 0).get("result");
            }
            assertEquals(Arrays.asList("I1", "I2", "I3"), Arrays.asList(codes.get(0).get("code").asText(),
                    codes.get(1).get("code").asText(), codes.get(2).get("code").asText()));
            // None of the imported codes is in status 1.
            assertEquals(0, page(batchId, 1).get("result").size());
        } finally {
            // stop(0) runs in finally, so the port is released even when an assertion fails.
            files.stop(0);
        }
    }

    @Test
    void importsLinkAndRepeatBatchesOfAnAppItem() {
        assertTrue(RemoteCall.post(rest, SERVICE, "importCouponLink", itemKey("appItem", itemId), null, "2026-01-01", "2030-12-31",
                "http://127.0.0.1/coupon", 4).get("result").asBoolean());
        assertTrue(RemoteCall.post(rest, SERVICE, "importCouponRepeat", itemKey("appItem", itemId), null, "2026-02-01", "2030-12-31",
                "RC", "RP", 6).get("result").asBoolean());
        JsonNode batchs = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findBatchs", "APP", itemId).get("result");
        // The link batch comes first with stock 4, then the repeat batch with code RC.
        assertEquals(4, batchs.get(0).get("stock").asInt());
        assertEquals("RC", batchs.get(1).get("code").asText());

        long linkId = batchs.get(0).get("id").asLong();
        // Passing the link batch id edits that batch. The link is replaced, stock -1 is applied as
        // a change (4 + (-1) = 3), and null dates are accepted on this edit.
        assertTrue(RemoteCall.post(rest, SERVICE, "importCouponLink", itemKey("appItem", itemId), linkId, null, null,
                "http://127.0.0.1/other", -1).get("result").asBoolean());
        batchs = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findBatchs", "APP", itemId).get("result");
        assertEquals("http://127.0.0.1/other", batchs.get(0).get("link").asText());
        assertEquals(3, batchs.get(0).get("stock").asInt());
    }

    @Test
    void badRequestsAnswerTheCodesMessage() {
        // Each call must fail with the fixed parameter message. The cases are an empty URL, a
        // batch id of -1 with null dates, an empty second repeat value, and a page with a null
        // status and page size.
        for (JsonNode bad : Arrays.asList(
                RemoteCall.post(rest, SERVICE, "importCouponNormal", itemKey("item", itemId), null, "2026-01-01", "2030-12-31", ""),
                RemoteCall.post(rest, SERVICE, "importCouponNormal", itemKey("item", itemId), -1, null, null, "http://127.0.0.1/codes.txt"),
                RemoteCall.post(rest, SERVICE, "importCouponRepeat", itemKey("item", itemId), null, null, null, "RC", "", 1),
                page(1L, null))) {
            assertFalse(bad.get("success").asBoolean());
            assertEquals("参数错误", bad.get("msg").asText());
        }
    }
}
