/*
 * Stand-in for the id maker server: increasing ids kept in memory, starting from the start time
 * (times 100) so that ids stay new across restarts.
 */
package cn.com.talrevex.idmaker.service.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;
import org.springframework.stereotype.Service;

import java.util.concurrent.atomic.AtomicLong;

@Service
public class IDMakerStandIn implements RemoteIDMakerBackendService {

    private final AtomicLong next = new AtomicLong(System.currentTimeMillis() * 100);

    @Override
    public DubboResult<Long> getBatchNextID(String key, int count) {
        return DubboResult.successResult(next.getAndAdd(count));
    }
}
