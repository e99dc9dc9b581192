/*
 * Declares coupon handling inside a goods batch for three batch kinds. Normal coupons are imported
 * in bulk. Link coupons carry one link string. Repeat coupons carry a code and a password. Each
 * kind has its own update, import and take method, and a taken coupon is then either completed
 * against an order id or rolled back. Most deletes and lookups are scoped by goods type, gid and
 * batch id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponService{
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link);

    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password);

    public Integer importNormalCoupons(GoodsBatchEntity batch, List<GoodsCouponDao.CouponFormat> coupons);

    public void importLinkCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String link);

    public void importRepeatCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String code, String password);

    public Page<GoodsCouponEntity> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex, int total);

    /**
     * Unlike findPage, this one pages by a raw start offset and limit and also filters on a status
     * value.
     */
    public List<GoodsCouponEntity> findPageByStatus(GoodsTypeEnum gtype, long gid, long batchId, int status, int start, int limit);

    public GoodsCouponEntity find(Long goodsCouponId);

    /**
     * 领取普通的优惠券
     */
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum);

    /**
     * 领取联通的优惠券
     */
    public GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum);

    /**
     * 领取重复的优惠券
     */
    public GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum);

    /**
     * 完成优惠券使用
     */
    public void completeCoupon(Long couponId, long orderId);

    /**
     * 异常时回退库存
     */
    public Boolean rollbackNormalCoupon(Long couponId);

    public GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum gtype, long gid , long goodsBatchId);

    public List<GoodsCouponEntity> searchByCode(GoodsTypeEnum gtype, long gid, long goodsBatchId,String code);

	public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid,
			long couponId, long batchId);

    /**
     * Two overloads: one takes the whole batch entity, and the other takes gtype, gid and batch id
     * plus an explicit list of coupon ids.
     */
    Boolean deleteBatchUnusedCoupons(GoodsBatchEntity batch);

	Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid,
			long batchId, List<Long> couponIds);
	
	Boolean findBatchExsitUsedCoupon(GoodsTypeEnum gtype, long gid,
			long goodsBatchId);

    List<GoodsCouponEntity> findUnusedCoupons(GoodsTypeEnum gtype, long gid, long batchId, int limit);

    boolean deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long batchId);

    /**
     * Unlike the other deletes, this one is scoped only by gid and a list of ids, with no goods
     * type or batch.
     */
    int deleteGoodsCouponByIds(long gid, List<Long> ids);
}
