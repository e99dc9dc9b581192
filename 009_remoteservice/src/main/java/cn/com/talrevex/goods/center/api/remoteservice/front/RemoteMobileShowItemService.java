/*
 * Declares one Dubbo call that returns the ItemMarkEnum display mark for the item an ItemKeyDto
 * identifies.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteMobileShowItemService {
    /**
     * 获取商品可展示的标记
     */
    DubboResult<ItemMarkEnum> getMarkType(ItemKeyDto itemKey);

}
