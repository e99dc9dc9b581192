package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

public interface ItemKeyStockService {

    public Boolean decrStock(ItemKeyDto itemKey, String bizId, String remark) throws GoodsException;

    public Boolean decrAppSpecifyStock(Long specifyId, ItemEntity itemEntity, String bizId, String remark) throws GoodsException;

    public Boolean decrPreStock(Long orderId, Long appItemId, PreStockPointEntity stockPoint, String bizId, String remark) throws GoodsException;

    public Boolean decrEverydayStock(ItemKeyDto itemKey);

    public Boolean rollbackStock(String bizId, String remark);

    public Boolean rollbackAppSpecifyStock(String bizId, String remark);

    public Boolean rollbackPreStock(String bizId);

    public Boolean rollbackEverydayStock(ItemKeyDto itemKey);

}
