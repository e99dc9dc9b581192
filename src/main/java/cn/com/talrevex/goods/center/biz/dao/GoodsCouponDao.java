/*
 * Declares storage operations for single coupons inside a goods batch, addressed by goods type,
 * goods id and batch id. Coupons are loaded in bulk through CouponFormat and read one at a time,
 * by code, or in offset/limit pages. They are locked for a consumer, marked used with an order id,
 * or rolled back. Deletes act on a whole batch, on its unused coupons, or on listed ids.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponDao {
	
	/**
	 * Holds one coupon's id, code and password as mutable fields for insertBatchImport; all three
	 * are object types, so any of them can be null.
	 */
	static class CouponFormat{
		private Long goodsCouponId;
		private String code;
		private String password;
		public Long getGoodsCouponId() {
			return goodsCouponId;
		}
		public void setGoodsCouponId(Long goodsCouponId) {
			this.goodsCouponId = goodsCouponId;
		}
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public String getPassword() {
			return password;
		}
		public void setPassword(String password) {
			this.password = password;
		}
	}

	/**
	 * 增加一批券
	 */
	int insertBatchImport(GoodsTypeEnum gtype, long gid, long batchId, List<CouponFormat> goodsCoupons);

	void insertLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, String link);

	/**
	 * Unlike insertLinkCoupon, which stores one link string, this stores a code and password pair
	 * under a given coupon id.
	 */
	void insertRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, String code, String password);

	/**
	 * This update and updateRepeatCoupon address a whole batch rather than a single coupon id.
	 */
	int updateLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, String link);

	int updateRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId,
			String code, String password);

	GoodsCouponEntity selectByCouponId(Long couponId);

	List<GoodsCouponEntity> selectBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId, int limit);
	
	GoodsCouponEntity selectOneCouponNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

	GoodsCouponEntity selectOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long batchId);

	List<GoodsCouponEntity> selectSearchByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);

	int selectCountByBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

	/**
	 * offset and limit page through the batch's coupons; selectPageByBatchIdAndStatus adds a
	 * status filter.
	 */
	List<GoodsCouponEntity> selectPageByBatchId(GoodsTypeEnum gtype, long gid, long batchId, int offset, int limit);

	/**
	 * 将券定为锁定状态,不可再次领取
	 */
	int updateCouponMarkLocked(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, long consumerId);

	/**
	 * 将券标记为已使用
	 */
	int updateCoupnoMarkUsed(long couponId, Long orderId);

	int updateCouponMarkRollback(long couponId);
	
	/**
	 * 删除某个批次的某些券
	 */
	int deleteGoodsCouponByIds(long gid, List<Long> ids); 

	/**
	 * These three deletes take the goods type as a boxed Integer rather than GoodsTypeEnum.
	 */
	int deleteBatchUnusedCoupons(Integer gtype, Long gid, Long batchId);

	int deleteBatchUnusedCouponsByIds(Integer gtype, Long gid, Long batchId, List<Long> couponIds);

	int deleteUnusedCoupon(Integer gtype, Long gid, Long couponId);

	Long selectByBatchExistUsed(Integer gtype, long gid, long batchId);

	List<GoodsCouponEntity> findUnusedCoupons(Integer gtype, long gid, long batchId, int limit);

	/**
	   删除商品某批次下的卡密
	 */
	int deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long batchId);

	List<GoodsCouponEntity> selectPageByBatchIdAndStatus(GoodsTypeEnum gtype, long gid, long batchId, int status, int offset, int limit);

}
