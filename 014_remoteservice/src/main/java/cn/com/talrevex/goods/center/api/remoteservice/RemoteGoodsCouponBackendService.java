package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponShowTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 优惠券类商品接口
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteGoodsCouponBackendService {

    /**
     * 创建普通优惠券(非自营商品)
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @param startTime 有效期开始时间
     * @param endTime   有效期结束时间
     * @return DubboResult<Long> result
     */
    @Deprecated
    DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);

    /**
     * 创建普通优惠券(非自营商品)
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @param startTime 有效期开始时间
     * @param endTime   有效期结束时间
     * @return DubboResult<Long> result
     */
    DubboResult<Long> createNormalBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);


    /**
     * 创建加密卡类型批次
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @param startTime 有效期开始时间
     * @param endTime   有效期结束时间
     * @return DubboResult<Long> result
     */
    DubboResult<Long> createCryptoCardBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);


    /**
     * 创建普通优惠券(外部链接类型的优惠券)
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @param startTime 有效期开始时间
     * @param endTime   有效期结束时间
     * @param linkUrl   链接地址
     * @param assumeSecond
     * @return DubboResult<Long> result
     */
    @Deprecated
    DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime, String linkUrl, long assumeSecond);

    /**
     * 创建普通优惠券(外部链接类型的优惠券)
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @param startTime 有效期开始时间
     * @param endTime   有效期结束时间
     * @param linkUrl   链接地址
     * @param assumeSecond
     * @return DubboResult<Long> result
     */
    DubboResult<Long> createLinkBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime, String linkUrl, long assumeSecond);

    /**
     * 创建优惠码优惠券
     *
     * @param goodsType  商品的类型,G的商品,S的权益
     * @param goodsId    商品id
     * @param startTime  有效期开始时间
     * @param endTime    有效期结束时间
     * @param repeatCode 重复的优惠码
     * @param count      数量
     * @return DubboResult<Long> result
     */
    @Deprecated
    DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime, String repeatCode, String batchTitle, long count);

    /**
     * 创建优惠码优惠券
     *
     * @param goodsType  商品的类型,G的商品,S的权益
     * @param goodsId    商品id
     * @param startTime  有效期开始时间
     * @param endTime    有效期结束时间
     * @param repeatCode 重复的优惠码
     * @param count      数量
     * @return DubboResult<Long> result
     */
    DubboResult<Long> createRepeatBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime, String repeatCode, String batchTitle, long count);

    /**
     * 修改外部链接类型的优惠券
     *
     * @param goodsType    商品的类型,G的商品,S的权益
     * @param batchId      批次id
     * @param operator     操作人
     * @param linkUrl      链接地址
     * @param assumeSecond
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, long batchId, Long operator, String linkUrl, long assumeSecond);

    /**
     * 修改外部链接类型的优惠券
     *
     * @param goodsType    商品的类型,G的商品,S的权益
     * @param batchId      批次id
     * @param operator     操作人
     * @param linkUrl      链接地址
     * @param assumeSecond
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> updateLinkBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long batchId, Long operator, String linkUrl, long assumeSecond);

    /**
     * 修改外部链接类型的优惠券
     *
     * @param goodsType    商品的类型,G的商品,S的权益
     * @param batchId      批次id
     * @param operator     操作人
     * @param linkUrl      链接地址
     * @param assumeSecond
     * @param startTime
     * @param endTime
     * @return DubboResult<Boolean> result
     */
    @RequestMapping(value = "updateLinkBatchWithValidDate")
    DubboResult<Boolean> updateLinkBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long batchId, Long operator, String linkUrl, long assumeSecond, Date startTime, Date endTime);


    /**
     * 修改优惠码优惠券
     *
     * @param goodsType  商品的类型,G的商品,S的权益
     * @param batchId    批次id
     * @param operator   操作人
     * @param repeatCode 重复的优惠码
     * @param count      新增数量
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, long batchId, Long operator, String repeatCode, String batchTitle, long count);

    /**
     * 修改优惠码优惠券
     *
     * @param goodsType  商品的类型,G的商品,S的权益
     * @param batchId    批次id
     * @param operator   操作人
     * @param repeatCode 重复的优惠码
     * @param count      新增数量
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> updateRepeatBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long batchId, Long operator, String repeatCode, String batchTitle, long count);


    /**
     * 修改优惠码优惠券 带有效期
     *
     * @param goodsType  商品的类型,G的商品,S的权益
     * @param batchId    批次id
     * @param operator   操作人
     * @param repeatCode 重复的优惠码
     * @param count      新增数量
     * @param startTime  开始有效期
     * @param endTime    结束有效期
     * @return DubboResult<Boolean> result
     */
    @RequestMapping(value = "updateRepeatBatchWithValidDate")
    DubboResult<Boolean> updateRepeatBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long batchId, Long operator, String repeatCode, String batchTitle, long count, Date startTime, Date endTime);


    /**
     * 修改优惠券批次的过期时间
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param batchId   批次id
     * @param startTime 过期时间
     * @param endTime   过期时间
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType, long batchId, Date startTime, Date endTime);

    /**
     * 修改优惠券批次的过期时间
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param batchId   批次id
     * @param startTime 过期时间
     * @param endTime   过期时间
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> updateBatchDayApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long batchId, Date startTime, Date endTime);


    /**
     * 查询商品下的所有的优惠券批次
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @return DubboResult<List<GoodsBatchDto>> result
     */
    @Deprecated
    DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 查询商品下的所有的优惠券批次
     *
     * @param goodsType 商品的类型,G的商品,S的权益
     * @param goodsId   商品id
     * @return DubboResult<List<GoodsBatchDto>> result
     */
    DubboResult<List<GoodsBatchDto>> findBatchsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);


    /**
     * 给商品新增优惠券
     *
     * @param goodsType   商品的类型,G的商品,S的权益
     * @param goodsId     商品id
     * @param operatorId  操作人ID
     * @param couponLinks 新增的优惠券信息
     * @return DubboResult<Long> result
     */
    @Deprecated
    DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, long goodsId, Long operatorId, String couponLinks);


    /**
     * 给商品新增优惠券
     *
     * @param goodsType   商品的类型,G的商品,S的权益
     * @param goodsId     商品id
     * @param operatorId  操作人ID
     * @param couponLinks 新增的优惠券信息
     * @return DubboResult<Long> result
     */
    DubboResult<Long> importNormalCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long operatorId, String couponLinks);

    /**
     * 查询导入日志
     *
     * @param id
     * @return DubboResult<GoodsBatchImportLogDto> result
     */
    DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long id);

    /**
     * 删除优惠券批次
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param operator  操作人
     * @param batchId   批次ID
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> deleteBatch(GoodsTypeEnum goodsType, long operator, Long batchId);

    /**
     * 删除优惠券批次
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param operator  操作人
     * @param batchId   批次ID
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> deleteBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long operator, Long batchId);

    /**
     * 删除优惠券批次中未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param batchId   批次ID
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId);

    /**
     * 删除优惠券批次中未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param batchId   批次ID
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> deleteBatchUnusedCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId);

    /**
     * 查询未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param batchId   批次ID
     * @param limit     查询的条数限制
     * @return DubboResult<List<GoodsCouponDto>> result
     */
    @Deprecated
    DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, int limit);


    /**
     * 查询未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param batchId   批次ID
     * @param limit     查询的条数限制
     * @return DubboResult<List<GoodsCouponDto>> result
     */
    DubboResult<List<GoodsCouponDto>> findUnusedCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, int limit);

    /**
     * 批量删除指定优惠券ID的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param couponIds 优惠券ID集合
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    @RequestMapping(value = "deleteBatchUnusedCouponByCouponIdList")
    DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, List<Long> couponIds);

    /**
     * 批量删除指定优惠券ID的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param couponIds 优惠券ID集合
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> deleteBatchUnusedCouponByCouponIdListApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, List<Long> couponIds);

    /**
     * 删除商品中未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param couponId  优惠券id
     * @return DubboResult<Boolean> result
     */
    @Deprecated
    DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goodsType, long goodsId, Long couponId);

    /**
     * 删除商品中未使用的优惠券
     *
     * @param goodsType 商品的类型,G的商品,S的权益、
     * @param goodsId   优惠券所属商品ID
     * @param couponId  优惠券id
     * @return DubboResult<Boolean> result
     */
    DubboResult<Boolean> deleteUnusedCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long couponId);

    /**
     * 查询商品/权益的优惠券
     *
     * @param goodsType 商品类型,G是商品,S是权益
     * @param goodsId   商品ID
     * @param batchId   批次id
     * @param pageNo    页面
     * @param pageSize  每页展示数量
     * @return Page<GoodsCouponDto>
     */
    @Deprecated
    DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo, int pageSize);

    /**
     * 查询商品/权益的优惠券
     *
     * @param goodsType 商品类型,G是商品,S是权益
     * @param goodsId   商品ID
     * @param batchId   批次id
     * @param pageNo    页面
     * @param pageSize  每页展示数量
     * @return Page<GoodsCouponDto>
     */
    DubboResult<Page<GoodsCouponDto>> findPageApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo, int pageSize);


    /**
     * 查询批次
     *
     * @param goodsType 商品类型,G是商品,S是权益
     * @param goodsId   商品ID
     * @param batchId   批次id
     * @return GoodsBatchDto
     */
    @Deprecated
    DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * 查询批次
     *
     * @param goodsType 商品类型,G是商品,S是权益
     * @param goodsId   商品ID
     * @param batchId   批次id
     * @return GoodsBatchDto
     */
    DubboResult<GoodsBatchDto> findBatchStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId);

    /**
     * 根据优惠券码搜索优惠券
     *
     * @param goodsType  商品类型,G是商品,S是权益
     * @param goodsId    商品ID
     * @param batchId    批次id
     * @param couponCode 优惠券码
     * @return List<GoodsCouponDto>
     */
    @Deprecated
    DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goodsType, long goodsId, long batchId, String couponCode);

    /**
     * 根据优惠券码搜索优惠券
     *
     * @param goodsType  商品类型,G是商品,S是权益
     * @param goodsId    商品ID
     * @param batchId    批次id
     * @param couponCode 优惠券码
     * @return List<GoodsCouponDto>
     */
    DubboResult<List<GoodsCouponDto>> findCouponByCodeApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, String couponCode);


    /**
     * 批量查询商品的库存信息
     *
     * @param goodsIds   商品id集合
     * @return List<ACGStockDto> 商品库存详情
     */
    @Deprecated
    DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum type, List<Long> goodsIds);

    /**
     * 批量查询商品的库存信息
     *
     * @param goodsIds   商品id集合
     * @return List<ACGStockDto> 商品库存详情
     */
    DubboResult<List<ACGStockDto>> batchFindGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, List<Long> goodsIds);

    /**
     * 查询一个商品的库存信息
     *
     * @param goodsType 商品类型
     * @param goodsId   商品id
     */
    @Deprecated
    DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);

    /**
     * 查询一个商品的库存信息
     *
     * @param goodsType 商品类型
     * @param goodsId   商品id
     */
    DubboResult<ACGStockDto> findGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId);


    /**
     * 修改批次的优惠券的有效期
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param batchId   批次id
     * @param validFrom 有效期时间起始
     * @param validTo   有效期时间结束
     * @return true更改成功 false更改失败
     */
    @Deprecated
    DubboResult<Boolean> updateValidDate(GoodsTypeEnum type, long goodsId, long batchId, Date validFrom, Date validTo);

    /**
     * 修改批次的优惠券的有效期
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param batchId   批次id
     * @param validFrom 有效期时间起始
     * @param validTo   有效期时间结束
     * @return true更改成功 false更改失败
     */
    DubboResult<Boolean> updateValidDateApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, long goodsId, long batchId, Date validFrom, Date validTo);

    /**
     * 根据id 删除指定优惠码
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param couponId  优惠码id
     * @return true更改成功 false更改失败
     */
    @Deprecated
    DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum type, long goodsId, long couponId);

    /**
     * 根据id 删除指定优惠码
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param couponId  优惠码id
     * @return true更改成功 false更改失败
     */
    DubboResult<Boolean> deleteGoodsCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, long goodsId, long couponId);

    /**
     * id详情
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param couponId  优惠码id
     * @return 优惠码详情
     */
    @Deprecated
    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum type, long goodsId, long couponId);

    /**
     * id详情
     *
     * @param type      权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param couponId  优惠码id
     * @return 优惠码详情
     */
    DubboResult<GoodsCouponDto> findCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, long goodsId, long couponId);


    /**
     * 根据商品id 查询链接/优惠码类型的单个优惠码详情
     *
     * @param goodsType 权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @return null 或者单个优惠券
     */
    @Deprecated
    DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, long goodsId);


    /**
     * 根据商品id 查询链接/优惠码类型的单个优惠码详情
     *
     * @param goodsType 权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @return null 或者单个优惠券
     */
    DubboResult<GoodsCouponDto> findLinkOrRepateCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);

    /**
     * 物理删除 过期的批次优惠卡
     *
     * @param goodsType 权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param batchId   批次id
     * @return true更改成功 false更改失败
     */
    @Deprecated
    DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);

    /**
     * 物理删除 过期的批次优惠卡
     *
     * @param goodsType 权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @param batchId   批次id
     * @return true更改成功 false更改失败
     */
    DubboResult<Boolean> physicalDeleteBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId);

    /**
     * 更新兑换码批次隐藏显示方式
     */
    DubboResult<Boolean> updateBatchShowType(CouponShowTypeEnum showTypeEnum, Long batchId);

    /**
     * 根据类型和id,ids 查询未逻辑删除的批次信息
     *
     * @param type   权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @return List<GoodsBatchDto>
     */
    @Deprecated
    DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCache(GoodsTypeEnum type, long goodsId);

    /**
     * 根据类型和id,ids 查询未逻辑删除的批次信息
     *
     * @param type   权益或者商品  暂未校验商品或者权益
     * @param goodsId   商品id
     * @return List<GoodsBatchDto>
     */
    DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCacheApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, long goodsId);


    /**
     * 根据优惠券码搜索优惠券
     *
     * @param goodsType  商品类型,G是商品,S是权益
     * @param goodsId    商品ID
     * @param batchId    批次id
     * @param couponCode 优惠券码
     * @return List<GoodsCouponDto>
     */
    @Deprecated
    DubboResult<List<GoodsCouponDto>> findCouponByCodeAndStatus(GoodsTypeEnum goodsType, long goodsId, long batchId,
                                                                String couponCode, Integer status);

    /**
     * 根据优惠券码搜索优惠券
     *
     * @param goodsType  商品类型,G是商品,S是权益
     * @param goodsId    商品ID
     * @param batchId    批次id
     * @param couponCode 优惠券码
     * @return List<GoodsCouponDto>
     */
    DubboResult<List<GoodsCouponDto>> findCouponByCodeAndStatusApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, String couponCode, Integer status);


    /**
     * Unlike findPageApi, this returns the page directly instead of wrapping it in a DubboResult.
     * batchId and couponStatus are boxed, so the signature accepts null for either. What null
     * selects is decided by the service. queryWord adds a text filter that findPageApi lacks.
     * shouldPage is passed alongside pageNum and pageSize.
     */
    Page<GoodsCouponDto> page(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String queryWord,
                              Integer couponStatus,
                              int pageNum, int pageSize, boolean shouldPage);


}
