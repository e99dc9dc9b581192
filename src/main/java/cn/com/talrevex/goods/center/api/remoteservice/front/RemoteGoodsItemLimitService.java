package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * @Description   库销相关
 **/
public interface RemoteGoodsItemLimitService {

    /**
     * 累加一次商品库销
     * @param itemKey
     * @return
     */
    @Deprecated
    DubboResult<Boolean> addQuantityLimitCounter(ItemKeyDto itemKey);

    /**
     * 扣减一次商品库销
     * @param itemKey
     * @return
     */
    @Deprecated
    DubboResult<Boolean> subQuantityLimitCounter(ItemKeyDto itemKey);

}
