/*
 * Checks that stock taken by an order is given back: `rollbackStock` is called over HTTP, while
 * rows in the item, app item and consume tables are mostly written straight through JDBC. Each
 * test builds its rows around one shared id and biz ids that start with a common prefix, so
 * `cleanUp` can remove everything by id and by a LIKE on that prefix. The last test drives
 * `PreStockService` and `ItemKeyStockService` directly for the pre-stock path.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.service.item.ItemKeyStockService;
import cn.com.talrevex.goods.center.biz.service.item.PreStockService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemStockRollbackTest {

    /** one id for an item and an app item, so that giving back to the wrong table shows */
    private static final long ID = 8_000_000_000L + System.currentTimeMillis() % 100_000_000L;
    private static final long APP = 1L;
    /**
     * The trailing dash ends the per-run prefix, so `BIZ + "%"` in `cleanUp` matches only this
     * run's biz ids.
     */
    private static final String BIZ = "rollback-test-" + ID + "-";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ItemKeyStockService itemKeyStockService;

    @Autowired
    private PreStockService preStockService;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_item_stock_consume WHERE biz_id LIKE ?", BIZ + "%");
        jdbc.update("DELETE FROM tb_item WHERE id = ?", ID);
        jdbc.update("DELETE FROM tb_app_item WHERE id = ?", ID);
        jdbc.update("DELETE FROM tb_pre_stock_consume_detail WHERE biz_id LIKE ?", BIZ + "%");
        jdbc.update("DELETE FROM tb_pre_stock WHERE point_id = ?", ID);
    }

    private void stockRows() {
        // The item starts at 5 and the app item at 3, so a unit given back to either table shows
        // as 6 or 4.
        jdbc.update("INSERT INTO tb_item (id, type, remaining) VALUES (?, 'object', 5)", ID);
        jdbc.update("INSERT INTO tb_app_item (id, app_id, type, remaining) VALUES (?, ?, 'object', 3)", ID, APP);
    }

    private void consumed(String biz, String relationType) {
        // Each record is a pay of one unit from an order; `relationType` names which table the
        // rollback has to credit.
        jdbc.update("INSERT INTO tb_item_stock_consume (biz_id, biz_source, relation_id, relation_type, app_id, action, quantity)"
                + " VALUES (?, 'order', ?, ?, ?, 'pay', 1)", BIZ + biz, ID, relationType, APP);
    }

    private boolean rollback(String biz, String source) {
        return RemoteCall.post(rest, "RemoteItemStockConsumeService", "rollbackStock", BIZ + biz, source).get("result").asBoolean();
    }

    private long remaining(String table) {
        // The table name is joined into the SQL and is only ever passed as one of the two fixed
        // names.
        return jdbc.queryForObject("SELECT remaining FROM " + table + " WHERE id = ?", Long.class, ID);
    }

    private int records(String biz, String action) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM tb_item_stock_consume WHERE biz_id = ? AND action = ?", Integer.class,
                BIZ + biz, action);
    }

    @Test
    void givesBackTheUnitAnOrderConsumed() throws Exception {
        stockRows();
        AppItemDto appItem = new AppItemDto();
        appItem.setId(ID);
        appItem.setAppId(APP);
        appItem.setType("object");
        appItem.setRemaining(3L);
        // Taking one unit through the service writes its own consume record, dropping the app item
        // from 3 to 2.
        itemKeyStockService.decrStock(new ItemKeyDto(appItem, null, APP), BIZ + "a", "order");
        assertEquals(2, remaining("tb_app_item"));

        // The rollback puts the unit back to 3 and adds exactly one back record.
        assertTrue(rollback("a", "order"));
        assertEquals(3, remaining("tb_app_item"));
        assertEquals(1, records("a", "back"));
    }

    @Test
    void givesBackToTheAppItemOrTheItemTheRecordNames() {
        stockRows();
        consumed("app", "appItem");
        consumed("item", "item");

        // The appItem record credits only the app item, 3 to 4; the item stays at 5.
        assertTrue(rollback("app", "order"));
        assertEquals(4, remaining("tb_app_item"));
        assertEquals(5, remaining("tb_item"));

        // The item record credits the item, 5 to 6, leaving the app item at 4.
        assertTrue(rollback("item", "order"));
        assertEquals(6, remaining("tb_item"));
        assertEquals(4, remaining("tb_app_item"));
    }

    @Test
    void answersFalseAndChangesNothingWithoutOneRecordToGiveBack() {
        stockRows();
        consumed("done", "item");
        assertTrue(rollback("done", "order"));

        // An unknown biz id and a non-matching source find no pay record to give back.
        assertFalse(rollback("unknown", "order"));
        assertFalse(rollback("done", "other source"));
        // given back already: the second call finds the pay and the back record
        assertFalse(rollback("done", "order"));

        // None of the three failed calls changed stock: the item keeps the one unit from the first
        // rollback, and only one back record exists.
        assertEquals(6, remaining("tb_item"));
        assertEquals(3, remaining("tb_app_item"));
        assertEquals(0, records("unknown", "back"));
        assertEquals(1, records("done", "back"));
    }

    @Test
    void aPreStockIsPaidBackOnceForAnExchange() throws Exception {
        // Pre-stock starts at 4 with one paid unit recorded against it.
        jdbc.update("INSERT INTO tb_pre_stock (point_id, stock) VALUES (?, 4)", ID);
        long stockId = jdbc.queryForObject("SELECT id FROM tb_pre_stock WHERE point_id = ?", Long.class, ID);
        jdbc.update("INSERT INTO tb_pre_stock_consume_detail (biz_id, action, point_id, stock_id, quantity, app_id)"
                + " VALUES (?, 'pay', ?, ?, 1, ?)", BIZ + "pre", ID, stockId, APP);
        // Paying back twice, then rolling back, must credit the unit once: 4 becomes 5, and the
        // rollback answers false since nothing is left to give back.
        preStockService.paybackStock(BIZ + "pre");
        preStockService.paybackStock(BIZ + "pre");
        assertFalse(itemKeyStockService.rollbackPreStock(BIZ + "pre"));
        assertEquals(5, jdbc.queryForObject("SELECT stock FROM tb_pre_stock WHERE id = ?", Long.class, stockId));
    }
}
