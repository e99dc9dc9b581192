/*
 * Stand-in for the consumer service server: consumers kept in memory, registered with
 * POST /consumers {"id":..,"appId":..}.
 */
package cn.com.talrevex.service.remoteservice;

import cn.com.talrevex.service.domain.dataobject.ConsumerDO;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RestController("remoteConsumerService")
public class ConsumerServiceStandIn implements RemoteConsumerService {

    private final Map<Long, ConsumerDO> consumers = new ConcurrentHashMap<>();

    @PostMapping("/consumers")
    public void save(@RequestBody ConsumerDO consumer) {
        consumers.put(consumer.getId(), consumer);
    }

    @Override
    public ConsumerDO find(Long id) {
        return consumers.get(id);
    }
}
