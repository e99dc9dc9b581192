/*
 * Declares the coupon operations for one goods batch. They update link and repeat content, import
 * coupons, page and search them, consume and roll them back, delete unused ones, and hand a coupon
 * to a user's order. Most calls name a coupon scope by goods type, goods id and batch id. The take
 * methods get the batch entity itself, along with user id, order id and a uuid. Batches come in
 * three kinds: normal, link and repeat. Each kind has its own import method and its own take
 * method, so a caller must pick the pair that matches the batch.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * 优惠券相关服务
 */
public interface GoodsCouponService {

    /**
     * 更新批次链接内容
     */
    Boolean updateLinkBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String link);

    /**
     * 更新批次内容
     */
    Boolean updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String code, String password);

    /**
     * 导入常规优惠券，会自动计数该批次库存
     */
    Integer importNormalCoupons(GoodsBatchEntity batch, List<GoodsCouponDao.CouponFormat> couponList);

    /**
     * 导入链接优惠券
     */
    void importLinkCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId, long stock, String code);

    /**
     * 导入编码重复型优惠券（VBA码等）
     */
    void importRepeatCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId, long stock, String code, String password);

    /**
     * 查询批次优惠券分页
     *
     * @param goodsId
     * @param batchId
     * @param status  {@link cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity}
     * @param pageNum
     * @param pageSize
     */
    Page<GoodsCouponEntity> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int status, int pageNum, int pageSize);

    /**
     * Unlike findPage, status here is a boxed Integer, so a caller may pass null. The result is a
     * plain List without the Page wrapper, so no total count comes back.
     */
    List<GoodsCouponEntity> findPageByStatus(GoodsTypeEnum goodsType, long goodsId, long batchId, Integer status, int pageNum, int pageSize);

    /**
     * Looks up one coupon by its id alone. No goods type, goods id or batch id is given, so the
     * caller cannot restrict the search to a batch.
     */
    GoodsCouponEntity find(Long couponId);

    /**
     * 消耗优惠券，该优惠券变为“消耗完成”
     */
    void completeCoupon(Long couponId, long orderId);

    /**
     * 回滚常规优惠券
     */
    Boolean rollbackNormalCoupon(Long couponId);

    /**
     * 通过goodsId goodsBatchId 获取CamelCoupon
     */
    GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * Returns a list rather than one entity, so a caller must handle zero or several coupons
     * sharing the same code within the batch.
     */
    List<GoodsCouponEntity> searchByCode(GoodsTypeEnum goodsType, long goodsId, long batchId, String code);

    /**
     * 按照id删除优惠券，同时处理logs最后调用情况， {@link cn.com.talrevex.goods.center.biz.service.logs.GoodsCouponLogService}
     *
     * @return
     */
    Boolean deleteUnusedCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId, long couponId);

    /**
     * 删除过期优惠券，同时处理logs最后调用情况， {@link cn.com.talrevex.goods.center.biz.service.logs.GoodsCouponLogService}
     */
    Boolean deleteBatchUnusedCoupons(GoodsBatchEntity batch);

    /**
     * 通过批次以及优惠券ids删除优惠券
     */
    Boolean deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, long batchId, List<Long> couponIds);

    /**
     * 寻找有没有已使用优惠券
     */
    Boolean findBatchExsitUsedCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * 查询未使用优惠券
     */
    List<GoodsCouponEntity> findUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, long batchId, int size);

    /**
     * 删除未使用优惠券
     */
    boolean deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * 删除商品兑换码
     */
    int deleteGoodsCouponByIds(long goodsId, Long batchId, List<Long> couponIds);

    /**
     * 领取常规券码
     * @return
     */
    GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity camelGoodsBatch, Long userId, Long orderId, String uuid);

    /**
     * 查询映射券码
     * @return
     */
    GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity camelGoodsBatch, Long userId, Long orderId, String uuid);

    /**
     * 编码重复型券码获取方式
     * @return
     */
    GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum goodsType, GoodsBatchEntity camelGoodsBatch, Long userId, Long orderId, String uuid);
}
