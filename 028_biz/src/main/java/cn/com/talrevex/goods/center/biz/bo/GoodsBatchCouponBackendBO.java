package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.Date;
import java.util.List;

/**
 * Back-end operations on the coupon batches of one goods item, keyed by goods type and gid. A
 * batch is one of three kinds: 0 normal, 1 link, 2 redemption code. A link or code batch holds a
 * single coupon row, and its stock is counted by the remote stock service. A normal batch is
 * filled by importing codes, and its stock is the count of its coupon rows. An import runs in the
 * background and returns a task id, which findBatchImportLog reads.
 */
public interface GoodsBatchCouponBackendBO {
    /**
     * 创建常规类优惠券的批次
     * @param gtype
     * @param gid
     * @param start
     * @param end
     * @return
     */
    Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end);

    /**
     * 创建链接类优惠券的批次
     * @param gtype
     * @param gid
     * @param start
     * @param end
     * @param link
     * @return
     */
    Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String link, long stock);

    /**
     * 创建兑换码类优惠券的批次
     * @param gtype
     * @param gid
     * @param start
     * @param end
     * @param code
     * @return
     */
    Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String code, String password, long stock);

    /**
     * 修改链接类优惠券的批次
     * @param gtype
     * @param gid
     * @param batchId
     * @param link
     * @return
     */
    Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link, long changeStock);

    /**
     * 修改兑换码类优惠券的批次
     * @param gtype
     * @param gid
     * @param batchId
     * @param code
     * @param password
     * @return
     */
    Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password, long changeStock);

    /**
     * 获取批次列表
     * @param gtype
     * @param gid
     * @return
     */
    List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid);

    /**
     * 导入优惠券
     * @param gtype
     * @param gid
     * @param batchId
     * @param downloadUrl
     * @return 导入任务id
     */
    Long importNormalCoupons(GoodsTypeEnum gtype, long gid, Long batchId, String downloadUrl);

    /**
     * 查询导入任务
     * @param goodsBatchImportLogId 导入任务id
     * @return 导入任务
     */
    GoodsBatchImportLogDto findBatchImportLog(Long goodsBatchImportLogId);

    /**
     * 删除批次
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId);

    /**
     * 查询批次优惠券
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex);

    /**
     * 查询批次库存
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    GoodsBatchDto findBatchStock(GoodsTypeEnum gtype, long gid, long batchId);

    /**
     * 搜索优惠券
     * @param gtype
     * @param gid
     * @param batchId
     * @param code
     * @return
     */
    List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long batchId, String code);
}
