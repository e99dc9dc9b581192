/*
 * Declares the main remote operations on third-level goods items through an AdvancedFeignClient
 * proxy: single and batch lookup, insert and update, validity and stock changes, auto-recommend
 * queries and per-item key values. Two write paths sit side by side: insert and update wrap their
 * result in DubboResult, while insertNew and updateNew return it directly and declare
 * BizException. The one-argument findAutoRecommendItemKey overload carries its own RequestMapping
 * path, distinct from its three-argument namesake.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsService {

    /**
     * 查找三级商品信息表(Redis缓存)
     */
    public DubboResult<ItemDto> find(Long itemId);

    /**
     * Batch form of find, taking a list of item ids and returning one DubboResult list.
     */
    public DubboResult<List<ItemDto>> findByIds(List<Long> itemIds);

    /**
     * 保存(三级商品信息表)
     */
    public DubboResult<Long> insert(ItemDto dto);

    /**
     * 修改(三级商品信息表)
     */
    public DubboResult<Boolean> update(ItemDto dto);


    /**
     * 删除(三级商品信息表)
     */
    @Deprecated
    public DubboResult<Boolean> delete(Long itemId);

    /**
     * 根据条件更新商品表的有效状态
     *
     * @param itemId
     * @param beValid
     * @return 是否成功
     */
    public DubboResult<Boolean> updateEnable(Long itemId, Boolean beValid);

    /**
     * 根据条件增加商品表的余量
     *
     * @param remaining +
     * @return 是否成功
     */
    public DubboResult<Boolean> appendStock(Long itemId, Long remaining);

    /**
     * 根据条件扣减商品表的余量
     *
     * @param itemId
     * @param remaining
     * @return 是否成功
     */
    public DubboResult<Boolean> deductStock(Long itemId, Long remaining);

    /**
     * 根据应用id查找自动推荐列表
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemDto>> findAutoRecommend(Long appId);

    /**
     * 根据应用id查找自动推荐列表Key
     *
     * @param appId
     * @return
     */
    @RequestMapping(value = "findAutoRecommendItemKeyByAppId")
    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId);

    /**
     * @param itemId     查当前商品同级别
     * @param index      个数
     * @param params     屏蔽ids
     * @return 推荐列表（不包含仿写商品）
     */
    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long itemId, Integer index, Map<String, Object> params);

    /**
     * 根据商品类型查询商品
     *
     * @param type
     * @return
     */
    public DubboResult<ItemDto> findByType(String type);

    /**
     * @param type
     * @param actualPrice
     * @return
     */
    public DubboResult<ItemDto> findByTypeAndActualPrice(String type, Integer actualPrice);

    public DubboResult<String> getJsonValue(Long itemId, String key);

    /**
     * Pairs with getJsonValue: both address a value by item id and String key.
     */
    public DubboResult<Integer> setJsonValue(Long itemId, String key, String value);

    /**
     * Takes elItemIds together with appId and userId and returns ElasticGiftsItemShowDto entries
     * rather than ItemDto.
     */
    public DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> elItemIds, Long appId, Long userId);

    /**
     * Answers a Boolean for one itemId, userId and elItemId combination.
     */
    public DubboResult<Boolean> checkElasticTakeOrder(Long itemId, Long userId, Long elItemId);

    /**
     * Same lookup name as the back-office service's findBySourceRelationIdAndSourceType, here with
     * arguments ypId and yp.
     */
    public DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long ypId, Integer yp);

    public Long insertNew(ItemDto itemDto) throws BizException;

    public Boolean updateNew(ItemDto dto) throws BizException;
}
