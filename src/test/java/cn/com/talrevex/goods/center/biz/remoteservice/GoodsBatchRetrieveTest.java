/*
 * Tests recovering unused coupon codes from a goods batch and finding batches by goods and dates.
 * Batches are created and filled through the coupon backend service, using the shared importCodes,
 * which waits for the import. retrieve then starts a retrieve and polls its log, after which the
 * written file, the stock and the remaining codes are checked. cleanUp first deletes the local
 * files the logs point to, then the logs, import logs, coupons and batches of both goods ids.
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

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static cn.com.talrevex.goods.center.biz.remoteservice.GoodsCouponBackendTest.importCodes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GoodsBatchRetrieveTest {

    private static final String SERVICE = "RemoteGoodsBatchService";
    /** goods ids of their own per run: the batch list is cached in Redis by goods */
    private final long gid = System.currentTimeMillis() % 1_000_000_000L;
    /**
     * A second goods id, one above gid, holds the expired batch in the lookup test.
     */
    private final long otherGid = gid + 1;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() throws Exception {
        // Only file: URLs are local files this run can delete; any other URL is left alone.
        for (String url : jdbc.queryForList("SELECT file_url FROM tb_goods_coupon_retrieve_log WHERE gid IN (?, ?) AND file_url LIKE 'file:%'",
                String.class, gid, otherGid)) {
            Files.deleteIfExists(Paths.get(URI.create(url)));
        }
        jdbc.update("DELETE FROM tb_goods_coupon_retrieve_log WHERE gid IN (?, ?)", gid, otherGid);
        // The import logs are found through tb_goods_batch, so they must go before the batch rows.
        jdbc.update("DELETE FROM tb_goods_batch_import_log WHERE goods_batch_id IN (SELECT id FROM tb_goods_batch WHERE gid IN (?, ?))", gid, otherGid);
        jdbc.update("DELETE FROM tb_goods_coupon WHERE gid IN (?, ?)", gid, otherGid);
        jdbc.update("DELETE FROM tb_goods_batch WHERE gid IN (?, ?)", gid, otherGid);
    }

    private JsonNode call(String method, Object... args) {
        return RemoteCall.post(rest, SERVICE, method, args);
    }

    /**
     * Creates a PLATFORM normal batch for the given days and returns its id only after the codes
     * have been imported.
     */
    private long batchWithCodes(long goodsId, String startDay, String endDay, String codes) throws Exception {
        long batchId = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "createNormalBatch", "PLATFORM", goodsId, startDay, endDay)
                .get("result").asLong();
        importCodes(rest, goodsId, batchId, codes);
        return batchId;
    }

    private long stock(long batchId) {
        return RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findBatchStock", "PLATFORM", gid, batchId)
                .get("result").get("stock").asLong();
    }

    /** retrieves count codes and waits for the retrieve log to leave status 0 (retrieving) */
    private JsonNode retrieve(long batchId, long count) throws Exception {
        long logId = call("retrieveGoodsBatch", "PLATFORM", gid, batchId, count).get("result").asLong();
        // Polls up to 50 times at 100 ms, about five seconds, before failing the test.
        for (int i = 0; i < 50; i++) {
            JsonNode log = call("queryRetrieveRet", logId).get("result");
            if (log.get("status").asInt() != 0) {
                return log;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("retrieve not done");
    }

    @Test
    void retrievesUnusedCodesIntoAFile() throws Exception {
        // Each line is a code and a tab-separated password.
        long batchId = batchWithCodes(gid, "2026-01-01", "2030-12-31", "C1\tP1\nC2\tP2\nC3\tP3\n");
        JsonNode log = retrieve(batchId, 2);
        assertEquals(1, log.get("status").asInt());
        assertEquals(2, log.get("recoveryAmount").asInt());
        String file = new String(Files.readAllBytes(Paths.get(URI.create(log.get("fileUrl").asText()))), StandardCharsets.UTF_8);
        // The file holds the first two codes in import order, one per line with no trailing
        // newline, leaving C3 in the batch.
        assertEquals("C1\tP1\nC2\tP2", file);
        assertEquals(1, stock(batchId));
        JsonNode page = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findPage", "PLATFORM", gid, batchId, 1, 10).get("result");
        assertEquals(1, page.get("list").size());
        assertEquals("C3", page.get("list").get(0).get("code").asText());
    }

    @Test
    void cutsTheCountToTheStock() throws Exception {
        long batchId = batchWithCodes(gid, "2026-01-01", "2030-12-31", "C1\nC2\n");
        // Asking for five from two codes takes both and ends as a finished retrieve rather than
        // failing.
        JsonNode log = retrieve(batchId, 5);
        assertEquals(1, log.get("status").asInt());
        assertEquals(2, log.get("recoveryAmount").asInt());
        assertEquals(0, stock(batchId));
    }

    @Test
    void refusesAMissingOrDeletedBatch() throws Exception {
        // The same refusal must come back on a repeated call for the missing batch.
        for (int i = 0; i < 2; i++) {
            JsonNode missing = call("retrieveGoodsBatch", "PLATFORM", gid, 999_999_999L, 1);
            assertFalse(missing.get("success").asBoolean());
            assertEquals("批次不存在", missing.get("msg").asText());
        }
        long batchId = batchWithCodes(gid, "2026-01-01", "2030-12-31", "C1\n");
        RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "deleteBatch", "PLATFORM", gid, batchId);
        JsonNode deleted = call("retrieveGoodsBatch", "PLATFORM", gid, batchId, 1);
        assertFalse(deleted.get("success").asBoolean());
        assertEquals("[已使用,未使用]的批次才能回收", deleted.get("msg").asText());
        // The stock of the deleted batch is untouched, so the refused retrieve took nothing.
        assertEquals(1, stock(batchId));
    }

    @Test
    void findsBatchesByGoodsAndDays() throws Exception {
        long batchId = batchWithCodes(gid, "2026-01-01", "2030-12-31", "C1\n");
        long expiredId = batchWithCodes(otherGid, "2020-01-01", "2021-12-31", "E1\nE2\n");
        // The result is keyed by goods id as a JSON field name, hence String.valueOf.
        JsonNode grouped = call("findGoodsBatchsApi", "PLATFORM", Arrays.asList(gid, otherGid)).get("result");
        assertEquals(batchId, grouped.get(String.valueOf(gid)).get(0).get("id").asLong());
        assertEquals(expiredId, grouped.get(String.valueOf(otherGid)).get(0).get("id").asLong());
        // findById and findBatchIdByStartDayAndDay answer their value directly, not under result.
        assertEquals(gid, call("findById", batchId).get("gid").asLong());
        assertEquals(batchId, call("findBatchIdByStartDayAndDay", "PLATFORM", gid, "2026-01-01", "2030-12-31").asLong());

        // findGoodsBatchNow shows the expired batch with stock 0, while findGoodsBatch still shows
        // its two codes; gid's current batch shows its one code.
        assertEquals(0, call("findGoodsBatchNow", "PLATFORM", otherGid).get("result").get(0).get("stock").asInt());
        assertEquals(2, call("findGoodsBatch", "PLATFORM", otherGid).get("result").get(0).get("stock").asInt());
        assertEquals(1, call("findGoodsBatchNow", "PLATFORM", gid).get("result").get(0).get("stock").asInt());
    }
}
