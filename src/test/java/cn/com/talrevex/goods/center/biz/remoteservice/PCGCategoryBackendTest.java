/*
 * Checks the PCG category service. Categories are created, ordered by payload, re-sorted and
 * deleted, and each category holds its own ordered list of goods ids. Every remote call goes
 * through call, which asserts success and unwraps result. findAll answers from a Redis key that
 * category deletion clears, so cleanUp removes that key along with test categories by name prefix
 * and the goods rows of G1 and G2.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PCGCategoryBackendTest {

    private static final String SERVICE = "RemotePCGCategoryBackendService";
    /**
     * This is the Redis key findAll answers from. The tests write and check it directly.
     */
    private static final String CATEGORY_KEY = "GC_PCG_CATEGORY";
    private static final long G1 = 9_500_001L;
    private static final long G2 = 9_500_002L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_pcg_category WHERE name LIKE 'pcg-test-%'");
        jdbc.update("DELETE FROM tb_pcg_category_goods WHERE pcg_id IN (?, ?)", G1, G2);
        redis.delete(CATEGORY_KEY);
    }

    @Test
    void sortsCategoriesAndTheirGoods() {
        long a = create();
        long b = create();
        // New categories are listed in creation order.
        assertEquals(Arrays.asList(a, b), values(call("findAll"), "id"));
        // Sorting sets payloads a=2 and b=1, and findAll then lists b before a, so the list is
        // ascending by payload.
        call("sortCategories", Arrays.asList(row("id", a, 2), row("id", b, 1)));
        assertEquals(Arrays.asList(b, a), values(call("findAll"), "id"));

        call("addGoods", a, G1, null);
        call("addGoods", a, G2, null);
        assertEquals(Arrays.asList(G1, G2), values(goods(a), "pcgId"));
        Map<String, Object> first = row("pcgId", G1, 2);
        Map<String, Object> second = row("pcgId", G2, 1);
        first.put("categoryId", a);
        second.put("categoryId", a);
        // Goods sort the same way within a category: G2 with payload 1 comes before G1 with
        // payload 2. categoryId picks which list is sorted.
        call("sortCategoryGoods", Arrays.asList(first, second));
        assertEquals(Arrays.asList(G2, G1), values(goods(a), "pcgId"));
        // deleteGoods answers true for goods that were present.
        assertEquals(true, call("deleteGoods", a, G2).asBoolean());
        assertEquals(Arrays.asList(G1), values(goods(a), "pcgId"));

        call("deleteCategory", a);
        assertEquals(Arrays.asList(b), values(call("findAll"), "id"));
        // Deleting a category also removes its goods rows, which is checked in the table directly.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM tb_pcg_category_goods WHERE category_id = ?", Integer.class, a));
    }

    @Test
    void unplacedCategoriesAndGoodsGoAfterTheLastOfTheirOwnList() {
        long a = create();
        long b = create();
        // Created without a payload, a and b get 1 and 2, each placed after the last.
        assertEquals(Arrays.asList(1L, 2L), values(call("findAll"), "payload"));
        // Goods payloads count per category. b's list starts at the given 5. In a, the null
        // payload becomes 1 and the explicit 0 becomes 2, the next after the last. The same goods
        // id may sit in both categories.
        call("addGoods", b, G1, 5);
        call("addGoods", a, G1, null);
        call("addGoods", a, G2, 0);
        assertEquals(Arrays.asList(1L, 2L), values(goods(a), "payload"));
        assertEquals(Arrays.asList(5L), values(goods(b), "payload"));
    }

    @Test
    void findAllAnswersFromTheCacheUntilACategoryIsDeleted() {
        long a = create();
        // A cached list naming category id 1 is written over the one real category, and findAll
        // answers that list instead of the table.
        redis.opsForValue().set(CATEGORY_KEY, "[{\"id\":1,\"name\":\"cached\",\"payload\":1}]");
        assertEquals(Arrays.asList(1L), values(call("findAll"), "id"));
        call("deleteCategory", a);
        // deleteCategory clears the key, and the next findAll answers no categories.
        assertFalse(redis.hasKey(CATEGORY_KEY));
        assertEquals(0, call("findAll").size());
    }

    private long create() {
        // System.nanoTime makes each name unique within the run while keeping the prefix that
        // cleanUp deletes by.
        return call("createCategory", "pcg-test-" + System.nanoTime(), null).asLong();
    }

    private JsonNode goods(long categoryId) {
        return call("findAllByCategoryId", categoryId);
    }

    private JsonNode call(String method, Object... args) {
        JsonNode answer = RemoteCall.post(rest, SERVICE, method, args);
        // The whole answer is used as the failure message, so a failed call shows what the service
        // returned.
        assertEquals(true, answer.get("success").asBoolean(), answer.toString());
        return answer.get("result");
    }

    private static List<Long> values(JsonNode rows, String field) {
        List<Long> values = new ArrayList<>();
        // Reads the named field of each row as a long, keeping the answer's order.
        rows.forEach(row -> values.add(row.get(field).asLong()));
        return values;
    }

    /**
     * Builds a sort entry {idField: id, payload: payload}. Goods entries also need a categoryId,
     * which the caller adds.
     */
    private static Map<String, Object> row(String idField, long id, int payload) {
        Map<String, Object> row = new HashMap<>();
        row.put(idField, id);
        row.put("payload", payload);
        return row;
    }
}
