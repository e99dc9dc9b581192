/*
 * Remote contract that reads stock for one goods record, keyed by a GoodsTypeEnum and a primitive
 * id, so the id can never be null.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteGoodsBackendService {

    /**
     * 查询虚拟对象的库存数据
     * @param goods
     * @param goodsId
     * @return
     */
    DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goods, long goodsId);
}
