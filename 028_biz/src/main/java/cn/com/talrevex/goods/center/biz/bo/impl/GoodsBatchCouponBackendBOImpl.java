/*
 * Backend operations for the coupon batches of one goods item, combining local batch and coupon
 * services with a remote stock service and a remote ID maker. A normal batch holds many imported
 * coupon rows, and its stock is counted from those rows. A link or code batch holds one coupon
 * row, and its quantity lives in a remote stock record whose id is saved on the batch. Coupon ids
 * come from the ID maker plus a table suffix derived from gid. Normal coupons are imported
 * asynchronously on a shared pool, at most five jobs at once, and the caller polls the returned
 * import log id for the counts.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchImportLogService;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.PlatformCouponGoodsService;
import cn.com.talrevex.goods.center.biz.util.IdSuffixTool;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerBackendService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.io.Files;

import java.io.File;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import net.sf.cglib.beans.BeanCopier;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsBatchCouponBackendBO")
public class GoodsBatchCouponBackendBOImpl implements GoodsBatchCouponBackendBO{
    private static final Logger log = LoggerFactory.getLogger(GoodsBatchCouponBackendBOImpl.class);

    @Autowired
    protected GoodsCouponService goodsCouponService;
    @Autowired
    protected GoodsBatchService goodsBatchService;
    @Autowired
    protected PlatformCouponGoodsService platformCouponGoodsService;
    /**
     * Holds the quantity of link and code batches; each such batch points at its record through
     * the stock id filled in after creation.
     */
    @Autowired
    private RemoteStockBackendService remoteStockBackendService;
    @Autowired
    private GoodsBatchImportLogService goodsBatchImportLogService;
    /**
     * Source of coupon ids; see getNewBatchGoodsCouponIds for how the sharding suffix is added.
     */
    @Autowired
    private RemoteIDMakerBackendService remoteIDMakerBackendService;

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end){
        // Only the batch row is written here; coupons for a normal batch arrive later through
        // importNormalCoupons.
        Long batchId = goodsBatchService.createNormalBatch(gtype, gid, start, end);
        // 优惠券类型: 0 常规, 1 链接, 2 兑换码
        platformCouponGoodsService.editPlatformCouponType(gid, 0);
        return batchId;
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String link, long stock){
        // The id is fetched before anything is written, so an ID maker failure (E0203001) aborts
        // with no batch, coupon or stock created.
        Long goodsCouponId = getNewGoodsCouponId(gid);

        // gid用来做分表的字段
        Long batchId = goodsBatchService.createLinkBatch(gtype, gid, start, end);
        platformCouponGoodsService.editPlatformCouponType(gid, 1);
        // A link batch carries exactly one coupon row holding the link; its quantity is not rows
        // but the remote stock created next.
        goodsCouponService.importLinkCoupon(gtype, gid, batchId, goodsCouponId, link);
        DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
        if(stockRet.isSuccess()){
            // The remote stock id is stored on the batch so that later updates and stock queries
            // can reach the record.
            goodsBatchService.fillStockId(gtype, gid, batchId, stockRet.getResult());
        }else{
            // On stock failure the batch is deleted and the call fails with E9999999; the
            // coupon-type change and the coupon row written above are left as they are.
            goodsBatchService.deleteBatch(gtype, gid, batchId);
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
        return batchId;
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String code, String password, long stock){
        // Same sequence as createLinkBatch, except the single coupon row stores a code and
        // password instead of a link.
        Long goodsCouponId = getNewGoodsCouponId(gid);

        Long batchId = goodsBatchService.createRepeatBatch(gtype, gid, start, end);
        platformCouponGoodsService.editPlatformCouponType(gid, 2);
        goodsCouponService.importRepeatCoupon(gtype, gid, batchId, goodsCouponId, code, password);
        DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
        if(stockRet.isSuccess()){
            goodsBatchService.fillStockId(gtype, gid, batchId, stockRet.getResult());
        }else{
            goodsBatchService.deleteBatch(gtype, gid, batchId);
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
        return batchId;
    }

    @Override
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link, long changeStock){
        // The link is changed before any stock change; if it fails, stock is not touched. If a
        // later stock call fails, the link change is not undone.
        boolean success = goodsCouponService.updateLinkBatch(gtype, gid, batchId, link);
        if(!success){
            return success;
        }
        GoodsBatchEntity e = goodsBatchService.find(batchId);
        // Sign picks the direction: +50 calls increaseItemStock(stockId, 50), -20 calls
        // decreaseItemStock(stockId, 20), and 0 touches no stock and returns true.
        if(changeStock > 0){
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
            if (!ret.isSuccess()) {
                return false;
            }
            // After an increase the batch is read again, and a batch whose status is 3 is moved
            // back with markBatchStatusNotUsed; a decrease never changes status.
            GoodsBatchEntity batch = goodsBatchService.find(batchId);
            if(batch.getStatus() == 3){
                goodsBatchService.markBatchStatusNotUsed(batchId);
            }
            return true;
        }else if(changeStock < 0){
            DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock * -1);
            if(!ret.isSuccess()){
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password, long changeStock){
        // Mirrors updateLinkBatch for code batches: code and password first, then the same signed
        // stock change and status check.
        boolean success = goodsCouponService.updateRepeatBatch(gtype, gid, batchId, code, password);
        if(!success){
            return false;
        }
        GoodsBatchEntity e = goodsBatchService.find(batchId);
        if(changeStock > 0){
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
            if (!ret.isSuccess()) {
                return false;
            }
            GoodsBatchEntity batch = goodsBatchService.find(batchId);
            if(batch.getStatus() == 3){
                goodsBatchService.markBatchStatusNotUsed(batchId);
            }
            return true;
        }else if(changeStock < 0){
            DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock * -1);
            if(!ret.isSuccess()){
                return false;
            }
        }
        // Reaching this line means the coupon update succeeded, so this returns true.
        return success;
    }

    @Override
    public List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid){
        // One DTO per non-deleted batch, each filled with extra fields according to its batch
        // type.
        List<GoodsBatchEntity> list = goodsBatchService.findNotDeletedBatchs(gtype, gid);
        List<GoodsBatchDto> ret = new ArrayList<>(list.size());
        for (GoodsBatchEntity e : list) {
            GoodsBatchDto dto = convert(e);
            ret.add(dto);
            // 批次类型: 0 常规, 1 链接, 2 兑换码
            if(e.getBatchType() == 1){
                // Link and code batches have one coupon row, so the first row found supplies the
                // link or the code and password shown for the batch.
                GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
                dto.setLink(c.getLink());

                // Current and total stock come from the remote record; getResult is used without
                // checking isSuccess.
                DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
                dto.setStock(stockRet.getResult());
                DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
                dto.setTotalStock(totalStockRet.getResult());
            }else if(e.getBatchType() == 2){
                GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
                dto.setCode(c.getCode());
                dto.setPassword(c.getPassword());

                DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
                dto.setStock(stockRet.getResult());
                DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
                dto.setTotalStock(totalStockRet.getResult());
            }
            else if(e.getBatchType() == 0){
                // Normal batches are counted locally: unused coupons give the stock, and all
                // coupons in the batch give the total.
                long stock = goodsCouponService.findNotUsedCount(e);
                long totalStock = goodsCouponService.findTotalAllCount(gtype, gid, e.getId());
                dto.setStock(stock);
                dto.setTotalStock(totalStock);
            }
        }
        return ret;
    }

    /**
     * Unbounded cached pool; the number of import jobs in flight is bounded instead by the counter
     * below.
     */
    private ExecutorService es = Executors.newCachedThreadPool();
    /**
     * Import jobs currently admitted, raised before submit and lowered in the job's finally block.
     */
    private AtomicInteger concurrent = new AtomicInteger();
    @Override
    public Long importNormalCoupons(GoodsTypeEnum gtype, final long gid, final Long batchId, final String downloadUrl) {
        GoodsBatchImportLogEntity e = new GoodsBatchImportLogEntity();
        e.setGoodsBatchId(batchId);
        // The log row is inserted before the concurrency check, so a rejected call still leaves a
        // row behind with no counts filled in.
        final Long importLogId = goodsBatchImportLogService.insert(e);
        //验证当前运行并发size
        int data = concurrent.incrementAndGet();
        if(data > 5) {
            concurrent.decrementAndGet();
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }

        es.submit(new Runnable() {

            @Override
            public void run() {
                try{
                    // A failed download yields an empty list, so the job goes on with no coupons.
                    List<String> lines = downloadTxt(downloadUrl);
                    List<GoodsCouponDao.CouponFormat> cfs = new ArrayList<>(lines.size());
                    Map<String, String> couponMap = new HashMap<>(lines.size());
                    // One id is reserved per line up front, and line i takes id i.
                    List<Long> goodsCouponIds = getNewBatchGoodsCouponIds(gid, lines.size());
                    String split = "\t";
                    for(int i=0; i<lines.size(); ++i){
                        String l = lines.get(i);
                        // Each line is code, then a tab, then an optional password. "ABC \tpw1"
                        // gives code "ABC" and password "pw1". A line with three fields keeps an
                        // empty password. A line made only of tabs splits to an empty array and
                        // ends the loop, so later lines are not read.
                        String[] ss = l.split(split);
                        if(ss.length == 0){
                            break;
                        }
                        // Only the code is trimmed; the password is kept exactly as read.
                        String code = ss[0].trim();
                        String password = "";
                        if(ss.length == 2){
                            password = ss[1];
                        }
                        couponMap.put(code, password);
                        GoodsCouponDao.CouponFormat cf = new GoodsCouponDao.CouponFormat();
                        cf.setCode(code);
                        cf.setGoodsCouponId(goodsCouponIds.get(i));
                        cf.setPassword(password);
                        cfs.add(cf);
                    }
                    Integer successCount = goodsCouponService.importNormalCoupons(gtype, gid, batchId, cfs);
                    // 插入失败的数量
                    Integer failCount = cfs.size() - successCount;
                    goodsBatchImportLogService.updateSuccessAndFail(importLogId, successCount, failCount);
                    // New coupons can make a batch with status 3 usable again, so it is moved back
                    // with markBatchStatusNotUsed, as in the stock-increase path of the update
                    // methods.
                    if(successCount > 0){
                        GoodsBatchEntity batch = goodsBatchService.find(batchId);
                        if(batch.getStatus() == 3){
                            goodsBatchService.markBatchStatusNotUsed(batchId);
                        }
                    }

                } catch (Exception ex) {
                    // Errors are only logged; the log row then keeps whatever counts it had.
                    log.error("importNormalCoupons in thread error", ex);
                } finally {
                    // Runs on success and on failure, so a finished or failed job always frees its
                    // slot.
                    concurrent.decrementAndGet();
                }
            }
            
        });

        // Returned at once, before the job finishes; callers poll findBatchImportLog with this id.
        return importLogId;
    }

    @Override
    public GoodsBatchImportLogDto findBatchImportLog(Long goodsBatchImportLogId) {
        // An unknown id returns null rather than throwing.
        GoodsBatchImportLogEntity e = goodsBatchImportLogService.select(goodsBatchImportLogId);
        if(e != null){
            GoodsBatchImportLogDto dto = new GoodsBatchImportLogDto();
            dto.setId(e.getId());
            dto.setFailCount(e.getFailCount());
            dto.setGoodsBatchId(e.getGoodsBatchId());
            dto.setSuccessCount(e.getSuccessCount());
            return dto;
        }
        return null;
    }

    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        boolean success = goodsBatchService.deleteBatch(gtype, gid, batchId);
        return success;
    }

    @Override
    public Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex) {
        Page<GoodsCouponEntity> page = goodsCouponService.findPage(gtype, gid, batchId, pageSize, pageIndex);
        // A fresh page carries the caller's size and index, with totals copied from the entity
        // page and each row converted.
        Page<GoodsCouponDto> ret = new Page<>(pageSize, pageIndex);
        ret.setTotalPages(page.getTotalPages());
        ret.setTotalCount(page.getTotalCount());
        List<GoodsCouponDto> list = new ArrayList<>(page.getList().size());
        for (GoodsCouponEntity e : page.getList()) {
            list.add(convert(e));
        }
        ret.setList(list);
        return ret;
    }

    @Override
    public GoodsBatchDto findBatchStock(GoodsTypeEnum gtype, long gid, long batchId) {
        // Looked up by batchId alone; gtype and gid are used only for the local coupon counts.
        GoodsBatchEntity e = goodsBatchService.find(batchId);
        GoodsBatchDto dto = convert(e);
        // A normal batch counts its rows; any other type reads the remote stock record.
        if(e.getBatchType() == 0){
            long totalStock = goodsCouponService.findTotalAllCount(gtype, gid, batchId);
            long stock = goodsCouponService.findNotUsedCount(e);
            dto.setStock(stock);
            dto.setTotalStock(totalStock);
        }else{
            DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
            dto.setStock(stockRet.getResult());
            DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
            dto.setTotalStock(totalStockRet.getResult());
            // Either remote call failing raises E9999999; the values are set only from results
            // that both succeeded.
            if (!totalStockRet.isSuccess() || !stockRet.isSuccess()) {
                throw new RuntimeGoodsException(ErrorCode.E9999999);
            }
            dto.setStock(stockRet.getResult());
            dto.setTotalStock(totalStockRet.getResult());
        }
        return dto;
    }

    @Override
    public List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long batchId, String code) {
        // Converts every matching coupon; a search with no matches returns an empty list.
        List<GoodsCouponEntity> list = goodsCouponService.searchByCode(gtype, gid, batchId, code);
        List<GoodsCouponDto> ret = new ArrayList<>();
        for (GoodsCouponEntity e : list) {
            ret.add(convert(e));
        }
        return ret;
    }

    private Long getNewGoodsCouponId(Long gid){
        // A batch request with count 1, returning its only id.
        List<Long> ids = getNewBatchGoodsCouponIds(gid, 1);
        return ids.get(0);
    }
    private List<Long> getNewBatchGoodsCouponIds(Long gid, int count){
        // The ID maker returns a start value. For start 1000 and count 3, the ids are 1000+s,
        // 1001+s and 1002+s, where s is the table suffix for gid. A failed call raises E0203001.
        DubboResult<Long> ret = remoteIDMakerBackendService.getBatchNextID(null, count);
        if(ret.isSuccess()){
            List<Long> ids = new ArrayList<>(count);
            for(int i=0; i<count; ++i){
                ids.add(ret.getResult() + i + IdSuffixTool.getTableSuffix(gid));
            }
            return ids;
        }
        throw new RuntimeGoodsException(ErrorCode.E0203001);
    }

    /**
     * Created once and shared; copies properties with matching names and types, with no converter.
     */
    private static BeanCopier GoodsBatchCopier = BeanCopier.create(GoodsBatchEntity.class, GoodsBatchDto.class, false);

    private GoodsBatchDto convert(GoodsBatchEntity e){
        GoodsBatchDto d = new GoodsBatchDto();
        GoodsBatchCopier.copy(e, d, null);
        return d;
    }


    private static BeanCopier GoodsCouponCopier = BeanCopier.create(GoodsCouponEntity.class, GoodsCouponDto.class, false);

    /**
     * Same copy pattern as the batch convert, for coupon rows.
     */
    private GoodsCouponDto convert(GoodsCouponEntity e){
        GoodsCouponDto d = new GoodsCouponDto();
        GoodsCouponCopier.copy(e, d, null);
        return d;
    }

    /**
     * Downloads the URL to a temporary file and reads it as lines in the platform default charset.
     * Any exception is logged and gives an empty list. The temporary file is deleted in the
     * finally block whether or not the download succeeded.
     */
    private static List<String> downloadTxt(String url){
        File f = null;
        try {
            f = File.createTempFile("coupon-", "txt");
            URL httpurl = new URL(url);
            FileUtils.copyURLToFile(httpurl, f);
            return Files.readLines(f, Charset.defaultCharset());
        } catch (Exception e) {
            log.error("error", e);
        }finally{
            if(f != null){
                if(!f.delete()){
                    log.error("delete file fail");
                }
            }
        }
        return Collections.<String>emptyList();
    }

}
