/*
 * Stand-in for the id maker's API: RemoteIDMakerBackendService. Only the member the goods center calls.
 */
package cn.com.talrevex.idmaker.service.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteIDMakerBackendService {

    /** the first of count consecutive new ids */
    DubboResult<Long> getBatchNextID(String key, int count);
}
