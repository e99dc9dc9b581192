/*
 * Stateless mapping from a goods type to the stock-consumption type used when taking an order.
 */
package cn.com.talrevex.goods.center.biz.util;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.stock.service.api.constant.ConsumeStockTypes;

public class ConsumeStockTypeUtil {

    /**
     * Compares by identity: APP gives AppTakeOrder, and null or any other type falls through.
     */
    public static ConsumeStockTypes getConsumeStockTypes(GoodsTypeEnum gtype){
        if(GoodsTypeEnum.PLATFORM == gtype){
            return ConsumeStockTypes.PcgItemTakeOrder;
        }else if(GoodsTypeEnum.ADVERT == gtype){
            return ConsumeStockTypes.AcgTakeOrder;
        }else if(GoodsTypeEnum.TALREVEX == gtype){
            return ConsumeStockTypes.TalrevexTakeOrder;
        }else if (GoodsTypeEnum.APP == gtype){
            return ConsumeStockTypes.AppTakeOrder;
        }
        // Unsupported types fail at runtime instead of returning null.
        throw new RuntimeException("暂不支持");
    }
}
