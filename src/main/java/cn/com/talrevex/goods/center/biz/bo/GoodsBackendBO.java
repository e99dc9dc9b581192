package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;

/**
 * 后台商品接口
 */
public interface GoodsBackendBO {

    //商品库存查询
    GoodsStockDto findGoodsStock(GoodsTypeEnum gtype, long gid);
}
