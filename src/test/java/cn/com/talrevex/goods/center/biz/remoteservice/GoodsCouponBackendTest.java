/*
 * Exercises the goods coupon backend end to end: the app starts on a random port, and each test
 * drives `RemoteGoodsCouponBackendService` over HTTP through `RemoteCall.post`, reading the
 * `result`, `success` and `msg` fields of the JSON answer. Batches are created first, then codes
 * are imported from a temp file whose import runs asynchronously, so `importCodes` polls the
 * import log before any stock or page is checked. All rows a test creates hang off one goods id,
 * and `cleanUp` deletes them by that id after each test.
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GoodsCouponBackendTest {

    private static final String SERVICE = "RemoteGoodsCouponBackendService";
    /** a goods id of its own per run: the batch list is cached in Redis by goods */
    private final long gid = System.currentTimeMillis() % 1_000_000_000L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        // Logs are found through their batch rows, so this delete must run before the batches are
        // removed, or the subquery would match nothing and the logs would stay.
        jdbc.update("DELETE FROM tb_goods_batch_import_log WHERE goods_batch_id IN (SELECT id FROM tb_goods_batch WHERE gid = ?)", gid);
        jdbc.update("DELETE FROM tb_goods_coupon WHERE gid = ?", gid);
        jdbc.update("DELETE FROM tb_goods_batch WHERE gid = ?", gid);
    }

    /**
     * Every call in this class goes to the coupon service; the varargs become the remote method's
     * arguments in order.
     */
    private JsonNode call(String method, Object... args) {
        return RemoteCall.post(rest, SERVICE, method, args);
    }

    /** imports a code file and waits for its import log */
    static JsonNode importCodes(TestRestTemplate rest, long gid, long batchId, String content) throws Exception {
        // The service reads the codes from a file URI, so the content must exist on disk; it is
        // written as UTF-8 with one code per line and an optional tab-separated password.
        File file = File.createTempFile("codes-", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The import answers only with the id of its log; the counts appear in that log once the
        // work is done.
        long logId = RemoteCall.post(rest, SERVICE, "importNormalCoupons", "PLATFORM", gid, batchId, file.toURI().toString())
                .get("result").asLong();
        // A null `successCount` means the import is still running; 50 polls 100 ms apart give it
        // about five seconds before the test fails.
        for (int i = 0; i < 50; i++) {
            JsonNode log = RemoteCall.post(rest, SERVICE, "findBatchImportLog", logId).get("result");
            if (!log.get("successCount").isNull()) {
                return log;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("import not done");
    }

    @Test
    void managesTheCouponBatchesOfAGoods() throws Exception {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        // Three lines import as three codes even though the third has no password.
        assertEquals(3, importCodes(rest, gid, batchId, "C1\tP1\nC2\tP2\nC3\n").get("successCount").asInt());
        assertEquals(3, call("findBatchStock", "PLATFORM", gid, batchId).get("result").get("stock").asInt());
        JsonNode page = call("findPage", "PLATFORM", gid, batchId, 1, 10).get("result");
        assertEquals(3, page.get("totalCount").asInt());
        assertEquals("C1", page.get("list").get(0).get("code").asText());
        assertEquals("P1", page.get("list").get(0).get("password").asText());

        // Entries come back in import order, so index 1 is C2; after deleting it, C3 moves up to
        // index 1 and stock drops from 3 to 2.
        long couponId = page.get("list").get(1).get("goodsCouponId").asLong();
        assertTrue(call("deleteUnusedCoupon", "PLATFORM", gid, couponId).get("result").asBoolean());
        page = call("findPage", "PLATFORM", gid, batchId, 1, 10).get("result");
        assertEquals(2, page.get("list").size());
        assertEquals("C3", page.get("list").get(1).get("code").asText());
        assertEquals(2, call("findBatchStock", "PLATFORM", gid, batchId).get("result").get("stock").asInt());

        // A link batch and a repeat batch take their stock as the last argument (5 and 7) instead
        // of from imported codes.
        call("createLinkBatch", "PLATFORM", gid, "2026-02-01", "2030-12-31", "http://127.0.0.1/coupon", 5);
        call("createRepeatBatch", "PLATFORM", gid, "2026-03-01", "2030-12-31", "RC", "RP", 7);
        JsonNode batchs = call("findBatchs", "PLATFORM", gid).get("result");
        // The list holds the normal batch first, then these two in creation order.
        assertEquals(3, batchs.size());
        assertEquals("http://127.0.0.1/coupon", batchs.get(1).get("link").asText());
        assertEquals(5, batchs.get(1).get("stock").asInt());
        assertEquals("RC", batchs.get(2).get("code").asText());
        assertEquals(7, batchs.get(2).get("stock").asInt());

        // Goods stock sums every batch: 2 left in the normal batch plus 5 plus 7 gives 14.
        JsonNode stock = RemoteCall.post(rest, "RemoteGoodsBackendService", "findGoodsStock", "PLATFORM", gid).get("result");
        assertEquals(14, stock.get("stock").asInt());
        assertEquals(14, stock.get("totalStock").asInt());
    }

    @Test
    void pagesCountFromOneAndRepeatedCodesFail() throws Exception {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        importCodes(rest, gid, batchId, "C1\nC2\nC3\n");
        // Pages count from one: 3 codes at 2 per page give 2 pages, and page 2 holds only the
        // third code.
        JsonNode page = call("findPage", "PLATFORM", gid, batchId, 2, 2).get("result");
        assertEquals(2, page.get("totalPages").asInt());
        assertEquals(1, page.get("list").size());
        assertEquals("C3", page.get("list").get(0).get("code").asText());

        // C3 is already in the batch and the second C4 repeats the first, so only one code is
        // added and stock goes from 3 to 4.
        JsonNode log = importCodes(rest, gid, batchId, "C3\nC4\nC4\n");
        assertEquals(1, log.get("successCount").asInt());
        assertEquals(2, log.get("failCount").asInt());
        assertEquals(4, call("findBatchStock", "PLATFORM", gid, batchId).get("result").get("stock").asInt());
    }

    @Test
    void aBlankLineDoesNotEndTheCodeFile() throws Exception {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        // The empty middle line is skipped and reading goes on, so C2 is still imported.
        assertEquals(2, importCodes(rest, gid, batchId, "C1\n\nC2\n").get("successCount").asInt());
        assertEquals(2, call("findBatchStock", "PLATFORM", gid, batchId).get("result").get("stock").asInt());
    }

    @Test
    void badRequestsAnswerTheCodesMessage() {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        // Creating a normal batch again for the same goods and dates is refused with a fixed
        // message.
        JsonNode again = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31");
        assertFalse(again.get("success").asBoolean());
        assertEquals("批次已存在", again.get("msg").asText());
        // An empty file URI, a batch id 1000 past the created one, and coupon id 1 under this
        // goods are all expected to fail with the same message.
        for (JsonNode bad : Arrays.asList(call("importNormalCoupons", "PLATFORM", gid, batchId, ""),
                call("importNormalCoupons", "PLATFORM", gid, batchId + 1000, "file:///tmp/none.txt"),
                call("findPage", "PLATFORM", gid, batchId + 1000, 1, 10),
                call("deleteUnusedCoupon", "PLATFORM", gid, 1))) {
            assertFalse(bad.get("success").asBoolean());
            assertEquals("参数错误", bad.get("msg").asText());
        }
    }

    @Test
    void deletesANormalBatchOnlyWhenNoneOfItsCodesIsUsed() throws Exception {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        importCodes(rest, gid, batchId, "C1\nC2\n");
        // With C1 at status 2 the batch must not be deleted; setting every code back to status 0
        // lets the delete go through.
        jdbc.update("UPDATE tb_goods_coupon SET status = 2 WHERE gid = ? AND code = 'C1'", gid);
        assertFalse(call("deleteBatch", "PLATFORM", gid, batchId).get("result").asBoolean());
        jdbc.update("UPDATE tb_goods_coupon SET status = 0 WHERE gid = ?", gid);
        assertTrue(call("deleteBatch", "PLATFORM", gid, batchId).get("result").asBoolean());
        assertEquals(0, call("findBatchs", "PLATFORM", gid).get("result").size());
    }

    @Test
    void aPhysicallyDeletedBatchLeavesTheBatchList() {
        long batchId = call("createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31").get("result").asLong();
        assertEquals(1, call("findBatchs", "PLATFORM", gid).get("result").size());
        // Physical deletion is checked only through the batch list, which must drop back to zero.
        assertTrue(call("physicalDeleteBatch", "PLATFORM", gid, batchId).get("result").asBoolean());
        assertEquals(0, call("findBatchs", "PLATFORM", gid).get("result").size());
    }
}
