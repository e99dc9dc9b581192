package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponService{
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long stock, String code);

    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long stock, String code, String extra);

    public Integer importNormalCoupons(GoodsBatchEntity batch, List<GoodsCouponDao.CouponFormat> codes);

    public void importLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long stock, String code);

    public void importRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long count, String code, String extra);

    public Page<GoodsCouponEntity> findPage(GoodsTypeEnum gtype, long gid, long batchId, int status, int pageNo, int pageSize);

    public List<GoodsCouponEntity> findPageByStatus(GoodsTypeEnum gtype, long gid, long batchId, int status, int start, int pageSize);

    public GoodsCouponEntity find(Long couponId);

    /**
     * 领取普通的优惠券
     */
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long gid, String orderId);

    /**
     * 领取联通的优惠券
     */
    public GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long gid, String orderId);

    /**
     * 领取重复的优惠券
     */
    public GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long gid, String orderId);

    /**
     * 完成优惠券使用
     */
    public void completeCoupon(Long best, long id);

    /**
     * 异常时回退库存
     */
    public Boolean rollbackNormalCoupon(Long id);

    public GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum gtype, long gid , long batchId);

    public List<GoodsCouponEntity> searchByCode(GoodsTypeEnum gtype, long gid, long batchId,String code);

	public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid,
			long batchId, long stock);

    Boolean deleteBatchUnusedCoupons(GoodsBatchEntity batch);

	Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid,
			long batchId, List<Long> stock);
	
	Boolean findBatchExsitUsedCoupon(GoodsTypeEnum gtype, long gid,
			long batchId);

    List<GoodsCouponEntity> findUnusedCoupons(GoodsTypeEnum gtype, long gid, long batchId, int limit);

    boolean deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long id);

    int deleteGoodsCouponByIds(long gid, List<Long> ids);
}
