/*
 * Remote contract that takes a link URL and returns the matching ItemLinkActivityCouponDto list,
 * wrapped in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ItemLinkActivityCouponDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemBackendService {

    DubboResult<List<ItemLinkActivityCouponDto>> getLinkActivityCouponItems(String linkUrl);
}
