/*
 * Remote entry point that returns the home page's auto-recommended item keys for an app, of at
 * most the requested size, by passing the call straight to ItemAutoRecommendBo.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAutoRecommendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.item.ItemAutoRecommendBo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteAutoRecommendServiceImpl  implements RemoteAutoRecommendService {

    @Autowired
    private ItemAutoRecommendBo itemAutoRecommendBo;

    @Override
    public DubboResult<List<ItemKeyDto>> findHomeAutoRecommend(Long appId, Integer size) {
        // There is no try/catch, so any exception from the bo propagates to the remote caller
        // instead of becoming a failed DubboResult.
        return DubboResult.successResult(itemAutoRecommendBo.findHomeAutoRecommend(appId, size));
    }
}
