/*
 * Stand-in for the consumer service's API: RemoteConsumerService. Only the member the goods center calls.
 */
package cn.com.talrevex.service.remoteservice;

import cn.com.talrevex.service.domain.dataobject.ConsumerDO;

public interface RemoteConsumerService {

    ConsumerDO find(Long id);
}
