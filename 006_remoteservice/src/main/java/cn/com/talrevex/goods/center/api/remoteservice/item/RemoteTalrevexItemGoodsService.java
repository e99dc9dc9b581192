package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * @Description 自定义商品库专用
 **/
public interface RemoteTalrevexItemGoodsService {


	/**
	 * 查询
	 *
	 * @param id
	 * @return
	 */
	public DubboResult<ItemDto> find(Long id);

	/**
	 * 批量查询
	 *
	 * @param ids
	 * @return
	 */
	DubboResult<List<ItemDto>> findByIds(List<Long> ids);

	/**
	 * 插入
	 *
	 * @param dto
	 * @return
	 */
	public DubboResult<Long> insert(ItemDto dto);

	/**
	 * 更新
	 *
	 * @param dto
	 * @return
	 */
	public DubboResult<Boolean> update(ItemDto dto);

	/**
	 * 删除
	 *
	 * @param id
	 * @return
	 */
	public DubboResult<Boolean> delete(Long id);

	/**
	 * 上下架
	 *
	 * @param id
	 * @return
	 */
	public DubboResult<Boolean> updateEnable(Long id, Boolean flag);

	/**
	 * 增加数量
	 *
	 * @param id
	 * @param stock
	 * @return
	 */
	public DubboResult<Boolean> appendStock(Long id, Long stock);

	/**
	 * 减少数量
	 *
	 * @param id
	 * @param stock
	 * @return
	 */
	public DubboResult<Boolean> deductStock(Long id, Long stock);


	/**
	 * 自动推荐列表
	 *
	 * @return
	 * @param appId
	 */
	DubboResult<List<ItemDto>> findAutoRecommend(Long appId);


	/**
	 * 自动推荐商品列表
	 *
	 * @return
	 */
	DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId);

	/**
	 * 自动推荐商品列表
	 *
	 * @param appId
	 * @param flag
	 * @param map
	 * @return
	 */
	DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId, Integer flag, Map<String, Object> map);


	/**
	 * 根据类型查询
	 *
	 * @param type
	 * @return
	 */
	DubboResult<ItemDto> findByType(String type);

	/**
	 * 获取json配置值
	 * @param itemId
	 * @param jsonKey
	 * @return
	 */
	DubboResult<String> getJsonValue(Long itemId, String jsonKey);

	/**
	 * 设置json配置值
	 * @param itemId
	 * @param jsonKey
	 * @param jsonValue
	 * @return
	 */
	DubboResult<Integer> setJsonValue(Long itemId, String jsonKey, String jsonValue);


	/**
	 * 弹性商品查询，返回商品信息
	 */
	DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> elItemIds, Long consumerId, Long clientId);

	/**
	 * 弹性商品查询
	 *
	 */
	DubboResult<Boolean> checkElasticTakeOrder(Long appId,Long sourceId,Long sourcePrice);

	/**
	 * @description: 根据来源关联id和来源类型查询
	 * @param:
	 * @return:
	 */
	DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long relationId, Integer sourceType);
}
