package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 兑换商品角标(前端)
 */

public interface RemoteMobileShowItemService {

    /**
     * 获取商品角标文字
     *
     * @param itemKey
     * @return
     */
    @Deprecated
    DubboResult<ItemMarkEnum> getMarkType(ItemKeyDto itemKey);
}
