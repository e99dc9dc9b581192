/*
 * Declares Dubbo calls that raise or lower by one a quantity-limit counter for the item an
 * ItemKeyDto identifies, each returning a Boolean result.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteGoodsItemLimitService {
    /**
     * 获取次数并自增1
     * @param itemKey
     * @return
     */
    DubboResult<Boolean> addQuantityLimitCounter(ItemKeyDto itemKey);

    /**
     * 获取次数并自增-1
     * @param itemKey
     * @return
     */
    DubboResult<Boolean> subQuantityLimitCounter(ItemKeyDto itemKey);
}
