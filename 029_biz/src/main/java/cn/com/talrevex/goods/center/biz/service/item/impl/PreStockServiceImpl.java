/*
 * Manages pre-allocated stock for pre-sale items (op type 10), where a point row ties an item to
 * one stock row and may carry a daily limit, a minimum face price and a limit count. consumeStock
 * takes one unit and records a "pay" detail, and paybackStock returns it with a "back" detail.
 * Manual add and subtract changes are logged to a separate change table. Remaining daily quantity
 * is read through a cache counter keyed "121-" plus the point id, which is rebuilt from the
 * consume-detail table on a miss. Every consume, payback and point update removes that counter.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockDto;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockConsumeDetailDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockManualChangeDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockPointDao;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockConsumeDetailEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockManualChangeEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.biz.service.item.PreStockService;
import cn.com.talrevex.goods.center.biz.service.stock.MemStockService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.wolf.cache.AdvancedCacheClient;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PreStockServiceImpl implements PreStockService {

    private static final Logger log = LoggerFactory.getLogger(PreStockServiceImpl.class);
    @Autowired
    private PreStockPointDao preStockPointDao;
    @Autowired
    private PreStockDao preStockDao;
    /**
     * Cache holding the per-point daily sales counters that are read by getPreEverydayStock and
     * removed after each stock change.
     */
    @Resource(name = "stringRedisTemplate03")
    private AdvancedCacheClient advancedCacheClient;
    @Autowired
    private PreStockConsumeDetailDao preStockConsumeDetailDao;
    @Autowired
    private PreStockManualChangeDao preStockManualChangeDao;
    @Autowired
    private MemStockService memStockService;


    /**
     * Fails with E0202009 when the point has no stock row and with E0202006 when the read stock is
     * below 1. It then takes the daily quota and reduces the row by 1. The false result of
     * reduceQuantity is a second check against the stored value, since the first check only read a
     * snapshot. The "pay" detail written here is what paybackStock later looks up by bizId.
     */
    @Override
    public void consumeStock(String bizId, Long appId, Long pointId) throws GoodsException {
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if (null == stock) {
            throw new GoodsException(ErrorCode.E0202009);
        }
        if (stock.getStock() < 1) {
            throw new GoodsException(ErrorCode.E0202006.getErrorCode(), "预分配库存不足 ");
        }
        Long preStockId = stock.getId();
        PreStockPointEntity pointStock = preStockPointDao.find(pointId);
        // Runs before the stock row is touched, so a daily-limit rejection leaves the stock row
        // unchanged.
        decrPreEverydayStock(pointStock);
        boolean success = preStockDao.reduceQuantity(stock.getId(), 1L);
        if (!success) {
            throw new GoodsException(ErrorCode.E0202006.getErrorCode(), "预分配库存不足");
        }
        PreStockConsumeDetailEntity detail = new PreStockConsumeDetailEntity();
        detail.setBizId(bizId);
        detail.setAction("pay");
        detail.setPointId(pointId);
        detail.setStockId(preStockId);
        detail.setQuantity(1L);
        detail.setAppId(appId);
        // Drops the milliseconds, e.g. 1700000000123 ms becomes 1700000000000, so the stored times
        // are whole seconds.
        Date now = new Date(System.currentTimeMillis() / 1000L * 1000L);
        detail.setGmtCreate(now);
        detail.setGmtModified(now);
        preStockConsumeDetailDao.insert(detail);
        // Removing the counter makes the next daily-remaining read recount from the detail table.
        // A cache failure is only logged, so the consume stays recorded.
        try {// 删除预售计数
            deletePreStockCounter(pointId);
        } catch (Exception e) {
            log.error(" method: deletePreStockCounter error", e);
        }
    }

    /**
     * Does nothing when the point is missing or has no daily limit. Otherwise memStockService
     * checks the limit against the point id as a string, and a false result is thrown as E0202006.
     */
    private void decrPreEverydayStock(PreStockPointEntity pointStock) throws GoodsException {
        if (null == pointStock) {
            return;
        }
        if (pointStock.getLimitEverydayQuantity() != null) {
            // 扣减成功
            boolean limit = memStockService.consumeEverydayStock(pointStock.getId().toString(), pointStock.getLimitEverydayQuantity());
            if (!limit) {
                throw new GoodsException(ErrorCode.E0202006.getErrorCode(), "预分配每日限量库存不足");
            }

        }
    }

    /**
     * Returns quietly when no pay detail exists for bizId. It adds back exactly 1, which matches
     * the quantity consumeStock always writes, and copies the point, stock, quantity and app from
     * the pay record into a "back" detail. Only the stock row is restored here, and the daily
     * quota taken through memStockService is left as it is.
     */
    @Override
    public void paybackStock(String bizId) throws GoodsException {
        PreStockConsumeDetailEntity consume = preStockConsumeDetailDao.findByBizIdAndPayAction(bizId);
        if (consume == null) {
            return;
        }
        boolean success = preStockDao.addQuantity(consume.getStockId(), 1L);
        if (!success) {
            throw new GoodsException(ErrorCode.E0404011.getErrorCode(), "返还预分配库存失败");
        }
        PreStockConsumeDetailEntity detail = new PreStockConsumeDetailEntity();
        detail.setBizId(bizId);
        detail.setAction("back");
        detail.setPointId(consume.getPointId());
        detail.setStockId(consume.getStockId());
        detail.setQuantity(consume.getQuantity());
        detail.setAppId(consume.getAppId());
        Date now = new Date(System.currentTimeMillis() / 1000L * 1000L);
        detail.setGmtCreate(now);
        detail.setGmtModified(now);
        preStockConsumeDetailDao.insert(detail);
        try {// 删除预售计数
            deletePreStockCounter(consume.getPointId());
        } catch (Exception e) {
            log.error(" method: deletePreStockCounter error", e);
        }
    }

    /**
     * Returns null, not 0, when the item is not pre-sale, has no point or has no stock row, so
     * callers can tell "no pre-stock" from "sold out".
     */
    @Override
    public Long getPreStock(ItemEntity itemEntity, Long appId) {
        PreStockPointEntity point = getPointStock(itemEntity, appId);
        if (null != point) {
            PreStockEntity stock = preStockDao.findByPointId(point.getId());
            if (null != stock) {
                return stock.getStock();
            }
        }
        return null;
    }

    /**
     * Keeps one point per item. A point with an app id always replaces an earlier one, while a
     * null-app (shared) point is skipped if the item is already mapped. For example, points
     * [shared, app 7] and [app 7, shared] for item 5 both keep app 7. The linked map preserves the
     * order in which item ids first appear.
     */
    @Override
    public List<PreStockDto> findAllPreStock(List<Long> itemIds, Long appId) {
        List<PreStockPointEntity> points = preStockPointDao.findAllPointAppItem(itemIds, appId);
        Map<Long, PreStockPointEntity> filterMap = Maps.newLinkedHashMap();
        for (PreStockPointEntity point : points) {
            if (filterMap.containsKey(point.getItemId()) && point.getAppId() == null) {
                continue;
            }
            filterMap.put(point.getItemId(), point);
        }
        List<Long> pointIds = Lists.newArrayList();
        for (Map.Entry<Long, PreStockPointEntity> entry : filterMap.entrySet()) {
            PreStockPointEntity po = entry.getValue();
            pointIds.add(po.getId());
        }
        Map<Long, PreStockEntity> stockMap = Maps.newHashMap();
        if (!pointIds.isEmpty()) {
            List<PreStockEntity> preStockList = preStockDao.findAllByPointIds(pointIds);
            for (PreStockEntity stock : preStockList) {
                stockMap.put(stock.getPointId(), stock);
            }
        }

        List<PreStockDto> returnList = Lists.newArrayList();
        for (PreStockPointEntity point : filterMap.values()) {
            PreStockDto dto = new PreStockDto();
            dto.setPointId(point.getId());
            dto.setAppId(point.getAppId());
            dto.setItemId(point.getItemId());
            dto.setLimitEverydayQuantity(point.getLimitEverydayQuantity());
            dto.setMinFacePrice(point.getMinFacePrice());
            dto.setLimitCount(point.getLimitCount());
            if (stockMap.containsKey(point.getId())) {
                dto.setStock(stockMap.get(point.getId()).getStock());
            } else {
                // A point without a stock row is reported as 0 stock rather than omitted.
                dto.setStock(0L);
            }
            returnList.add(dto);
        }
        return returnList;
    }

    /**
     * Null item or app throws E0404004. The result is null when there is no point or no daily
     * limit, and otherwise the remaining daily quantity narrowed to int.
     */
    @Override
    public Integer findPreEverydayStock(ItemEntity entity, Long appId) {
        if (entity == null || appId == null) {
            throw new RuntimeGoodsException(ErrorCode.E0404004);
        }
        PreStockPointEntity point = getPointStock(entity, appId);

        if (null != point && null != point.getLimitEverydayQuantity()) {
            return getPreEverydayStock(point).intValue();
        }
        return null;
    }

    /**
     * Reads the cached sales count and, on a miss, counts detail rows for the point on
     * DateUtils.getDayDate of now, then caches that count. The cache lifetime is the seconds left
     * until tomorrow capped at 3600: 600 left gives 600, and 20000 left gives 3600. Remaining is
     * the limit minus sales, floored at 0. A limit of 10 with 3 sales gives 7, and 12 sales gives
     * 0. Any exception is logged and yields 0, so a cache or database failure reads as no quota
     * left.
     */
    private Long getPreEverydayStock(PreStockPointEntity point) {
        try {
            String key = getKey(point.getId());
            Integer salesCount = (Integer) advancedCacheClient.get(key);
            if (null == salesCount) {
                Integer countNum = preStockConsumeDetailDao.countSalesTime(point.getId(), DateUtils.getDayDate(new Date()));
                int exp = Math.min(DateUtils.getToTomorrowSeconds(), 60 * 60);
                advancedCacheClient.set(key, countNum, exp, TimeUnit.SECONDS);
                salesCount = countNum;
            }
            Integer limit = point.getLimitEverydayQuantity();
            Integer remaining = 0;
            if (salesCount < limit) {
                remaining = limit - salesCount;
            }
            return Long.valueOf(remaining);
        } catch (Exception e) {
            log.error("getPreEverydayStock", e);
        }
        return 0L;
    }

    /**
     * Swallows cache exceptions and reports them as false, which lets the consume and payback
     * paths keep going.
     */
    @Override
    public Boolean deletePreStockCounter(Long pointId) {
        try {
            String key = getKey(pointId);
            advancedCacheClient.remove(key);
            return true;
        } catch (Exception e) {
            log.error(" method: deletePreStockCounter", e);
        }
        return false;
    }

    /**
     * Non-pre-sale items (op type 10 not set) and null items give null. An app-specific point wins
     * over the item's shared null-app point. The finally block pairs every enter with a release on
     * each return path.
     */
    @Override
    public PreStockPointEntity getPointStock(ItemEntity itemEntity, Long appId) {
        try {
            DBTimeProfile.enter("getPointStock");
            if (itemEntity == null || !itemEntity.isOpTypeItem(10)) {
                // 不是预售
                return null;
            }
            PreStockPointEntity point = preStockPointDao.findAppIdAndItemId(appId, itemEntity.getId());
            if (null != point) {
                return point;
            }
            PreStockPointEntity pointShare = preStockPointDao.findItemIdAndNullApp(itemEntity.getId());
            if (null == pointShare) {
                return null;
            }
            return pointShare;
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Single source of the counter key format, used by the read and both delete paths. Point 42
     * gives "121-42".
     */
    private String getKey(Long pointId) {
        return "121-" + pointId;
    }

    /**
     * Idempotent per point: an existing stock row's id is returned and its stock is left
     * unchanged, so stockNum only applies on first creation.
     */
    @Override
    public long newStock(final Long pointId, final Long stockNum) throws GoodsException {
        PreStockEntity old = preStockDao.findByPointId(pointId);
        if (old != null) {
            return old.getId();
        }
        PreStockEntity stock = new PreStockEntity();
        stock.setPointId(pointId);
        stock.setStock(stockNum);
        stock = preStockDao.newStock(stock);
        return stock.getId();
    }

    /**
     * Throws E0202009 when the stock row is missing. The dao's result is not checked, and before
     * and after come from the snapshot read first. For example, stock 5 plus 3 logs 5 then 8.
     */
    @Override
    public boolean addStockQuantity(Long bizId, final Long pointId, final Integer quantity) throws GoodsException {
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if (null == stock) {
            throw new GoodsException(ErrorCode.E0202009);
        }
        preStockDao.addQuantity(stock.getId(), quantity);

        PreStockManualChangeEntity instance = new PreStockManualChangeEntity();
        instance.setBeforeStock(stock.getStock());
        instance.setAfterStock(stock.getStock() + quantity);
        instance.setChangeKind("add");
        instance.setChangeQuantity(quantity);
        instance.setStockId(stock.getId());
        instance.setBizId(bizId);
        preStockManualChangeDao.insert(instance);
        return true;
    }

    @Override
    public boolean reduceStockQuantity(Long bizId, final Long pointId, final Integer quantity) throws GoodsException {
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if (null == stock) {
            throw new GoodsException(ErrorCode.E0404011.getErrorCode(), "预分配库存不存在");
        }
        if (stock.getStock() < quantity) {
            throw new GoodsException(ErrorCode.E0202006.getErrorCode(), "预分配库存不足");
        }
        preStockDao.reduceQuantity(stock.getId(), quantity);

        PreStockManualChangeEntity instance = new PreStockManualChangeEntity();
        instance.setBeforeStock(stock.getStock());
        instance.setAfterStock(stock.getStock() - quantity);
        instance.setChangeKind("sub");
        instance.setChangeQuantity(quantity);
        instance.setStockId(stock.getId());
        instance.setBizId(bizId);
        preStockManualChangeDao.insert(instance);
        return true;
    }

    @Override
    public boolean reduceStockAll(Long bizId, final Long pointId) throws GoodsException {
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if (null == stock) {
            throw new GoodsException(ErrorCode.E0202009);
        }
        preStockDao.reduceQuantity(stock.getId(), stock.getStock());

        PreStockManualChangeEntity instance = new PreStockManualChangeEntity();
        instance.setBeforeStock(stock.getStock());
        instance.setAfterStock(instance.getBeforeStock() - stock.getStock());
        instance.setChangeKind("sub");
        instance.setChangeQuantity(Integer.parseInt(stock.getStock() + ""));
        instance.setStockId(stock.getId());
        instance.setBizId(bizId);
        preStockManualChangeDao.insert(instance);
        return true;
    }

    /**
     * Both lists must be non-null. For inserts, a null limit count becomes 0 and is used as the
     * initial stock of the new point's row. For updates, the limit count acts as a delta: null
     * empties the stock, -3 subtracts 3, 5 adds 5 and 0 leaves the stock alone. The point id
     * doubles as the bizId of the logged change.
     */
    @Override
    public void submitPreStock(List<PreStockPointEntity> insertPointList, List<PreStockPointEntity> updatePointList)
            throws GoodsException {
        if (!insertPointList.isEmpty()) {
            for (PreStockPointEntity stock : insertPointList) {
                if (null == stock.getLimitCount()) {
                    stock.setLimitCount(0);
                }
                preStockPointDao.insert(stock);
                // Uses the id that preStockPointDao.insert leaves on the entity, so the insert
                // must come first.
                newStock(stock.getId(), Long.parseLong(stock.getLimitCount() + ""));
            }
        }
        if (!updatePointList.isEmpty()) {
            for (PreStockPointEntity point : updatePointList) {
                preStockPointDao.update(point);
                if (null == point.getLimitCount()) {
                    reduceStockAll(point.getId(), point.getId());
                } else if (point.getLimitCount() < 0) {
                    reduceStockQuantity(point.getId(), point.getId(), Math.abs(point.getLimitCount()));
                } else if (point.getLimitCount() > 0) {
                    addStockQuantity(point.getId(), point.getId(), Math.abs(point.getLimitCount()));
                }

                // Unlike deletePreStockCounter, a cache failure here propagates out of the submit.
                deletePreStockCounterMem(point.getId());

            }
        }

    }

    /**
     * Null app or item throws E0404004. The result is null when the item has no point or the point
     * has no minimum face price.
     */
    @Override
    public Integer getMinExchangePrice(ItemEntity item, Long appId) {
        if (appId == null || item == null) {
            throw new RuntimeGoodsException(ErrorCode.E0404004);
        }
        PreStockPointEntity point = getPointStock(item, appId);

        if (null != point && null != point.getMinFacePrice()) {
            return point.getMinFacePrice();
        }
        return null;
    }

    /**
     * Skips null ids and lets cache exceptions propagate to the caller.
     */
    private void deletePreStockCounterMem(Long pointId) {
        if (null == pointId) {
            return;
        }
        String key = getKey(pointId);
        advancedCacheClient.remove(key);
    }

    /**
     * Empty input gives an empty list. Points are deduplicated per item as in findAllPreStock, and
     * items still unmapped get a second lookup of shared null-app points. The result holds one DTO
     * per stock row returned, copied by property, so items without a stock row are absent rather
     * than reported as 0.
     */
    @Override
    public List<PreStockDto> batchFindPreStock(List<Long> itemIds, Long appId) {
        if(itemIds.isEmpty()) {
            return Collections.emptyList();
        }
        List<PreStockPointEntity> prePoints = preStockPointDao.findAllPointAppItem(itemIds, appId);
        Map<Long,Long> prePointMaps = new HashMap<Long, Long>();
        for(PreStockPointEntity prePoint : prePoints) {
            if(prePointMaps.containsKey(prePoint.getItemId()) && prePoint.getAppId() == null) {
                continue;
            }
            prePointMaps.put(prePoint.getItemId(),prePoint.getId());
        }
        List<Long> shareItemIds = new ArrayList<Long>();
        for(Long preItemId : itemIds) {
            if(!prePointMaps.containsKey(preItemId)) {
                shareItemIds.add(preItemId);
            }
        }
        if(!shareItemIds.isEmpty()) {
            List<PreStockPointEntity> sharePrePoints = preStockPointDao.findByItemIdsAndNullApp(shareItemIds);
            for(PreStockPointEntity sharePrePoint : sharePrePoints) {
                prePointMaps.put(sharePrePoint.getItemId(),sharePrePoint.getId());
            }
        }
        List<Long> pointIds = new ArrayList<Long>();
        for(Map.Entry<Long,Long> entry : prePointMaps.entrySet()) {
            pointIds.add(entry.getValue());
        }
        if(pointIds.isEmpty()) {
            return Collections.emptyList();
        }
        List<PreStockEntity> preStocks = preStockDao.findAllByPointIds(pointIds);
        return BeanUtils.copyList(preStocks, PreStockDto.class);
    }
}
