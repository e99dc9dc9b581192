/*
 * Writes and reads the open URL and the immediate-button text and type stored for one id under a
 * goods type.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteImmediatelyButtonBackendService {

	/**
	 * The Void payload means the DubboResult reports only whether the write went through.
	 */
	DubboResult<Void> updateTbGoodsOpenurl(Long id, String url, String immediatelyButtonText, Integer immediatelyButtonType, GoodsTypeEnum goodsType, Long itemId);

	/**
	 * Reads back what updateTbGoodsOpenurl writes, keyed by id and goods type.
	 */
	DubboResult<TbGoodsOpenUrlDto> selectTbGoodsOpenurlByid(Long id, GoodsTypeEnum goodsType);

}
