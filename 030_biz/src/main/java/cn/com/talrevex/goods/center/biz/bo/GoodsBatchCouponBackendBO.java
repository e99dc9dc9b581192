/*
 * Declares the backend operations on the coupon batches of one goods item, each keyed by goods
 * type and goods id: creating three kinds of batch, editing a batch with a signed stock change,
 * importing coupon codes, and reading batches, coupons and stock. The implementation shown
 * delegates to local batch, coupon and import-log services and to remote stock and ID services.
 */
package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

public interface GoodsBatchCouponBackendBO {

	public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end);

	public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String link, long stock) throws GoodsException;

	public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String code, String password, long stock)
			throws GoodsException;

	/**
	 * A positive changeStock adds that amount to the batch's stock record, a negative one removes
	 * its absolute value, and zero leaves stock untouched.
	 */
	public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link, long changeStock);

	public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password, long changeStock);

	public List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid);

	/**
	 * Returns an import log id at once; the success and fail counts are filled in later and read
	 * back through findBatchImportLog.
	 */
	public Long importNormalCoupons(GoodsTypeEnum gtype, long gid, Long batchId, String downloadUrl);

	public GoodsBatchImportLogDto findBatchImportLog(Long goodsBatchImportLogId);

	public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId);

	public Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex);

	public GoodsBatchDto findBatchStock(GoodsTypeEnum gtype, long gid, long batchId);

	public List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);

	public Boolean updateValidDate(GoodsTypeEnum gtype, long acgId, long batchId, Date startDay, Date endDay);

}
