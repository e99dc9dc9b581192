/*
 * Maps each supported goods type to the stock consumption type used when an order is taken, so
 * callers pick the matching stock operation.
 */
package cn.com.talrevex.goods.center.biz.util;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.stock.service.api.constant.ConsumeStockTypes;

public class ConsumeStockTypeUtil {
    public static ConsumeStockTypes getConsumeStockTypes(GoodsTypeEnum gtype) {
        if (gtype==GoodsTypeEnum.PLATFORM) {
            return ConsumeStockTypes.PcgItemTakeOrder;
        }
        else if(gtype==GoodsTypeEnum.ADVERT){
            return ConsumeStockTypes.AcgTakeOrder;
        }
        else if(gtype==GoodsTypeEnum.TALREVEX){
            return ConsumeStockTypes.TalrevexTakeOrder;
        }
        else if(gtype==GoodsTypeEnum.APP){
            return ConsumeStockTypes.AppTakeOrder;
        }
        else{
            // Any other goods type, null included, falls through every comparison and throws with
            // the E9999999 error code.
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
    }
}
