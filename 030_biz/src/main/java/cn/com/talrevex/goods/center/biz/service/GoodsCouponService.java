/*
 * Declares the operations on coupons held in goods batches: setting the code, or code and
 * password, on link and repeat batches, importing the three kinds of coupon into a batch, paging,
 * counting and searching them, and taking one from a batch for a user. The three take methods
 * receive the batch to draw from and return a GoodsCouponEntity. completeCoupon and
 * rollbackNormalCoupon both work on a coupon id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponService {

    /**
     * Gives the link batch of one goods its single code; the repeat variant below also takes a
     * password.
     */
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code);

    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password);

    /**
     *
     * @param gtype
     * @param gid
     * @param batchId
     * @param coupons
     * @return  返回插入的数量
     */
    public Integer importNormalCoupons(GoodsTypeEnum gtype, long gid, Long batchId, List<GoodsCouponDao.CouponFormat> coupons);

    /**
     * 导入连接类型券,插入之前根据对接类型判断是否加密
     * @param gtype
     * @param stockId
     * @param gid
     *
     * @param code   明文
     * @return
     */
    public void importLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long stockId, String code);

    /**
     * 导入驴券类型券,插入之前根据对接类型判断是否加密
     *
     * @param stockId
     * @param gid
     *
     * @param code   明文
     * @param password 明文
     * @return
     */
    public void importRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long stockId, String code, String password);

    /**
     * 优惠券不需要
     * @param gid
     * @return
     */
    public Page<GoodsCouponEntity> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageNo, int pageSize);

    public GoodsCouponEntity find(Long couponId);

    /**
     * Takes the whole batch entity rather than ids, so the caller must already hold the loaded
     * batch.
     */
    public long findNotUsedCount(GoodsBatchEntity batchEntity);

    public long findTotalAllCount(GoodsTypeEnum gtype, long gid, long batchId);

    /**
     * The parameter named use is the batch to draw the coupon from, and consumer is a string
     * passed alongside the numeric uid.
     */
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity use, long uid, String consumer);

    public GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum gtype, GoodsBatchEntity use, long uid, String consumer);

    public GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum gtype, GoodsBatchEntity use, long uid, String consumer);

    /**
     * Attaches an order id to an already taken coupon.
     */
    public void completeCoupon(Long couponId, long orderId);

    public Boolean rollbackNormalCoupon(Long couponId);

    public GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum gtype,long gid,long goodsBatchId);

    public List<GoodsCouponEntity> searchByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);

    /**
     * Unlike most methods here, this one takes no gid, only the batch id and the coupon id.
     */
    boolean deleteGoodsCoupon(GoodsTypeEnum goodsTypeEnum, long batchId, long couponId);

}
