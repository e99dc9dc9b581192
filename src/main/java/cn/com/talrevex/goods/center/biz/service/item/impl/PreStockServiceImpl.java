/*
 * Keeps a per-point pre-allocated stock count and handles its changes: single-unit consumption and
 * payback per exchange, manual add, subtract and clear changes, and point setup. Each consume or
 * payback writes a consume-detail row tagged "pay" or "back", and each manual change writes a
 * manual-change row with before and after values. A cached daily sales count per point, under the
 * key "121-" plus the point id, backs the remaining daily-limit query. Stock-changing paths remove
 * that key afterwards, so the next query recounts from the consume-detail table.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemBaseDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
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
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.cache.CacheClient;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private PreStockConsumeDetailDao preStockConsumeDetailDao;

    @Autowired
    private PreStockManualChangeDao preStockManualChangeDao;

    @Autowired
    private MemStockService memStockService;

    /**
     * Order matters: stock and daily-limit checks come first, then the decrement, then the "pay"
     * record. paybackStock later finds this record by exchange id, so skipping it makes the return
     * a no-op.
     */
    @Override
    public void consumeStock(String exchangeId , Long appId , Long pointId) throws GoodsException{
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if(null == stock){
            throw  new GoodsException("0" , "预分配库存不存在");
        }

        if(stock.getStock() < 1 ){
            throw  new GoodsException("0" , "预分配库存不足");
        }

        Long preStockId = stock.getId();

        PreStockPointEntity pointStock = preStockPointDao.find(pointId);
        // A point with no daily limit skips this check. Otherwise memStockService.everydayStock
        // gets the point id as a string and the limit, and a false result rejects the exchange
        // before any stock is touched.
        if(null != pointStock && null != pointStock.getLimitEverydayQuantity()){ // 每日限量处理
            boolean limit = memStockService.everydayStock(pointStock.getId().toString() , pointStock.getLimitEverydayQuantity());
            if(!limit){
                throw  new GoodsException("0" , "预分配每日限量库存不足");
            }
        }

        // 先扣除库存
        boolean success = preStockDao.reduceQuantity(stock.getId() , 1l);
        // The DAO reports a failed decrement as false, and the method throws before any record is
        // written.
        if(!success){
            throw  new GoodsException("0" , "扣预分配库存失败");
        }


        PreStockConsumeDetailEntity detail = new PreStockConsumeDetailEntity();
        detail.setBizId(exchangeId);
        detail.setAction("pay");
        detail.setPointId(pointId);
        detail.setStockId(preStockId);
        detail.setQuantity(1L);
        detail.setAppId(appId);
        // Drops milliseconds so the timestamp holds whole seconds; for example, 1700000000123 ms
        // becomes 1700000000000 ms.
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        detail.setGmtCreate(now);
        detail.setGmtModified(now);
        preStockConsumeDetailDao.insert(detail);

        // A failure here is only logged, because the stock is already reduced and recorded.
        try {
            // 库存扣减后  删除 缓存
            deletePreStockCounter(pointId);
        }catch(Exception e){
            log.error("className: "+ getClass().getName() +" method: deletePreStockCounter error" , e);
        }
    }


    /**
     * Returns silently when no "pay" record exists for the exchange id, so unknown exchanges cause
     * no error. The stock is raised by 1, matching the single unit consumeStock takes. The "back"
     * row copies the point, stock, quantity and app from the pay record.
     */
    @Override
    public void paybackStock(String exchangeId) throws  GoodsException{
        PreStockConsumeDetailEntity consume = preStockConsumeDetailDao.findByBizIdAndPayAction(exchangeId);
        if(consume == null){
            return;
        }
        // 添加库存回去
        boolean success =  preStockDao.addQuantity(consume.getStockId(), 1l);
        if(!success){
            throw  new GoodsException("0" , "返还预分配库存失败");
        }

        PreStockConsumeDetailEntity detail = new PreStockConsumeDetailEntity();
        detail.setBizId(exchangeId);
        detail.setAction("back");
        detail.setPointId(consume.getPointId());
        detail.setStockId(consume.getStockId());
        detail.setQuantity(consume.getQuantity());
        detail.setAppId(consume.getAppId());
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        detail.setGmtCreate(now);
        detail.setGmtModified(now);
        preStockConsumeDetailDao.insert(detail);

        try {
            // 库存返还后  删除 缓存
            deletePreStockCounter(consume.getPointId());
        }catch (Exception e){
            log.error("className: "+ getClass().getName() +" method: deletePreStockCounter error" , e);
        }
    }



    /**
     * Returns null both when the item has no applicable point and when that point has no stock
     * row, so callers can't tell these two cases apart.
     */
    @Override
    public Long getPreStock(ItemEntity itemEntity , Long appId) {
        PreStockPointEntity point = getPointStock(itemEntity , appId);
        if(null == point){
            return null;
        }
        PreStockEntity stock = preStockDao.findByPointId(point.getId());
        if(null == stock){
            return null;
        }else{
            return stock.getStock();
        }
    }


    /**
     * Returns null when the input is missing or no point with a daily limit applies. It returns 0
     * when the cache or count lookup throws.
     */
    @Override
    public Integer getPreStockQuantitySales(ItemKeyDto itemDto) {
        if(itemDto == null || itemDto.getItem() == null){
            return null;
        }
        ItemEntity entity = BeanUtils.copy(itemDto.getItem() , ItemEntity.class);

        PreStockPointEntity point = getPointStock(entity, itemDto.getAppId());
        if(null == point || null == point.getLimitEverydayQuantity()){ // 每日限量处理
            return null;
        }

        try {
            String key = getKey(point.getId());
            // On a cache miss, today's sales are counted from consume details for the point and
            // the day's date, then cached. The cache lifetime is the smaller of
            // DateUtils.getToTomorrowSeconds() and 3600 seconds, so a cached count lives at most
            // an hour.
            Integer todaySales = cacheClient.get(key);
            if (null == todaySales) {
                todaySales = preStockConsumeDetailDao.countSalesTime(point.getId(), DateUtils.getDayDate(new Date()));
                cacheClient.set(key, todaySales, Math.min(DateUtils.getToTomorrowSeconds(), 3600), TimeUnit.SECONDS);
            }

            // 计算限量余下库存
            Integer limit = point.getLimitEverydayQuantity();
            Integer pointRemaining = 0;
            // Overselling never yields a negative result: with a limit of 10, 7 sales leave 3,
            // while 12 sales leave 0.
            if (todaySales < limit) {
                pointRemaining = limit - todaySales;
            }

            return pointRemaining;

        }catch (Exception e){
            log.error("className: "+ getClass().getName() +" method: getPreStockQuantitySales 获取限量剩余库存异常" , e);
        }
        return 0;
    }

    /**
     * Swallows cache errors, logs them and returns false. On success it returns true.
     */
    @Override
    public Boolean deletePreStockCounter(Long pointId) {
        try {
            String key = getKey(pointId);
            cacheClient.remove(key);
            return true;
        }catch (Exception e){
            log.error("className: "+ getClass().getName() +" method: deletePreStockCounter" , e);
        }
        return false;
    }

    /**
     * Lookup order is an app-specific point for the item first, then a shared point whose app is
     * null. Items without the OpTypePreStockSwith op type never get a point.
     */
    @Override
    public PreStockPointEntity getPointStock(ItemEntity itemEntity, Long appId) {
        if(null != itemEntity && itemEntity.isOpTypeItem(ItemBaseDto.OpTypePreStockSwith)){
            PreStockPointEntity point = preStockPointDao.findAppIdAndItemId(appId , itemEntity.getId());
            if(null != point){
                return point;
            }
            PreStockPointEntity pointShare =  preStockPointDao.findItemIdAndNullApp(itemEntity.getId());
            if(null != pointShare){
                return pointShare;
            }

        }
        return null;
    }



    private String getKey(Long pointId) {
        return "121" +"-" +pointId;
    }




    /**
     * Idempotent per point. If a stock row already exists, its id is returned and stockNum is
     * ignored.
     */
    @Override
    public long newStock(Long pointId, Long stockNum) throws  GoodsException{
        PreStockEntity old = preStockDao.findByPointId(pointId);
        if(old != null){
            return old.getId();
        }
        PreStockEntity stock = new PreStockEntity();
        stock.setPointId(pointId);
        stock.setStock(stockNum);
        stock = preStockDao.newStock(stock);
        return stock.getId();
    }


    /**
     * Before and after values come from the stock read before the update, so with stock 5 and
     * quantity 3 the record shows 5 and 8.
     */
    @Override
    public boolean addStockQuantity(Long bizId , Long pointId, Integer quantity) throws GoodsException{
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if(null == stock){
            throw  new GoodsException("0" , "预分配库存不存在");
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



    /**
     * Rejects a reduction larger than the current stock; for example, stock 5 with quantity 7
     * throws, while quantity 3 records 5 then 2.
     */
    @Override
    public  boolean reduceStockQuantity(Long bizId , Long pointId, Integer quantity) throws GoodsException{
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if(null == stock){
            throw  new GoodsException("0" , "预分配库存不存在");
        }

        if(stock.getStock() < quantity){
            throw  new GoodsException("0" , "预分配库存不足");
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

    /**
     * Removes the whole current stock and records an after value of 0.
     */
    @Override
    public  boolean reduceStockAll(Long bizId , Long pointId) throws GoodsException{
        PreStockEntity stock = preStockDao.findByPointId(pointId);
        if(null == stock){
            throw  new GoodsException("0" , "预分配库存不存在");
        }

        preStockDao.reduceQuantity(stock.getId(), stock.getStock());


        PreStockManualChangeEntity instance = new PreStockManualChangeEntity();
        instance.setBeforeStock(stock.getStock());
        instance.setAfterStock(stock.getStock() - stock.getStock());
        instance.setChangeKind("sub");
        // The Long stock is turned into an Integer through its string form, and Integer.parseInt
        // throws NumberFormatException when the value is beyond the int range.
        instance.setChangeQuantity(Integer.parseInt(stock.getStock()+""));
        instance.setStockId(stock.getId());
        instance.setBizId(bizId);
        preStockManualChangeDao.insert(instance);
        return true;

    }


    /**
     * Unlike deletePreStockCounter, cache errors propagate to the caller, and a null point id is
     * ignored.
     */
    private void deletePreStockCounter_only(Long pointId){
        if(null == pointId){
            return;
        }
        String key = getKey(pointId);
        cacheClient.remove(key);

    }



    /**
     * Both lists must be non-null, since isEmpty is called on them directly.
     */
    @Override
    public void submitPreStock(List<PreStockPointEntity> insertPointList , List<PreStockPointEntity> updatePointList) throws  GoodsException {
        if(!insertPointList.isEmpty()){
            for(PreStockPointEntity stock:insertPointList){
                // A new point with no limit count starts at 0. Its stock row is created with the
                // limit count as the initial stock, using the id the point holds after insert.
                if(null == stock.getLimitCount()){
                    stock.setLimitCount(0);
                }
                preStockPointDao.insert(stock);
                newStock(stock.getId(), Long.parseLong(stock.getLimitCount()+""));
            }
        }

        if(!updatePointList.isEmpty()){
            for(PreStockPointEntity point:updatePointList){
                preStockPointDao.udpate(point);

                // For updated points, limitCount acts as a change to the stock, not a new total.
                // Null clears the stock, -3 removes 3, 4 adds 4, and 0 leaves it unchanged. The
                // point id is passed as the business id of the manual-change record.
                if(null == point.getLimitCount()){
                    reduceStockAll(point.getId() , point.getId());
                }else if(point.getLimitCount() < 0){
                    reduceStockQuantity(point.getId() ,point.getId() , Math.abs(point.getLimitCount()));

                }else if(point.getLimitCount() > 0){
                    addStockQuantity(point.getId() , point.getId(), Math.abs(point.getLimitCount()));
                }

                // The cached daily sales count is cleared for every updated point, whether or not
                // its stock changed.
                deletePreStockCounter_only(point.getId());
            }
        }


    }
}
