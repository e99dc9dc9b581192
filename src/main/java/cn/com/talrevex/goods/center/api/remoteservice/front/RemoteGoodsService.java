package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 商品库存限制类
 */
public interface RemoteGoodsService {
	/**
	 * 查询缓存库存 边查边返
	 * 
	 * @param type
	 *            类型 {@link GoodsTypeEnum}
	 * @param goodsId
	 *            商品 goodsId 
	 *            LinkActivity类型:goodsId = link_activity
	 *            Coupon类型:goodsId = coupon.id
	 *            虚拟商品类型:goodsId = goods.id
	 * @return
	 */
	DubboResult<GoodsStockDto> findStock(GoodsTypeEnum type, long goodsId);

	/**
	 * 转增库存
	 *
	 * @return
	 */
	DubboResult<List<GoodsStockDto>> findStockByBatch();
}
