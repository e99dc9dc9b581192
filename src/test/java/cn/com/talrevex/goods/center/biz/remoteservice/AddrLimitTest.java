/*
 * Runs RemoteAddrLimitService end to end over HTTP. Before each test, JDBC seeds an IP library
 * mapping address ranges to region codes, plus address limits; after each test, it deletes them. A
 * limit is a province and city rule, either a white list (type 1) or a black list (type 2), set on
 * an app item or on an item. The tests check which keys pass for an IP, single validations,
 * unknown regions, and insert, find and delete of limits.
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
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AddrLimitTest {

    /**
     * The ids are consecutive, so passing maps WHITE, BLACK and FREE to the digits 1, 2 and 3
     * through id - FREE + 3.
     */
    private static final long WHITE = 7_414_000_001L;
    private static final long BLACK = 7_414_000_002L;
    private static final long FREE = 7_414_000_003L;
    private static final long ITEM = 7_414_000_004L;
    /**
     * NEW gets a limit only through the service call in limitsInsertedFoundAndDeleted.
     */
    private static final long NEW = 7_414_000_005L;
    private static final String NANJING = "192.0.2.7";
    private static final String SUZHOU = "192.0.2.200";
    private static final String BEIJING = "198.51.100.7";
    private static final String NO_REGION = "203.0.113.9";
    private static final String GAP = "198.51.101.1";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Jiangsu 32: Nanjing 320100, Suzhou 320500; Beijing 110000; a range without a region code
        jdbc.update("INSERT INTO tb_ip_library (start_ip_num, end_ip_num, code) VALUES"
                + " (INET_ATON('192.0.2.0'), INET_ATON('192.0.2.127'), '320100'), (INET_ATON('192.0.2.128'), INET_ATON('192.0.2.255'), '320500'),"
                + " (INET_ATON('198.51.100.0'), INET_ATON('198.51.100.255'), '110000'), (INET_ATON('203.0.113.0'), INET_ATON('203.0.113.255'), NULL)");
        // app items: white list Jiangsu, black list Jiangsu; item: white list Suzhou
        jdbc.update("INSERT INTO tb_addr_limit (app_item_id, item_id, pro_code, city_code, type) VALUES"
                + " (?, NULL, '320000', 'all', 1), (?, NULL, '320000', 'all', 2), (NULL, ?, '320000', '320500', 1)", WHITE, BLACK, ITEM);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_ip_library WHERE start_ip_num BETWEEN INET_ATON('192.0.2.0') AND INET_ATON('203.0.113.0')");
        // NEW is deleted here too, so a failure in limitsInsertedFoundAndDeleted before its own
        // delete leaves no row behind.
        jdbc.update("DELETE FROM tb_addr_limit WHERE app_item_id IN (?, ?, ?) OR item_id = ?", WHITE, BLACK, NEW, ITEM);
    }

    /** an item key whose app item (or item) has op type 9, address-limited */
    private static Map<String, Object> key(String kind, long id) {
        // 1 << 9 is 512, the op-type bit the service reads as address-limited; the goods map sits
        // under the key kind, appItem or item.
        Map<String, Object> goods = new HashMap<>();
        goods.put("id", id);
        goods.put("opType", 1 << 9);
        return Collections.singletonMap(kind, goods);
    }

    private String passing(String ip) {
        // Sends all three app items with one IP and keeps only those in the result.
        JsonNode keys = RemoteCall.post(rest, "RemoteAddrLimitService", "getItemCanPassAddrLimit",
                Arrays.asList(key("appItem", WHITE), key("appItem", BLACK), key("appItem", FREE)), ip).get("result");
        StringBuilder ids = new StringBuilder();
        // Builds the ids that passed as digits in response order; for example, Nanjing passes
        // WHITE and FREE, giving "13".
        keys.forEach(k -> ids.append(k.get("appItem").get("id").asLong() - FREE + 3));
        return ids.toString();
    }

    private boolean valid(String kind, long id, String ip) {
        return RemoteCall.post(rest, "RemoteAddrLimitService", "ipValidation", key(kind, id), ip).get("result").asBoolean();
    }

    @Test
    void itemsShownByTheRegionOfTheIp() {
        // Nanjing is in province 320000: the white list passes, the black list drops, and FREE has
        // no limit rows.
        assertEquals("13", passing(NANJING));
        // Beijing is outside Jiangsu, so the white list drops and the black list passes.
        assertEquals("23", passing(BEIJING));
        // With no region code, only FREE passes, since it has no limit rows.
        assertEquals("3", passing(NO_REGION));
    }

    @Test
    void whiteAndBlackListsByProvinceAndCity() {
        // WHITE allows all cities of 320000, so Nanjing passes and Beijing does not.
        assertEquals(true, valid("appItem", WHITE, NANJING));
        assertEquals(false, valid("appItem", WHITE, BEIJING));
        // BLACK refuses every city of 320000, including Suzhou.
        assertEquals(false, valid("appItem", BLACK, SUZHOU));
        assertEquals(true, valid("appItem", BLACK, BEIJING));
        // ITEM's white list names only city 320500, so Suzhou passes and Nanjing fails, though
        // both are in province 320000.
        assertEquals(true, valid("item", ITEM, SUZHOU));
        assertEquals(false, valid("item", ITEM, NANJING));
    }

    @Test
    void ipOutsideTheLibraryHasNoRegion() {
        // past the end of the range below it, in a range without a code, not an IP: limited goods refused
        assertEquals(false, valid("appItem", WHITE, GAP));
        // An unknown region refuses even a black-listed item whose list would not match it.
        assertEquals(false, valid("appItem", BLACK, NO_REGION));
        assertEquals(false, valid("appItem", WHITE, "not-an-ip"));
        // FREE has no limit rows, so it passes even for an IP in no range.
        assertEquals(true, valid("appItem", FREE, GAP));
    }

    @Test
    void limitsInsertedFoundAndDeleted() {
        // A black list (type 2) covering all of Beijing for NEW; the insert reports one row.
        Map<String, Object> limit = new HashMap<>();
        limit.put("appItemId", NEW);
        limit.put("proCode", "110000");
        limit.put("cityCode", "all");
        limit.put("type", 2);
        assertEquals(1, RemoteCall.post(rest, "RemoteAddrLimitService", "batchInsertAddrLimit", Collections.singletonList(limit)).get("result").asInt());
        // findTypeByGid returns the list type of the gid's limit: 2 for NEW's new black list.
        assertEquals(2, RemoteCall.post(rest, "RemoteAddrLimitService", "findTypeByGid", "APP", NEW).get("result").asInt());
        // TALREVEX selects item limits, where APP selects app-item limits; ITEM's seeded white
        // list gives 1.
        assertEquals(1, RemoteCall.post(rest, "RemoteAddrLimitService", "findTypeByGid", "TALREVEX", ITEM).get("result").asInt());
        // NEW and WHITE each hold one limit row, so two rows come back.
        JsonNode found = RemoteCall.post(rest, "RemoteAddrLimitService", "findAddrLimitByGids", "APP", Arrays.asList(NEW, WHITE)).get("result");
        assertEquals(2, found.size());
        // Reads the city code from ITEM's one seeded limit row.
        assertEquals("320500", RemoteCall.post(rest, "RemoteAddrLimitService", "findAddrLimitByGid", "TALREVEX", ITEM).get("result").get(0).get("cityCode").asText());
        // (app item id, item id)
        assertEquals(1, RemoteCall.post(rest, "RemoteAddrLimitService", "deleteAddrLimit", NEW, null).get("result").asInt());
        // A gid with no limit rows left reads as type 0.
        assertEquals(0, RemoteCall.post(rest, "RemoteAddrLimitService", "findTypeByGid", "APP", NEW).get("result").asInt());
    }
}
