/*
 * Lists the coupon items tied to one link activity. The activity id is passed as a String rather
 * than a number.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ItemLinkActivityCouponDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemBackendService {

    /**
     * 根据链接活动id查询链接活动关联券码商品
     * @param linkActivityId 链接活动id
     * @return List
     */
    DubboResult<List<ItemLinkActivityCouponDto>> getLinkActivityCouponItems(String linkActivityId);

}
