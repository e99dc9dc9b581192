/*
 * Checks exchange counts for one consumer. Records are added and rolled back through the limit
 * record service, then read back through the consumer service for one goods id or for a list.
 * Argument order differs between the two services: the consumer comes last in the limit record
 * calls and second in the count calls. cleanUp deletes every limit record of CONSUMER.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.RemoteCall;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GoodsConsumerExchangeCountTest {

    private static final long CONSUMER = 9_000_001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tb_goods_limit_record WHERE consumer_id = ?", CONSUMER);
    }

    @Test
    void countsExchangesAddedAndRolledBack() {
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "addRecord", 2, 501, CONSUMER);
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "addRecord", 2, 501, CONSUMER);
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "addRecord", 3, 501, CONSUMER);

        JsonNode count = RemoteCall.post(rest, "RemoteGoodsConsumerService", "findConsumerExchangeCount2", 2, CONSUMER, 501);
        // Only the two records added with first argument 2 count; the one added with 3 does not.
        assertEquals(2, count.get("result").asInt());
        JsonNode counts = RemoteCall.post(rest, "RemoteGoodsConsumerService", "findConsumerExchangeCounts",
                2, Arrays.asList(501, 502), CONSUMER);
        assertEquals(2, counts.get("result").get("501").asInt());
        // A goods id with no record answers 0 rather than being left out of the map.
        assertEquals(0, counts.get("result").get("502").asInt());

        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "rollbackRecord", 2, 501, CONSUMER);
        // findConsumerExchangeCount answers the number itself, not under result; one rollback
        // leaves 1 of the 2 records.
        assertEquals(1, RemoteCall.post(rest, "RemoteGoodsConsumerService", "findConsumerExchangeCount", 2, CONSUMER, 501).asInt());
    }

    @Test
    void rollbackNeverGoesBelowZero() {
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "addRecord", 2, 503, CONSUMER);
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "rollbackRecord", 2, 503, CONSUMER);
        // The second rollback finds nothing left to take back and must leave the count at 0.
        RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "rollbackRecord", 2, 503, CONSUMER);
        JsonNode count = RemoteCall.post(rest, "RemoteGoodsLimitRecordService", "findCount", 2, 503, CONSUMER);
        assertEquals(0, count.get("result").asInt());
    }

    @Test
    void unknownServiceOrMethodIsNotFound() {
        // A method name the service does not have gives HTTP 404 rather than a failed result.
        assertEquals(HttpStatus.NOT_FOUND, rest.postForEntity("/RemoteGoodsConsumerService/nothing", RemoteCall.body(), String.class).getStatusCode());
    }
}
