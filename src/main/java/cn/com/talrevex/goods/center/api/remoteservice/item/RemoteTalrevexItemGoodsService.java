package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemMerchantCodeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Platform-level items: lookup, create and update, enable, stock, and JSON fields. Older methods
 * wrap results in DubboResult. insertNew, updateNew, findSimpleByIds, getJsonValues and
 * findSimpleWithoutStockAndWithoutCache return bare values and throw BizException instead. The
 * one-argument findAutoRecommendItemKey carries an explicit mapping to keep it apart from the
 * three-argument overload. The three-argument form also takes limitCount and a free-form params
 * map. appendStock and deductStock here take only itemId and a boxed Long num, while the app-level
 * versions in RemoteAppItemGoodsService also take appId.
 */
@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsService {
    /**
     * 根据ID查询详细的商品信息
     *
     * @param id id
     * @return Api结果对象
     */
    public DubboResult<ItemDto> find(Long id);

    /**
     * 根据指定的ID查询商品基本信息
     *
     * @param ids id集合
     * @return Api结果对象
     */
    public DubboResult<List<ItemDto>> findByIds(List<Long> ids);

    /**
     * findPreFormanceInfoByIds
     *
     * @param ids
     * @return
     * @throws BizException
     */
    List<ItemDto> findSimpleByIds(List<Long> ids) throws BizException;


    /**
     * 保存一个商品
     *
     * @param itemDto itemDto
     * @return Api结果对象
     */
    public DubboResult<Long> insert(ItemDto itemDto);

    /**
     * 更新一个商品
     *
     * @param itemDto itemDto
     * @return Api结果对象
     */
    public DubboResult<Boolean> update(ItemDto itemDto);

    /**
     * 删除一个商品
     *
     * @param id 商品id
     * @return
     */
    @Deprecated
    public DubboResult<Boolean> delete(Long id);

    /**
     * 商品的上下线控制
     *
     * @param itemId 商品ID
     * @param enable 是否有效
     * @return 是否成功
     */
    public DubboResult<Boolean> updateEnable(Long itemId, Boolean enable);

    /**
     * 根据商品ID添加商品库存
     *
     * @param itemId 商品ID
     * @param num    商品数量
     * @return 处理结果
     */
    public DubboResult<Boolean> appendStock(Long itemId, Long num);

    /**
     * 根据商品ID减少商品库存
     *
     * @param itemId 商品ID
     * @param num    商品数量
     * @return 处理结果
     */
    public DubboResult<Boolean> deductStock(Long itemId, Long num);

    /**
     * 根据应用ID查询设置为自动推荐的商品
     *
     * @param appId 应用ID
     * @return 商品
     */
    public DubboResult<List<ItemDto>> findAutoRecommend(Long appId);


    /**
     * 根据应用ID查询设置为自动推荐的商品key
     *
     * @param appId 应用ID
     * @return 商品topKey
     */
    @RequestMapping("findAutoRecommendItemKeyByAppId")
    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId);

    /**
     * 根据应用ID获取首页推荐流,主要用于第三方调用抽奖接口,和前端活动首页.不同于findAutoRecommendItemKey主要用于金融等
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId, Integer limitCount, Map<String, Object> paramsMap);


    /**
     * 根据兑吧系统里面的商品类型查询对应itemList
     *
     * @param talrevexItemType 商品类型
     * @return Api结果对象
     */
    public DubboResult<ItemDto> findByType(String talrevexItemType);

    /**
     * 查询指定商品类型的商品信息
     *
     * @param talrevexItemType 商品类型
     * @param actualPrice   订单中的实际支付积分
     * @return Api结果对象
     */
    public DubboResult<ItemDto> findByTypeAndActualPrice(String talrevexItemType, Integer actualPrice);

    /**
     * 获取Json的值
     *
     * @param id
     * @param key
     * @return
     */
    public DubboResult<String> getJsonValue(Long id, String key);

    /**
     * getJsonValues
     *
     * @param ids
     * @param key
     * @return List<ItemMerchantCodeDto>
     * @throws BizException
     */
    List<ItemMerchantCodeDto> getJsonValues(List<Long> ids, String key) throws BizException;

    /**
     * 设置Json的值
     *
     * @param id
     * @param key
     * @param value
     * @return
     */
    public DubboResult<Integer> setJsonValue(Long id, String key, String value);


    /**
     * 根据elastic_gifts表中的广告ID列表，获取出对应的商品信息
     *
     * @param elItemIds
     * @param appId
     * @param consumerId
     * @return
     */
    public DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> elItemIds, Long appId, Long consumerId);


    /**
     * 检查积分是否足够
     *
     * @param itemId
     * @param userId
     * @param appId
     * @return
     */
    public DubboResult<Boolean> checkElasticTakeOrder(Long itemId, Long userId, Long appId);


    /**
     * findItemId
     *
     * @param sourceRelationId
     * @param sourceType
     * @return ItemDto
     */
    public DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    /**
     * insertNew
     *
     * @param itemDto
     * @return
     * @throws BizException
     */
    Long insertNew(ItemDto itemDto) throws BizException;

    /**
     * updateNew
     *
     * @param itemDto
     * @return
     * @throws BizException
     */
    Boolean updateNew(ItemDto itemDto) throws BizException;

    /**
     * findSimpleWithoutStockAndWithoutCache
     *
     * @param id
     * @return
     * @throws BizException
     */
    ItemDto findSimpleWithoutStockAndWithoutCache(Long id) throws BizException;
}
