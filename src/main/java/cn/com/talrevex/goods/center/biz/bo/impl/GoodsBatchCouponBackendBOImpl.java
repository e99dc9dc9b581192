/*
 * Manages coupon batches for a goods item, each tied to a remote stock record: it creates normal
 * (type 0), link (type 1) and repeat (type 2) batches, edits link or code content while moving
 * stock up or down, lists batches with their stock, and pages, searches and deletes coupons.
 * Create and update calls go first to GoodsCouponService or GoodsBatchService, then to the remote
 * stock service, and end by refreshing or reading the goods' using batch. Normal coupon codes are
 * imported in the background from a downloaded tab-separated text file. A cached thread pool and
 * an atomic counter are shared by all imports on this bean and allow at most five imports at once.
 * New coupon ids come in blocks from the remote ID maker, combined with the goods' table suffix.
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
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.goods.center.biz.util.IdSuffixTool;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.goods.center.common.UnicodeReader;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerBackendService;
import cn.com.talrevex.stock.service.api.dto.StockDto;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.cglib.beans.BeanCopier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsBatchCouponBackendBO")
public class GoodsBatchCouponBackendBOImpl implements GoodsBatchCouponBackendBO {

    private final static Logger log = LoggerFactory.getLogger(GoodsBatchCouponBackendBOImpl.class);

    @Autowired
    protected GoodsCouponService goodsCouponService;
    @Autowired
    protected GoodsBatchService goodsBatchService;
    @Autowired
    protected PlatformCouponGoodsService platformCouponGoodsService;
    /**
     * Remote stock counts, addressed by each batch's stockId rather than by batch id.
     */
    @Autowired
    private RemoteStockBackendService remoteStockBackendService;
    @Autowired
    private GoodsBatchImportLogService goodsBatchImportLogService;
    @Autowired
    private RemoteIDMakerBackendService remoteIDMakerBackendService;
    @Autowired
    private StockService stockService;

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end) throws GoodsException {
        Long batchId = null;
        GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
        if (entity != null) {
            batchId = entity.getId();
            // Any matching batch whose status is not 4 blocks creation with E0404001, before
            // anything is changed.
            if (entity.getStatus() != 4) {
                throw new GoodsException(ErrorCode.E0404001);
            }
            goodsBatchService.markBatchStatusNotUsed(entity.getId());
        } else {
            // A new normal batch starts with zero remote stock, and the batch row stores the stock
            // id returned here.
            DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, 0L);
            if (!stockRet.isSuccess()) {
                throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
            }
            batchId = goodsBatchService.createNormalBatch(gtype, gid, start, end, stockRet.getResult());

            // Only platform goods record the batch kind on the platform coupon; here it is 0 for
            // normal.
            if (GoodsTypeEnum.PLATFORM == gtype) {
                platformCouponGoodsService.editPlatformCouponType(gid, 0);
            }
        }
        goodsBatchService.refreshUsingBatch(gtype, gid);
        return batchId;
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String link, long stock) throws GoodsException {
        Long batchId = null;
        GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
        if (entity != null) {
            batchId = entity.getId();
            if (entity.getStatus() != 4) {
                throw new GoodsException(ErrorCode.E0404001);
            }
            goodsBatchService.markBatchStatusNotUsed(entity.getId());
            goodsCouponService.updateLinkBatch(gtype, gid, batchId, link);
            // On reuse the amount is added to the old stock. For example, 30 left plus stock 20
            // gives 50, not a reset to 20.
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(entity.getStockId(), stock);
            if (!ret.isSuccess()) {
                throw new GoodsException(ErrorCode.E0203003.getErrorCode(), "增加库存失败");
            }
        } else {
            DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
            if (!stockRet.isSuccess()) {
                log.error("newStock error, because of:" + stockRet.getMsg());
                throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
            }
            batchId = goodsBatchService.createLinkBatch(gtype, gid, start, end, stockRet.getResult());

            if (GoodsTypeEnum.PLATFORM == gtype) {
                platformCouponGoodsService.editPlatformCouponType(gid, 1);
            }

            // One coupon row holds the link for the whole batch, so only a single id is drawn from
            // the ID maker.
            goodsCouponService.importLinkCoupon(gtype, gid, batchId, getNewGoodsCouponId(gid), link);
        }


        goodsBatchService.refreshUsingBatch(gtype, gid);
        return batchId;
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String code, String password, long stock) throws GoodsException {
        Long batchId = null;
        GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
        if (entity != null) {
            batchId = entity.getId();
            if (entity.getStatus() != 4) {
                throw new GoodsException(ErrorCode.E0404001);
            }
            goodsBatchService.markBatchStatusNotUsed(entity.getId());
            goodsCouponService.updateRepeatBatch(gtype, gid, batchId, code, password);
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(entity.getStockId(), stock);
            if (!ret.isSuccess()) {
                throw new GoodsException(ErrorCode.E0203003.getErrorCode(), "增加库存失败");
            }
            goodsBatchService.refreshUsingBatch(gtype, gid);
            return batchId;
        }

        DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
        if (stockRet.isSuccess()) {
            batchId = goodsBatchService.createRepeatBatch(gtype, gid, start, end, stockRet.getResult());

            if (GoodsTypeEnum.PLATFORM == gtype) {
                // Kind 2 marks a repeat batch on platform goods.
                platformCouponGoodsService.editPlatformCouponType(gid, 2);
            }

            goodsCouponService.importRepeatCoupon(gtype, gid, batchId, getNewGoodsCouponId(gid), code, password);
            goodsBatchService.refreshUsingBatch(gtype, gid);
            return batchId;
        }

        log.error("newStock error, because of:" + stockRet.getMsg());
        throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
    }

    @Override
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link, long changeStock) {
        boolean success = goodsCouponService.updateLinkBatch(gtype, gid, batchId, link);
        if (!success) {
            return success;
        }

        GoodsBatchEntity e = goodsBatchService.find(batchId);
        if (changeStock > 0) {
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
            if (!ret.isSuccess()) {
                return false;
            }
            // The batch is read again after stock is added. If its status is 3, adding stock sets
            // it back through markBatchStatusNotUsed.
            GoodsBatchEntity batch = goodsBatchService.find(batchId);
            if (batch.getStatus() == 3) {
                goodsBatchService.markBatchStatusNotUsed(batchId);
            }
        } else if (changeStock < 0) {
            // The remote decrease takes a positive amount, so the negative change is flipped.
            DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock * -1);
            if (!ret.isSuccess()) {
                return false;
            }
        }

        goodsBatchService.getUsingBatch(gtype, gid);

        return true;
    }

    @Override
    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password, long changeStock) {
        boolean success = goodsCouponService.updateRepeatBatch(gtype, gid, batchId, code, password);
        if (!success) {
            return success;
        }

        GoodsBatchEntity e = goodsBatchService.find(batchId);
        if (changeStock > 0) {
            DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
            if (!ret.isSuccess()) {
                return false;
            }
            GoodsBatchEntity batch = goodsBatchService.find(batchId);
            if (batch.getStatus() == 3) {
                goodsBatchService.markBatchStatusNotUsed(batchId);
            }
        } else if (changeStock < 0) {
            DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock * -1);
            if (!ret.isSuccess()) {
                return false;
            }
        }

        goodsBatchService.getUsingBatch(gtype, gid);

        return success;
    }

    @Override
    public List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid) {
        List<GoodsBatchEntity> list = goodsBatchService.findNotDeletedBatchs(gtype, gid);
        List<GoodsBatchDto> ret = new ArrayList<>(list.size());
        for (GoodsBatchEntity e : list) {
            GoodsBatchDto dto = convert(e);

            // Link batches take the link from their single coupon. If that coupon is missing, the
            // batch is left out of the result entirely, because continue skips ret.add.
            if (e.getBatchType() == 1) {
                GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
                if (c == null) {
                    continue;
                }
                dto.setLink(c.getLink());
                if (e.getStockId() == null) {
                    dto.setStock(0L);
                    dto.setTotalStock(0L);
                } else {
                    DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
                    dto.setStock(stockRet.getResult());
                    DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
                    dto.setTotalStock(totalStockRet.getResult());
                }
            } else if (e.getBatchType() == 2) {
                GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
                if (c == null) {
                    continue;
                }
                dto.setCode(c.getCode());
                dto.setPassword(c.getPassword());
                if (e.getStockId() == null) {
                    dto.setStock(0L);
                    dto.setTotalStock(0L);
                } else {
                    DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
                    dto.setStock(stockRet.getResult());
                    DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
                    dto.setTotalStock(totalStockRet.getResult());
                }
            } else if (e.getBatchType() == 0) {
                if (e.getStockId() == null) {
                    dto.setStock(0L);
                    dto.setTotalStock(0L);
                } else {
                    DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
                    dto.setStock(stockRet.getResult());
                    DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
                    dto.setTotalStock(totalStockRet.getResult());
                }
            }

            ret.add(dto);
        }
        return ret;
    }

    @Override
    public List<GoodsBatchDto> findBatchsNow(GoodsTypeEnum gtype, long gid) {
        List<GoodsBatchEntity> list = goodsBatchService.findNotDeletedBatchs(gtype, gid);
        List<Long> stockIds = new ArrayList<Long>();
        for(GoodsBatchEntity entity: list){
            stockIds.add(entity.getStockId());
        }
        Map<Long, StockDto> stockMap  = stockService.findStockByStockIds(stockIds);
        List<GoodsBatchDto> ret = new ArrayList<GoodsBatchDto>(list.size());
        Date now = new Date();
        for(GoodsBatchEntity e: list){
            GoodsBatchDto dto = convert(e);
            StockDto stockDto = stockMap.get(e.getStockId());
            Long stock = 0l;
            // The end day must be strictly after the current time for any remaining stock to
            // count.
            if(3 != e.getStatus() && 4 != e.getStatus()
                    && e.getEndDay().after(now)){
                stock = (stockDto == null? 0:stockDto.getStock());
            }
            Long totalStock = 0l;
            if(4 != e.getStatus()){
                totalStock = (stockDto == null? 0:stockDto.getTotalStock());
            }
            dto.setStock(stock);
            dto.setTotalStock(totalStock);
            // Link and repeat batches both copy link, code and password from their single coupon.
            // A batch whose coupon is missing is dropped from the list.
            if(1 == e.getBatchType() || 2 == e.getBatchType() ){
                GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
                if(c == null){
                    continue;
                }
                dto.setLink(c.getLink());
                dto.setCode(c.getCode());
                dto.setPassword(c.getPassword());
            }
            ret.add(dto);
        }
        return ret;
    }

    /**
     * Shared by every import on this bean. Threads are created on demand and reused.
     */
    private ExecutorService es = Executors.newCachedThreadPool();
    /**
     * Number of imports in flight. Each one is incremented on submit and decremented in the task's
     * finally block, or right away if rejected.
     */
    private AtomicInteger concurrent = new AtomicInteger();

    @Override
    public Long importNormalCoupons(final GoodsTypeEnum gtype, final long gid, final Long batchId, final String downloadUrl) {
        GoodsBatchImportLogEntity e = new GoodsBatchImportLogEntity();
        e.setGoodsBatchId(batchId);
        Long importLogId = goodsBatchImportLogService.insert(e);
        // 限制同时进行的导入任务数
        int runningImports = concurrent.incrementAndGet();
        // A sixth import running at the same time sees 6, rolls the counter back to 5 and is
        // rejected with E9999999.
        if (runningImports > 5) {
            concurrent.decrementAndGet();
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }

        es.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> lines = downloadTxt(downloadUrl);

                    List<GoodsCouponDao.CouponFormat> cfs = new ArrayList<>(lines.size());
                    Map<String, String> couponMap = new HashMap<>(lines.size());
                    // One id is reserved per downloaded line in a single ID maker call, so line i
                    // gets goodsCouponIds.get(i).
                    List<Long> goodsCouponIds = getNewBatchGoodsCouponIds(gid, lines.size());
                    String split = "\t";
                    for (int i = 0; i < lines.size(); i++) {
                        String l = lines.get(i);
                        String[] ss = l.split(split);
                        // String.split drops trailing empty fields, so a line made only of tabs
                        // gives an empty array. Parsing stops at that line, and later lines are
                        // not imported.
                        if (ss.length == 0) {
                            break;
                        }
                        String code = ss[0].trim();
                        String password = "";
                        // A password is taken only when the line has exactly two fields. A line
                        // like "A1", or one with three fields, gets an empty password, and only
                        // the code is trimmed.
                        if (ss.length == 2) {
                            password = ss[1];
                        }
                        couponMap.put(code, password);

                        GoodsCouponDao.CouponFormat cf = new GoodsCouponDao.CouponFormat();
                        cf.setCode(code);
                        cf.setGoodsCouponId(goodsCouponIds.get(i));
                        cf.setPassword(password);

                        cfs.add(cf);
                    }

                    GoodsBatchEntity batch = goodsBatchService.find(batchId);

                    Integer successCount = goodsCouponService.importNormalCoupons(batch, cfs);
                    // Every parsed line counts as an attempt. For example, 100 lines with 97 saved
                    // records 3 failures.
                    Integer failCount = cfs.size() - successCount;
                    goodsBatchImportLogService.updateSuccessAndFail(importLogId, successCount, failCount);

                    // A status 3 batch goes back to not-used only if at least one coupon was
                    // saved.
                    if (successCount > 0) {
                        if (batch.getStatus() == 3) {
                            goodsBatchService.markBatchStatusNotUsed(batchId);
                        }
                    }

                    goodsBatchService.getUsingBatch(gtype, gid);

                } catch (Exception e) {
                    log.error("importNormalCoupons in thread error", e);
                } finally {
                    concurrent.decrementAndGet();
                }
            }
        });
        return importLogId;
    }

    @Override
    public GoodsBatchImportLogDto findBatchImportLog(Long goodsBatchImportLogId) {
        GoodsBatchImportLogEntity e = goodsBatchImportLogService.select(goodsBatchImportLogId);
        if (e != null) {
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
        return goodsBatchService.deleteBatch(gtype, gid, batchId);
    }

    @Override
    public Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageIndex, int pageSize) {
        GoodsBatchEntity batch = goodsBatchService.find(batchId);

        DubboResult<Long> stockRet = remoteStockBackendService.findTotalStock(batch.getStockId());
        if (!stockRet.isSuccess()) {
            return new Page(pageSize, pageIndex);
        }

        Page<GoodsCouponEntity> page = goodsCouponService.findPage(gtype, gid, batchId, pageSize, pageIndex, stockRet.getResult().intValue());
        Page<GoodsCouponDto> ret = new Page(pageSize, pageIndex);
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
        GoodsBatchEntity e = goodsBatchService.find(batchId);
        GoodsBatchDto dto = convert(e);

        if (e.getStockId() == null) {
            dto.setStock(0L);
            dto.setTotalStock(0L);
            return dto;
        }

        DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
        dto.setStock(stockRet.getResult());
        DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
        dto.setTotalStock(totalStockRet.getResult());

        if (totalStockRet.isSuccess() && stockRet.isSuccess()) {
            dto.setStock(stockRet.getResult());
            dto.setTotalStock(totalStockRet.getResult());
            return dto;
        } else {
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
    }

    @Override
    public List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long batchId, String code) {
        List<GoodsCouponEntity> list = goodsCouponService.searchByCode(gtype, gid, batchId, code);
        List<GoodsCouponDto> ret = new ArrayList<>();
        for (GoodsCouponEntity e : list) {
            ret.add(convert(e));
        }

        return ret;
    }

    @Override
    public GoodsCouponDto findCoupon(GoodsTypeEnum gtype, long gid, long couponId) {
        GoodsCouponEntity entity = goodsCouponService.find(couponId);
        if (entity != null) {
            return convert(entity);
        }
        return null;
    }

    @Override
    public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid, Long batchId, Long couponId) {
        boolean del = goodsCouponService.deleteUnusedCoupon(gtype, gid, couponId, batchId);
        if (del) {
            GoodsBatchEntity e = goodsBatchService.find(batchId);
            remoteStockBackendService.decreaseItemStock(e.getStockId(), 1L);
        }
        return del;
    }

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, Long batchId) {
        GoodsBatchEntity e = goodsBatchService.find(batchId);
        return goodsCouponService.deleteBatchUnusedCoupons(e);
    }

    private Long getNewGoodsCouponId(Long gid) {
        List<Long> ids = getNewBatchGoodsCouponIds(gid, 1);
        return ids.get(0);
    }

    /**
     * The ID maker returns the first id of a block of count ids, and start + i is worked out
     * before the table suffix for gid is joined on. For example, start 1000 and count 3 give bases
     * 1000, 1001 and 1002. A failed call throws E0203001.
     */
    private List<Long> getNewBatchGoodsCouponIds(Long gid, int count) {
        DubboResult<Long> ret = remoteIDMakerBackendService.getBatchNextID(null, count);
        if (ret.isSuccess()) {
            List<Long> ids = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ids.add(Long.valueOf(ret.getResult() + i + IdSuffixTool.getTableSuffix(gid)));
            }
            return ids;
        }
        throw new RuntimeGoodsException(ErrorCode.E0203001);
    }


    /**
     * Created once and shared. Without a converter, it copies only properties whose names and
     * types match between entity and DTO.
     */
    private static BeanCopier GoodsBatchCopier = BeanCopier.create(GoodsBatchEntity.class, GoodsBatchDto.class, false);

    private GoodsBatchDto convert(GoodsBatchEntity e) {
        GoodsBatchDto d = new GoodsBatchDto();
        GoodsBatchCopier.copy(e, d, null);
        return d;
    }

    private static BeanCopier GoodsCouponCopier = BeanCopier.create(GoodsCouponEntity.class, GoodsCouponDto.class, false);

    private GoodsCouponDto convert(GoodsCouponEntity e) {
        GoodsCouponDto d = new GoodsCouponDto();
        GoodsCouponCopier.copy(e, d, null);
        return d;
    }

    /**
     * Downloads the URL into a temp file and reads it as UTF-8 through UnicodeReader, keeping
     * non-blank lines in order. Any error is logged and gives an empty list. The temp file is
     * deleted in every case.
     */
    private static List<String> downloadTxt(String url) {
        File f = null;
        try {
            f = File.createTempFile("coupon-", "txt");
            URL httpurl = new URL(url);
            FileUtils.copyURLToFile(httpurl, f);
            FileInputStream in = null;
            BufferedReader br = null;
            try {
                in = new FileInputStream(f);
                br = new BufferedReader(new UnicodeReader(in, "UTF-8"));

                String line = "";
                List<String> lines = new ArrayList<>();
                while ((line = br.readLine()) != null) {
                    if (StringUtils.isNotBlank(line)) {
                        lines.add(line);
                    }
                }
                return lines;
            } finally {
                br.close();
                in.close();
            }
        } catch (Exception e) {
            log.error("error", e);
            return Collections.emptyList();
        } finally {
            if (f != null) {
                boolean flag = f.delete();
                if (!flag) {
                    log.error("delete file fail");
                }
            }
        }
    }

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, Long batchId, List<Long> couponIds) {
        return goodsCouponService.deleteBatchUnusedCoupons(gtype, gid, batchId, couponIds);
    }

    @Override
    public List<GoodsCouponDto> findUnusedCoupons(GoodsTypeEnum gtype, long gid, Long batchId, int limit) {
        List<GoodsCouponEntity> entity = goodsCouponService.findUnusedCoupons(gtype, gid, batchId, limit);
        List<GoodsCouponDto> ret = new ArrayList<>();
        for (GoodsCouponEntity e : entity) {
            ret.add(convert(e));
        }
        return ret;
    }

    @Override
    public Boolean updateValidDate(GoodsTypeEnum gtype, long acgId, long batchId, Date startDay, Date endDay) {
        return goodsBatchService.updateValidDate(gtype, acgId, batchId, startDay, endDay);
    }
}
