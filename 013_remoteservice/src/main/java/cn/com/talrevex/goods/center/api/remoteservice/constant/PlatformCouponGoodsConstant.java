package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * 和增值定向投放商品相关常量类
 */
public class PlatformCouponGoodsConstant {
	/**
	 * PCG活动状态 开启
	 */
	public static final int PcgStatusOn = 1;

	/**
	 * PCG活动状态 关闭
	 */
	public static final int PcgStatusOff = 0;

	/**
	 * pcg-商品的屏蔽类型
	 */
	public static final int PcgFilterConfigGoodsType = 1;

	/**
	 * pcg-类目的屏蔽类型
	 */
	public static final int PcgFilterConfigCategoryType = 2;

	/**
	 * pcg-商家的屏蔽类型
	 */
	public static final int PcgFilterConfigSellerType = 3;

	/**
	 * PCG精准投放开关:开启/关闭
	 */
	public static final int PcgDirectionalSwitches = 1;
}
