/*
 * Remote client that looks up a goods title from a goods type and id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.custom;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;

@AdvancedFeignClient
public interface RemoteItemQueryBackendService {


	/**
	 * Both the type enum and the id are needed to find the goods.
	 */
	public String findGoodsTitle(GoodsTypeEnum goodType, Long goodId);

}
