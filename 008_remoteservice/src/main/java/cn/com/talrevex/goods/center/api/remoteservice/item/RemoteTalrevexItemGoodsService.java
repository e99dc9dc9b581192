package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 自建商品对外第三方服务
 */
public interface RemoteTalrevexItemGoodsService {

    /**
     * 商品查询
     *
     * @param goodsId 商品id
     * @return 商品dto
     */
    DubboResult<ItemDto> find(Long goodsId);

    /**
     * 商品查询
     *
     * @param goodsIds 商品id集合
     * @return 商品dto集合
     */
    DubboResult<List<ItemDto>> findByIds(List<Long> goodsIds);

    /**
     * 新增商品
     *
     * @param goods 商品
     * @return 商品id
     */
    DubboResult<Long> insert(ItemDto goods);

    /**
     * 修改
     *
     * @param goods 修改属性的条件
     * @return 是否修改成功
     */
    DubboResult<Boolean> update(ItemDto goods);

    /**
     * 删除
     *
     * @param goodsId 商品id
     * @return 是否删除成功
     */
    DubboResult<Boolean> delete(Long goodsId);


    /**
     * 更改状态
     *
     * @param goodsId 商品id
     * @param enable  是否启用
     * @return 更改是否成功
     */
    DubboResult<Boolean> updateEnable(Long goodsId, Boolean enable);

    /**
     * 增加库存
     *
     * @param goodsId 商品id
     * @param amount  增加数量
     * @return 更改是否成功
     */
    DubboResult<Boolean> appendStock(Long goodsId, Long amount);

    /**
     * 扣除库存
     *
     * @param goodsId 商品id
     * @param amount  扣除数量
     * @return 更改是否成功
     */
    DubboResult<Boolean> deductStock(Long goodsId, Long amount);

    /**
     * 自建商品智能推荐
     *
     * @param itemId 推荐前商品
     * @return 推荐后商品
     */
    DubboResult<List<ItemDto>> findAutoRecommend(Long itemId);

    /**
     * 自建商品智能推荐
     *
     * @param goodsId 自建商品id
     * @return 应用商品id
     */
    DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long goodsId);

    /**
     * 自建商品智能推荐
     *
     * @param actionParam 自建商品id
     * @param action1     应用id
     * @return 应用商品id
     */
    DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long actionParam, Integer action1, Map<String, Object> action2);
}
