/*
 * Declares the remote operations for managing goods stock batches and their coupon codes. These
 * cover creating normal, link, repeat and crypto-card batches, updating stock and validity dates,
 * and importing, allotting, counting, querying and deleting coupons. Most operations come in
 * pairs: a deprecated method taking the dcommons GoodsTypeEnum, and a non-deprecated one taking
 * cn.com.talrevex.api.enums.GoodsTypeEnum with the same remaining parameters, usually named with
 * an Api suffix. Most results come wrapped in DubboResult, but five methods return bare values,
 * and three of those declare BizException instead. Most batch operations address a batch by goods
 * type, goods id and batch id, and coupon operations add a coupon id or code.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponShowTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.param.CardLibraryAllotParam;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品库存服务
 */
@AdvancedFeignClient
public interface RemoteGoodsCouponBackendService {

	/**
	 * Deprecated twin of createNormalBatchApi; the two differ only in which package the
	 * GoodsTypeEnum comes from.
	 */
	@Deprecated
	DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, long goodsId, Date validStart, Date validEnd);

	/**
	 * Unlike the link and repeat creators, this takes no stock sum or card data, only the goods
	 * and its validity window.
	 */
	DubboResult<Long> createNormalBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date validStart, Date validEnd);

    /**
     * Has no deprecated twin and, like createNormalBatchApi, takes only the goods and its validity
     * dates, with no card data or stock sum.
     */
    DubboResult<Long> createCryptoCardBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date validStart, Date validEnd);


	/**
	 * Deprecated twin of createLinkBatchApi; topCardLinklUrl and topCardStockSumNum carry the link
	 * and total stock count for a link-type batch.
	 */
	@Deprecated
	DubboResult<Long> createLinkBatch(
			GoodsTypeEnum goodsType,
			long goodsId,
			Date validStart,
			Date validEnd,
			String topCardLinklUrl,
			long topCardStockSumNum
	);

	/**
	 * topCardStockSumNum is a primitive long, so callers always pass a number; no null can mean an
	 * omitted count.
	 */
	DubboResult<Long> createLinkBatchApi(
			cn.com.talrevex.api.enums.GoodsTypeEnum goodsType,
			long goodsId,
			Date validStart,
			Date validEnd,
			String topCardLinklUrl,
			long topCardStockSumNum
	);


	/**
	 * 创建直充批次
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param validStart
	 * @param validEnd
	 * @return
	 */
	@Deprecated
	DubboResult<Long> createRepeatBatch(
			GoodsTypeEnum goodsType,
			long goodsId,
			Date validStart,
			Date validEnd,
			String fillCardNo,
			String fillCardPwd,
			long fillCardStockSumNum
	);

	/**
	 * updateRepeatBatchApi takes the same card number, password and stock sum trio, plus a batch
	 * id.
	 */
	DubboResult<Long> createRepeatBatchApi(
			cn.com.talrevex.api.enums.GoodsTypeEnum goodsType,
			long goodsId,
			Date validStart,
			Date validEnd,
			String fillCardNo,
			String fillCardPwd,
			long fillCardStockSumNum
	);


	/**
	 * 更新链接型的总库存,将总库存和批次状态冗余数据一起更新
	 *
	 * @param goodsId
	 * @param batchStockSumNum
	 */
	@Deprecated
	DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String topCardLinklUrl, long batchStockSumNum);

	/**
	 * Api-enum twin of the deprecated updateLinkBatch; it takes no validity dates, while the
	 * overload below also takes validStart and validEnd.
	 */
	DubboResult<Boolean> updateLinkBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String topCardLinklUrl, long batchStockSumNum);


	/**
	 * The explicit mapping name keeps this overload's remote path apart from the deprecated
	 * updateLinkBatch, which has the same Java method name.
	 */
	@RequestMapping("updateLinkBatchWithValidDate")
	DubboResult<Boolean> updateLinkBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String topCardLinklUrl, long batchStockSumNum,
						Date validStart, Date validEnd);


	/**
	 * 更新链接型的总库存
	 *
	 * @param goodsId
	 * @param batchStockSumNum
	 */
	@Deprecated
	DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String cardNo, String pwd, long batchStockSumNum);

	/**
	 * Api-enum twin of the deprecated updateRepeatBatch; it takes no validity dates, unlike the
	 * overload that follows.
	 */
	DubboResult<Boolean> updateRepeatBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String cardNo, String pwd, long batchStockSumNum);

	/**
	 * The explicit mapping name separates this dated overload from the deprecated
	 * updateRepeatBatch of the same Java name.
	 */
	@RequestMapping("updateRepeatBatchWithValidDate")
	DubboResult<Boolean> updateRepeatBatch(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String cardNo, String pwd, long batchStockSumNum,
						Date validStart, Date validEnd);

	/**
	 * 修改批次日期
	 * @param goodsId
	 * @param validStart
	 * @param validEnd
	 */
	@Deprecated
	DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType, long goodsId, Date validStart, Date validEnd);

	/**
	 * Takes no batch id, unlike updateValidDateApi, which sets the dates of one batch named by a
	 * primitive long batchId.
	 */
	DubboResult<Boolean> updateBatchDayApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Date validStart, Date validEnd);


	/**
	 * 根据goodsId 查询它下面的批次
	 *
	 * @param goodsId
	 * @return
	 */
	@Deprecated
	DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goodsType, long goodsId);

	/**
	 * Takes the same two arguments as findNotDeletedBatchsWithoutAnyCacheApi, which is a separate
	 * remote operation.
	 */
	DubboResult<List<GoodsBatchDto>> findBatchsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);

	/**
	 * 导入兑换码
	 *
	 * @param goodsId
	 * @return 0为错误，大于0为导入数量
	 */
	@Deprecated
	DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, String fileUrl);

	DubboResult<Long> importNormalCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String fileUrl);

	/**
	 * Returns a bare Long and signals failure by throwing BizException rather than through a
	 * DubboResult. reduceStock is a boxed Boolean, so null is a possible third value.
	 */
	Long allotNormalCoupon(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, CardLibraryAllotParam allotParam, Boolean reduceStock) throws BizException;

	/**
	 * Takes the same CardLibraryAllotParam as allotNormalCoupon but has no reduceStock flag; it
	 * likewise returns a bare Long and throws BizException.
	 */
	Long outerSubmitCoupon(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, CardLibraryAllotParam allotParam) throws BizException;




	/**
	 * 查询导入日志
	 *
	 * @param logId
	 * @return
	 */
	DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long logId);

	/**
	 * 删除批次
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 */
	@Deprecated
	DubboResult<Boolean> deleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * Takes exactly the same arguments as physicalDeleteBatchApi, which is declared as a separate
	 * remote operation.
	 */
	DubboResult<Boolean> deleteBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * 删除所有未使用的兑换码
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 */
	@Deprecated
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * deleteBatchUnusedCouponByCouponIdListApi takes the same arguments plus a list of coupon ids.
	 */
	DubboResult<Boolean> deleteBatchUnusedCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * 查询所有未使用兑换码
	 * @param goodsType 商品类型
	 * @param goodsId   商品id
	 * @param batchId   批次id
	 * @param limit     数量限制
	 * @return
	 */
	@Deprecated
	DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, int limit);

	/**
	 * Pairs with countUnusedCouponApi, which takes the same goods type, goods id and batch id but
	 * returns its count bare and throws BizException.
	 */
	DubboResult<List<GoodsCouponDto>> findUnusedCouponsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, int limit);

	/**
	 * 查询未使用兑换码数量
	 * @param goodsType 商品类型
	 * @param goodsId   商品id
	 * @param batchId   批次id
	 * @return
	 */
	Integer countUnusedCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId) throws BizException;

	/**
	 * 删除所有未使用的兑换码
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 */
	@Deprecated
	@RequestMapping("deleteBatchUnusedCouponByCouponIdList")
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, List<Long> couponIds);

	/**
	 * Api-enum twin of the deprecated overload above; its method name is that overload's explicit
	 * mapping name plus the Api suffix.
	 */
	DubboResult<Boolean> deleteBatchUnusedCouponByCouponIdListApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, List<Long> couponIds);

	/**
	 * 删除一个未使用的兑换码
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 */
	@Deprecated
	DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goodsType, long goodsId, Long couponId);

	/**
	 * Addresses a single coupon by couponId with no batch id, unlike the batch-wide deletes above.
	 */
	DubboResult<Boolean> deleteUnusedCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long couponId);

	/**
	 * 分页查询
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Deprecated
	DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo, int pageSize);

	/**
	 * batchId is a primitive long here, so a batch must always be named; page takes a nullable
	 * Long batchId plus code and status filters.
	 */
	DubboResult<Page<GoodsCouponDto>> findPageApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo, int pageSize);

	/**
	 * 查询批次的真实库存
	 *
	 * @param batchId
	 * @return GoodsBatchDto.stockNum 还可以使用的数量，GoodsBatchDto.stockOccupyNum 已使用的数量
	 */
	@Deprecated
	DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goodsType, long goodsId, long batchId);

	/**
	 * Api-enum twin of findBatchStock; the meaning of the stock fields in the returned
	 * GoodsBatchDto is documented on the deprecated method.
	 */
	DubboResult<GoodsBatchDto> findBatchStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId);

	/**
	 * 查询批次下的一个兑换码
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param code
	 * @return
	 */
	@Deprecated
	DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goodsType, long goodsId, long batchId, String code);

	/**
	 * Returns a list even though one code is looked up, so callers should be ready for zero or
	 * several matches.
	 */
	DubboResult<List<GoodsCouponDto>> findCouponByCodeApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, String code);

	/**
	 * 批量查询AO可以使用的库存信息，包括超级库存，和ao的限制库存
	 *
	 * @param goodsIds
	 * @return
	 */
	@Deprecated
	DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIds);

	/**
	 * Batch form of findGoodsStockApi: it takes a list of goods ids and returns a list of
	 * ACGStockDto instead of a single result.
	 */
	DubboResult<List<ACGStockDto>> batchFindGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, List<Long> goodsIds);
	/**
	 * 查询商品可用库存 - AO也叫做超级库存
	 * @param goodsId
	 */
	@Deprecated
	DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);

	DubboResult<ACGStockDto> findGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId);

	/**
	 * 修改批次日期
	 *
	 * @param goodsId
	 * @param batchId
	 * @param validStart
	 * @param validEnd
	 * @return
	 */
	@Deprecated
	DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType, long goodsId, long batchId, Date validStart, Date validEnd);

	DubboResult<Boolean> updateValidDateApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, Date validStart, Date validEnd);

	/**
	 * 删除批次下的兑换码，包括已用和未用
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 */
	@Deprecated
	DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

	DubboResult<Boolean> deleteGoodsCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long couponId);

	/**
	 * 查询兑换码
	 *
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	@Deprecated
	DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

	DubboResult<GoodsCouponDto> findCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long couponId);

	@Deprecated
	DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, long goodsId);

	/**
	 * Takes no batch id, only the goods type and goods id.
	 */
	DubboResult<GoodsCouponDto> findLinkOrRepateCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);

	@Deprecated
	DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);

	DubboResult<Boolean> physicalDeleteBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * Has no goods type, goods id or deprecated twin; the batch is identified by batchId alone.
	 */
	DubboResult<Boolean> updateBatchShowType(CouponShowTypeEnum couponShowTypeEnum, Long batchId);

    @Deprecated
    DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCache(GoodsTypeEnum goodsType, long goodsId);

	DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCacheApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);

	@Deprecated
	DubboResult<List<GoodsCouponDto>> findCouponByCodeAndStatus(GoodsTypeEnum goodsType, long goodsId, long batchId, String code, Integer status);

	/**
	 * Adds an Integer status filter to findCouponByCodeApi; because it is boxed, status may be
	 * passed as null.
	 */
	DubboResult<List<GoodsCouponDto>> findCouponByCodeAndStatusApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, long batchId, String code, Integer status);
    /**
     * 查询卡券列表
     * @param goodsType 商品类型
     * @param goodsId   商品id
     * @param batchId   批次id
     * @param code      卡密
     * @param status    兑换码状态查询
     * @param pageNo    页码
     * @param pageSize  每页数量
     * @param isListPage 是否列表页
     * @return
     */
	Page<GoodsCouponDto> page(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId, Long batchId, String code, Integer status, int pageNo, int pageSize,boolean isListPage);

	/**
	 * Takes no goods or batch id and returns a bare list; couponSourceTypes, offsetDays and limit
	 * are object types, so each may be passed as null.
	 */
	List<GoodsBatchDto> findWillExpireBatch(List<String> couponSourceTypes,Integer offsetDays,Integer limit);

	/**
	 * Keyed by card library id instead of goods or batch id, and it takes only validEnd, not
	 * validStart.
	 */
	DubboResult<Boolean> updateCouponBatchValidateByCardLibraryId(long cardLibraryId,Date validEnd);
}
