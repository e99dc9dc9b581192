/*
 * Declares the storage operations for single coupons inside a goods batch, most of them addressed
 * by goods type, goods id and batch id. Coupons are added in bulk from code and password pairs or
 * singly as link and repeat coupons. They are read back singly, by code, by page or as unused
 * ones, changed through lock, used and rollback updates, and deleted by batch or by id list.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

public interface GoodsCouponDao {

    /**
     * Carries one imported coupon as an id, a code and a password, with a plain getter and setter
     * for each; insertBatchImport takes a list of these.
     */
    public class CouponFormat {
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

    public int insertBatchImport(GoodsTypeEnum goodsTypeEnum, long gid, long batchId, List<CouponFormat> goodsCoupons);

    /**
     * Link and repeat coupons each take a coupon id and a URL, and the repeat form also takes a
     * code; the matching updates below take no coupon id.
     */
    public void insertLinkCoupon(GoodsTypeEnum gotGoods, long gid, long batchId, long goodsCouponId, String couponUrl);

    public void insertRepeatCoupon(GoodsTypeEnum gotGoods, long gid, long batchId, long goodsCouponId, String code, String couponUrl);

    public int updateLinkCoupon(GoodsTypeEnum gotGoods, long gid, long batchId, String couponUrl);

    public int updateRepeatCoupon(GoodsTypeEnum gotGoods, long gid, long batchId, String couponUrl, String code);

    public GoodsCouponEntity selectByCouponId(Long goodsCouponId);

    public List<GoodsCouponEntity> selectBatchNotUsed(GoodsTypeEnum goodsTypeEnum, long gid, long batchId, int count);

    public GoodsCouponEntity selectOneCouponNotUsed(GoodsTypeEnum gotGoods, long gid, long batchId);

    public GoodsCouponEntity selectOneByGoodsBatchId(GoodsTypeEnum gotGoods, long gid, long batchId);

    public List<GoodsCouponEntity> selectSearchByCode(GoodsTypeEnum goodsTypeEnum, long gid, long batchId, String code);

    public int selectCountByBatchNotUsed(GoodsTypeEnum gotGoods, long gid, long batchId);

    public List<GoodsCouponEntity> selectPageByBatchId(GoodsTypeEnum gotGoods, long gid, long batchId, int start, int pageSize);

    /**
     * These updates take different keys: locking needs goods type, goods id, an id, the coupon id
     * and a consumer id; marking used takes the coupon id and a log id; rollback takes only an id.
     */
    public int updateCouponMarkLocked(GoodsTypeEnum goodsType, long gid, long id, long goodsCouponId, long consumerId);

    public int updateCoupnoMarkUsed(long goodsCouponId, Long logId);

    public int updateCouponMarkRollback(long id);

    public int deleteGoodsCouponByIds(long gid, List<Long> ids);

    /**
     * From here on several deletes and lookups take the goods type as an Integer instead of
     * GoodsTypeEnum.
     */
    public int deleteBatchUnusedCoupons(Integer goodsType, Long goodsId, Long goodsBatchId);

    public int deleteBatchUnusedCouponsByIds(Integer gotGoods, Long goodsId, Long goodsBatchId, List<Long> deleteIds);

    public int deleteUnusedCoupon(Integer gotGoods, Long goodsId, Long goodsBatchId);

    public Long selectByBatchExistUsed(Integer gotGoods, long gid, long id);

    public List<GoodsCouponEntity> findUnusedCoupons(Integer gotGoods, long gid, long batchId, int count);

    List<GoodsCouponEntity> selectPageByBatchIdAndStatus(GoodsTypeEnum goodsTypeEnum, long gid, long batchId, int status, int start, int pageSize);

    int updateAdvertCouponMarkUsed(long goodsCouponId, Long dappRequestLogId, Long advertId);

    public int deleteGoodsCoupon(GoodsTypeEnum goodsTypeEnum, long goodsId, long batchId);
}
