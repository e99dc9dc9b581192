/*
 * Maps a goods type to its stock-consumption type for order taking; only platform and advert goods
 * are mapped, others fail.
 */
package cn.com.talrevex.goods.center.biz.util;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.stock.service.api.constant.ConsumeStockTypes;

public class ConsumeStockTypeUtil {
	
	public static ConsumeStockTypes getConsumeStockTypes(GoodsTypeEnum gtype){
		if(gtype== GoodsTypeEnum.PLATFORM){
			return ConsumeStockTypes.PcgItemTakeOrder;
		}else if(gtype== GoodsTypeEnum.ADVERT){
			return ConsumeStockTypes.AcgTakeOrder;
		}
		// Null and every other goods type reach here, so callers get an unchecked exception rather
		// than a default type.
		throw new RuntimeException("暂不支持");
	}

}
