/*
 * Tests taking coupon codes for orders. A batch of two codes is shared by three consumers, so the
 * third take finds no stock. Completing, rolling back and re-taking codes then move the batch and
 * goods stock. setUp creates the batch, imports T1 and T2 through
 * GoodsCouponBackendTest.importCodes, and registers consumers with ids gid * 10 + 1 to 3 through
 * the consumers endpoint. The second test holds a Redis key for the batch to show the stock is
 * given back when no code can be taken.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GoodsCouponTakeTest {

    private static final String SERVICE = "RemoteGoodsCouponService";
    private final long gid = System.currentTimeMillis() % 1_000_000_000L;
    /**
     * Set by each setUp and read by batchStock and cleanUp.
     */
    private long batchId;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @BeforeEach
    void twoCodesAndThreeConsumers() throws Exception {
        batchId = RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "createNormalBatch", "PLATFORM", gid, "2026-01-01", "2030-12-31")
                .get("result").asLong();
        GoodsCouponBackendTest.importCodes(rest, gid, batchId, "T1\nT2\n");
        for (long consumer = 1; consumer <= 3; consumer++) {
            Map<String, Object> c = new HashMap<>();
            // gid * 10 + n keeps the consumer ids apart from other runs, whose gid differs.
            c.put("id", gid * 10 + consumer);
            c.put("appId", 1);
            rest.postForObject("/consumers", c, String.class);
        }
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_goods_batch_import_log WHERE goods_batch_id = ?", batchId);
        jdbc.update("DELETE FROM tb_goods_coupon WHERE gid = ?", gid);
        jdbc.update("DELETE FROM tb_goods_batch WHERE gid = ?", gid);
    }

    private JsonNode take(long consumer, String order) {
        // The order string is passed last; the tests make it unique per run by adding gid.
        return RemoteCall.post(rest, SERVICE, "takeCoupon", "PLATFORM", gid, gid * 10 + consumer, order);
    }

    private int batchStock() {
        return RemoteCall.post(rest, "RemoteGoodsCouponBackendService", "findBatchStock", "PLATFORM", gid, batchId)
                .get("result").get("stock").asInt();
    }

    @Test
    void takesCompletesAndRollsBackCodes() {
        JsonNode first = take(1, "o1-" + gid).get("result");
        JsonNode second = take(2, "o2-" + gid).get("result");
        assertNotEquals(first.get("code").asText(), second.get("code").asText());
        JsonNode none = take(3, "o3-" + gid);
        assertFalse(none.get("success").asBoolean());
        // Both codes are taken, so the third consumer is refused and the goods stock reads 0.
        assertEquals("商品库存不足", none.get("msg").asText());
        assertEquals(0, RemoteCall.post(rest, SERVICE, "findGoodsStock", "PLATFORM", gid).get("result").asInt());

        long completed = first.get("goodsCouponId").asLong();
        long rolledBack = second.get("goodsCouponId").asLong();
        assertTrue(RemoteCall.post(rest, SERVICE, "completeCoupon", completed, 9001).get("result").asBoolean());
        assertTrue(RemoteCall.post(rest, SERVICE, "rollbackCoupon", rolledBack, "o2-" + gid).get("result").asBoolean());
        // A completed code cannot be rolled back, so only the second code returns to stock.
        assertFalse(RemoteCall.post(rest, SERVICE, "rollbackCoupon", completed, "o1-" + gid).get("result").asBoolean());
        assertEquals(1, batchStock());
        assertEquals(1, RemoteCall.post(rest, SERVICE, "findGoodsStock", "PLATFORM", gid).get("result").asInt());
        JsonNode found = RemoteCall.post(rest, SERVICE, "findCoupon", "PLATFORM", gid, rolledBack).get("result");
        assertEquals(second.get("code").asText(), found.get("code").asText());
        assertEquals(0, found.get("status").asInt());
        // The two-argument findCoupon answers the coupon directly; status 2 is what completeCoupon
        // left, while the rolled-back code is back at 0.
        assertEquals(2, RemoteCall.post(rest, SERVICE, "findCoupon", completed).get("status").asInt());

        // The rolled-back code is the only one free, so the next take gets it.
        assertEquals(second.get("code").asText(), take(3, "o4-" + gid).get("result").get("code").asText());
        assertEquals(0, batchStock());
    }

    @Test
    void givesTheStockBackWhenNoCodeCouldBeTaken() {
        // While this key is set, the take finds no code for the batch.
        String loadLock = "GC_CouponQueueRedisCache_batch_lock_" + batchId;
        redis.opsForValue().set(loadLock, "1");
        try {
            JsonNode none = take(1, "o1-" + gid);
            // The take still succeeds but with a null result, and the batch stock stays at 2, so
            // the stock it held is given back.
            assertTrue(none.get("success").asBoolean());
            assertTrue(none.get("result").isNull());
            assertEquals(2, batchStock());
        } finally {
            // Deleted in finally, so a failed assertion does not leave the batch blocked for later
            // tests.
            redis.delete(loadLock);
        }
        // With the key gone, the next take gets a code and the stock drops to 1.
        assertTrue(take(1, "o2-" + gid).get("result").hasNonNull("code"));
        assertEquals(1, batchStock());
    }
}
