/*
 * Declares storage for single coupons within a batch, with most operations scoped by goods type,
 * gid and batch id. Link coupons are inserted with a code, and repeat coupons with a code plus
 * password, each with a version. Bulk import takes CouponFormat rows. Lookups cover unused
 * selection, counts, code search and paging, and updates lock a coupon to a user, mark it used or
 * roll it back.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * 商品优惠券
 *
 */
public interface GoodsCouponDao {

    /**
     * Plain mutable row for bulk import, carrying a code and password per coupon; nothing is
     * validated, so any field may be null.
     */
    public static class CouponFormat {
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
     * Writes every CouponFormat in the list into the given batch and returns an int.
     */
    int insertBatchImport(GoodsTypeEnum gtype, long gid, long batchId, List<CouponFormat> list);

    //单码插入
    void insertLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long version, String code);

    /**
     * Unlike the link insert, a repeat coupon stores a password next to its code.
     */
    void insertRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long version, String code, String password);

    //单码更新
    int updateLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, String code);

    //复码更新
    int updateRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, String code, String password);


    //查询优惠券
    GoodsCouponEntity selectByCouponId(Long id);

    //根据id获取单码/普通优惠券数组
    List<GoodsCouponEntity> selectBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId, int limit);

    //根据id获取一个单码/普通优惠券
    GoodsCouponEntity selectOneCouponNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

    //根据id获取单码优惠券信息
    GoodsCouponEntity selectOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long batchId);

    //根据code查看商品优惠券信息
    List<GoodsCouponEntity> selectSearchByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);

    //查询优惠券批次总数
    int selectCountByBatch(GoodsTypeEnum gtype, long gid, long batchId);

    //查询批次未被使用的优惠券个数
    int selectCountByBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId);

    //分页查询商品优惠券信息
    List<GoodsCouponEntity> selectPageByBatchId(GoodsTypeEnum gtype, long gid, long batchId, int pageBegin, int pageSize);

    //将商品优惠券状态标记为占用
    int updateCouponMarkLocked(GoodsTypeEnum gtype, long gid, long batchId, long couponId, long userId);

    /**
     * Unlike the batch-scoped methods, marking used needs only gid and coupon id, and rollback
     * needs only the coupon id.
     */
    int updateCoupnoMarkUsed(long gid, Long id);

    int updateCouponMarkRollback(long couponId);

    //删除商品优惠券
    int deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long batchId);
}
