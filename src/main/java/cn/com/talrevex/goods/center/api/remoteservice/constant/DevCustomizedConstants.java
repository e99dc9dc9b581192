package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * 开发者首页商品自定义相关常量类
 */
public class DevCustomizedConstants {

	/**
	 * 首页商品置顶排序时，SortNum大于等于此数值
	 */
	public static int ITEM_TOP_START = 1000000;
	
	/**
	 * 首页商品置顶数量
	 */
	public static int ITEM_TOP_NUM = 4;
	
}
