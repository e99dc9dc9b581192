package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Lookups come in three forms: single, as a list, or as a map with Long keys. findByName4Admin is
 * the only lookup that takes a name.
 */
public interface RemoteItemExtraService {

    	/**
	 * 获取对象
	 *
	 * @param itemId 商品ID
	 * @return itemExtra ItemExtraDto
	 */
    DubboResult<ItemExtraDto> findByItemId(Long itemId);
	
    /**
	 * 批量获取对象列表
	 * @param itemIds
	 * @return
	 */
    DubboResult<List<ItemExtraDto>> findByItemIds(List<Long> itemIds);

	/**
	 * P:SAAS:后台:商品:修改商品维修密钥
	 * @param name
	 * @return
	 */
    DubboResult<List<ItemExtraDto>> findByName4Admin(String name);

	/**
	 * 商品添加扩展信息。
	 *
	 * @param itemExtra ItemExtraDto
	 * @return 主键 long itemExtraId
	 */
	DubboResult<Integer> insert(ItemExtraDto itemExtra);

	/**
	 * 商品信息更新
	 *
	 * @param itemExtra ItemExtraDto
	 * @return 更新行数 int count
	 */
	DubboResult<Integer> update(ItemExtraDto itemExtra);

    /**
     * 批量获取ItemId与ItemExtraDto的对应关系。
     *
     * @param itemIds(List<Long>) itemList
     * @return Map<Long, ItemExtraDto> map
     */
    DubboResult<Map<Long, ItemExtraDto>> getItemExtraDtoMap(List<Long> itemIds);
}
