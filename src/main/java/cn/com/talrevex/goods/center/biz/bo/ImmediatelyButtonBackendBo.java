package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ImmediatelyButtonDto;

/**
 * Picks the immediate button for an item or a coupon. The String methods fall back from pc to
 * mobile and return empty when neither works, while selectImmediatelyForPlatfrom returns null for
 * the caller to handle.
 */
public interface ImmediatelyButtonBackendBo {

	/**
	 * 挑选可用的按钮返回，如果pc都不可用，则挑选mobile按钮,如果都不可以，则返回空
	 * @param appId
	 * @param goodsType
	 * @param goodsId
	 * @param ip
	 * @param ua
	 * @param goodsVersion
	 * @param platform
	 * @return
	 */
	String selectImmediatelyButtonFromItem(Long appId,GoodsTypeEnum goodsType,Long goodsId,String ip,String ua,String goodsVersion, String platform);

	/**
	 * 挑选可用的按钮返回，如果pc都不可用，则挑选mobile按钮,如果都不可以，则返回空
	 * @param appId
	 * @param goodsId
	 * @param batchId
	 * @param ip
	 * @param ua
	 * @return
	 */
	String selectImmediatelyButtonFromCoupon(Long appId,Long goodsId,Long batchId,String ip,String ua);

	/**
	 * 兼容老平台的返回逻辑，就是拿到的URL可能是无效的URL，老平台在点击按钮时会先验证ip和ua，把URL拼装出来的直接返回给调用方
	 * 如果没有有效按钮，返回Null由调用方处理
	 * @param appId
	 * @param goodsType
	 * @param goodsId
	 * @param ip
	 * @param ua
	 * @param platform
	 * @return
	 */
	ImmediatelyButtonDto selectImmediatelyForPlatfrom(Long appId, GoodsTypeEnum goodsType, Long goodsId, String ip,
			String ua, String platform);

}
