/*
 * Declares one method that maps an ItemKeyDto to an ItemMarkEnum.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;

public interface MobileShowItemService {
    @Deprecated
    ItemMarkEnum getMarkType(ItemKeyDto itemKey);
}
