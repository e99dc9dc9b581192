/*
 * Remote contract that loads item DTOs in one batch for a list of item ids and returns them as a
 * single list.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteTalrevexItemGoodsService {

	/**
	 * 通过兑吧商品id列表，获取对应的商品列表
	 * @param ids
	 * @return
	 */
	DubboResult<List<ItemDto>> findByIds(List<Long> ids);
}
