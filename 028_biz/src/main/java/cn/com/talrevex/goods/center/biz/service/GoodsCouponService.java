package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * Coupons belong to a batch, and most calls scope them by goods type, goods id and batch id. The
 * take methods receive the whole batch entity rather than its id. Completion and rollback address
 * a single coupon by its own id.
 */
public interface GoodsCouponService {

    /**
     * 更新链接绑定批次码
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param url
     * @return
     */
    Boolean updateLinkBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String url);

    /**
     * 更新代码密码绑定批次码
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param code
     * @param password
     * @return
     */
    Boolean updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String code, String password);

    /**
     * 导入正常优惠券
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param couponFormatList
     * @return
     */
    Integer importNormalCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId,
                             List<GoodsCouponDao.CouponFormat> couponFormatList);

    /**
     * 导入链接优惠券
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param remaining
     * @param url
     */
    void importLinkCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId, long remaining, String url);

    /**
     * 导入代码密码优惠券
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param remaining
     * @param code
     * @param password
     */
    void importRepeatCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId, long remaining, String code, String password);

    /**
     * 根据分页搜索优惠券明细
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param pageNo
     * @param pageSize
     * @return
     */
    Page<GoodsCouponEntity> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo, int pageSize);

    /**
     * 查找明细
     *
     * @param id
     * @return
     */
    GoodsCouponEntity find(Long id);

    /**
     * 查询还剩余多少张未使用
     *
     * @param batch
     * @return
     */
    long findNotUsedCount(GoodsBatchEntity batch);

    /**
     * 查询一共多少张
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @return
     */
    long findTotalAllCount(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * 获取普通优惠券的编码
     *
     * @param goodsType
     * @param batch
     * @param currentConsumerId
     * @param orderNo
     * @return
     */
    GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity batch, long currentConsumerId, String orderNo);

    /**
     * 获取优惠券的链接
     *
     * @param goodsType
     * @param batch
     * @param currentConsumerId
     * @param orderNo
     * @return
     */
    GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity batch, long currentConsumerId, String orderNo);

    /**
     * 获取优惠券的第一次兑换码和密码
     *
     * @param goodsType
     * @param batch
     * @param consumerId
     * @param orderNumber
     * @return
     */
    GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity batch, long consumerId, String orderNumber);

    /**
     * 完成优惠券
     *
     * @param couponId
     * @param consumerId
     */
    void completeCoupon(Long couponId, long consumerId);

    /**
     * 回滚普通优惠券的使用状态
     *
     * @param couponId
     * @return
     */
    Boolean rollbackNormalCoupon(Long couponId);

    /**
     * 根据批次ID查找明细
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @return
     */
    GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * Returns a list, so one code may match several coupons within the same goods and batch.
     */
    List<GoodsCouponEntity> searchByCode(GoodsTypeEnum goodsType, long goodsId, long batchId, String code);

}
