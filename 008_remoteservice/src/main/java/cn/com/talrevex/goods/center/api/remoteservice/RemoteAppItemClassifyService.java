/*
 * Remote lookup of one app item classification by its id, with the result wrapped in a
 * DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteAppItemClassifyService {
    DubboResult<AppItemClassifyDto> find(Long appItemClassifyid);
}
