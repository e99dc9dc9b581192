package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 每天限制
 */
public interface RemoteEverydayLimitService {

    /**
     * @param appId   应用id
     * @param goodsId 商品id
     * @return 当天已销售次数
     */
    @Deprecated
    DubboResult<Integer> findEverydayLimitSales(Long appId, Long goodsId);

    /**
     * 是否限制
     *
     * @param appId    应用id
     * @param goodsId  商品id
     * @param qurSales 待确认销量
     * @return 限制检查结果
     */
    @Deprecated
    DubboResult<Boolean> everydayLimitCheck(Long appId, Long goodsId, int qurSales);

    /***
     * 还原限量
     * @param appId 应用id
     * @param  goodsId 商品id
     *
     */
    DubboResult<Void> rollbackEverydayLimit(Long appId, Long goodsId);

    /**
     * 商品的每天限量, 获取当前的可用余量
     */
    DubboResult<Long> findEverydayLimitStock(ItemKeyDto itemKey);

    /**
     * 限量减一个(检查形式)
     */
    DubboResult<Boolean> decrEverydayLimitStock(ItemKeyDto itemKey);

}
