package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 商品库存查询远程接口
 */
@AdvancedFeignClient
public interface RemoteGoodsBackendService {

	/**
	 * 远程查询商品库存
	 * 
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @return
	 */
	DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goodsType, long goodsId);

}
