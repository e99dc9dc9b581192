/*
 * Remote contract for app items: a lookup by id, and a cached batch lookup of one app's app items
 * for a list of item ids.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * AppItem操作接口
 */
public interface RemoteAppItemGoodsService {

	DubboResult<AppItemDto> find(Long id);

	/**
	 * 获取额外的筛选条件下的应用特惠信息
	 * @param appId
	 * @param itemIds
	 * @return
	 */
	DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId,List<Long> itemIds);

}
