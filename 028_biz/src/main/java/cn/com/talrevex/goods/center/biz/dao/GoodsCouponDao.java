/*
 * Declares coupon storage within a batch of a goods: bulk import, single link or repeat inserts
 * and updates, reads of unused coupons, counts and pages, and the locked, used and rollback marks.
 * Most calls are scoped by gtype, gid and batch id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponDao {

    /**
     * The coupons arrive as CouponFormat rows holding id, code and password.
     */
    public int insertBatchImport(GoodsTypeEnum gtype, long gid, long batchId, List<CouponFormat> coupons);

    public void insertLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long id, String code);

    public void insertRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long id, String code,String password);

    public int updateLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, String code);

    public int updateRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, String code,String password);

    /**
     * 根据生成的优惠券id查询优惠券信息
     *
     * @param goodsCouponId
     * @return
     */
    public GoodsCouponEntity selectByCouponId(Long goodsCouponId);

    /**
     * count sets how many unused coupons the caller asks for in one read.
     */
    public List<GoodsCouponEntity> selectBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId, int count);

    public GoodsCouponEntity selectOneCouponNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

    public GoodsCouponEntity selectOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long batchId);

    public List<GoodsCouponEntity> selectSearchByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);

    public int selectCountByBatch(GoodsTypeEnum gtype, long gid, long batchId);

    public int selectCountByBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

    public List<GoodsCouponEntity> selectPageByBatchId(GoodsTypeEnum gtype, long gid, long batchId, int offset, int limit);

    /**
     * 设置优惠券状态为已锁定的状态
     *     也即加到订单的优惠券
     *
     * @param gtype
     * @param gid
     * @param batchId
     * @param couponId
     * @param orderId
     * @return
     */
    public int updateCouponMarkLocked(GoodsTypeEnum gtype, long gid, long batchId, long couponId, long orderId);

    /**
     * Unlike the locked mark, this needs only the coupon id, and orderId is a boxed Long that may
     * be null.
     */
    public int updateCoupnoMarkUsed(long couponId, Long orderId);

    /**
     * 将优惠券状态标记为回滚的状态
     *
     * @param couponId
     * @return
     */
    public int updateCouponMarkRollback(long couponId);

    /**
     * Plain holder of one coupon's id, code and password, used as an element of
     * insertBatchImport's list.
     */
    class CouponFormat {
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
}
