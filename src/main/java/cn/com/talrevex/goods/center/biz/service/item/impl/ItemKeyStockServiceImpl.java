/*
 * Takes single units of stock from three stores and returns them: item or app-item stock, per-app
 * specified stock, and pre-allocated stock tied to a point. Each decrement checks the item type or
 * record and its remaining count, then calls a DAO or service to reduce the stock. It treats a
 * false or zero-row result as out of stock and throws GoodsException, then appends a "pay" ledger
 * row. Each rollback looks up the ledger row stored for the bizId, restores one unit to the store
 * that row names and appends a "back" row, turning any exception into false. Daily-limit stock is
 * handed entirely to EverydayLimitService.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.dao.item.ItemAppSpecifyDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemStockConsumeDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemStockSpecifyConsumeDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockConsumeDetailDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockPointDao;
import cn.com.talrevex.goods.center.biz.entity.ItemAppSpecifyEntity;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.ItemStockConsumeEntity;
import cn.com.talrevex.goods.center.biz.entity.ItemStockSpecifyConsumeEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockConsumeDetailEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.biz.service.item.AppItemService;
import cn.com.talrevex.goods.center.biz.service.item.EverydayLimitService;
import cn.com.talrevex.goods.center.biz.service.item.ItemKeyStockService;
import cn.com.talrevex.goods.center.biz.service.item.ItemService;
import cn.com.talrevex.goods.center.biz.service.item.PreStockService;
import cn.com.talrevex.goods.center.biz.service.stock.MemStockService;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton whose fields are only injected collaborators, so calls share no mutable state
 * held by this class.
 */
@Service
public class ItemKeyStockServiceImpl implements ItemKeyStockService{

    private static Logger LOGGER = LoggerFactory.getLogger(ItemKeyStockServiceImpl.class);

    @Autowired
    private AppItemService appItemService;

    @Autowired
    private ItemService itemService;

    @Autowired
    private MemStockService memStockService;

    @Autowired
    private PreStockService preStockService;

    @Autowired
    private ItemStockConsumeDao itemStockConsumeDao;

    @Autowired
    private ItemAppSpecifyDao itemAppSpecifyDao;

    @Autowired
    private ItemStockSpecifyConsumeDao itemStockSpecifyConsumeDao;

    @Autowired
    private PreStockDao preStockDao;

    @Autowired
    private PreStockPointDao preStockPointDao;

    @Autowired
    private PreStockConsumeDetailDao preStockConsumeDetailDao;

    @Autowired
    private EverydayLimitService everydayLimitService;

    /**
     * 扣商品库存并记录库存流水
     */
    @Override
    public Boolean decrStock(ItemKeyDto itemKeyDto,String bizId,String bizSource) throws GoodsException {
        //校验类型
        if(!(itemKeyDto.getItemDtoType().equals("object")
                || itemKeyDto.getItemDtoType().equals("virtual"))){
            // Reached for any type other than "object" or "virtual", e.g. "coupon"; equals is
            // called on the type itself, so a null type throws NullPointerException instead of
            // GoodsException.
            LOGGER.info("decrStock: type="+itemKeyDto.getItemDtoType()+" 不支持该商品类型扣库存");
            throw new GoodsException("0","不支持该类型："+itemKeyDto.getItemDtoType());
        }
        // Filled by whichever mode branch runs; the pair records which store the unit came from,
        // and rollbackStock later reads it to send the unit back there.
        Long relationId=null;
        String relationType=null;
        //自有应用商品
        if(itemKeyDto.isSelfAppItemMode()){
            // The remaining count on the DTO is a pre-check on data already loaded; the result of
            // appItemService.decrStock below is what actually decides success.
            AppItemDto appItemDto = itemKeyDto.getAppItem();
            //判断物品库存
            if(appItemDto.getRemaining()==null
                    || appItemDto.getRemaining()<=0){
                // Null, zero or negative remaining is rejected before any stock call is made.
                LOGGER.info("decrStock: type="+itemKeyDto.getItemDtoType()+" appItemId="+appItemDto.getId()+" 库存不足");
                throw new GoodsException("0","库存不足");
            }
            //扣库存
            boolean ret=appItemService.decrStock(appItemDto.getAppId(),appItemDto.getId());
            // A false result gets the same 库存不足 message as the pre-check, so callers can't tell
            // the two apart.
            if(!ret){
                LOGGER.info("decrStock: type="+itemKeyDto.getItemDtoType()+" appItemId="+appItemDto.getId()+" 扣库存失败:库存不足");
                throw new GoodsException("0","库存不足");
            }
            // "appItem" is the value rollbackStock matches to route the return to
            // appItemService.incrStock.
            relationId=appItemDto.getId();
            relationType="appItem";
        //商品或兑吧应用商品
        }else if(itemKeyDto.isItemMode() || itemKeyDto.isTalrevexAppItemMode()){
            //获取物品
            ItemDto itemDto=itemKeyDto.getItem();
            //判断物品库存
            if(itemDto.getRemaining()==null
                    || itemDto.getRemaining()<=0){
                LOGGER.info("decrStock: type="+itemKeyDto.getItemDtoType()+" itemId="+itemDto.getId()+" 库存不足");
                throw new GoodsException("0","库存不足");
            }
            //扣库存
            boolean ret=itemService.decrStock(itemDto.getId());
            if(!ret){
                LOGGER.info("decrStock: type="+itemKeyDto.getItemDtoType()+" itemId="+itemDto.getId()+" 扣库存失败:库存不足");
                throw new GoodsException("0","库存不足");
            }
            // Plain items and talrevex app items both store "item", so both are returned through
            // itemService.incrStock on rollback.
            relationId=itemDto.getId();
            relationType="item";
        }
        //打库存流水记录
        Date now=new Date(System.currentTimeMillis()/1000*1000);
        // The timestamp is truncated to whole seconds by integer division, e.g. 1700000000123 ms /
        // 1000 * 1000 = 1700000000000; quantity is fixed at 1 because each call takes exactly one
        // unit.
        ItemStockConsumeEntity consume=new ItemStockConsumeEntity();
        consume.setBizId(bizId);
        consume.setBizSource(bizSource);
        consume.setRelationId(relationId);
        consume.setRelationType(relationType);
        consume.setAppId(itemKeyDto.getAppId());
        consume.setAction("pay");
        consume.setQuantity(1L);
        consume.setGmtCreate(now);
        consume.setGmtModified(now);
        // The ledger row is written only after the decrement succeeded; rollbackStock finds it
        // again by bizId and bizSource.
        itemStockConsumeDao.insert(consume);
        return true;
    }

    /**
     * 扣应用定向库存
     */
    @Override
    public Boolean decrAppSpecifyStock(Long appId, ItemEntity itemEntity, String bizId, String bizSource) throws GoodsException {
        //校验物品类型
        if(!("object".equals(itemEntity.getType())
                || "coupon".equals(itemEntity.getType()))){
            // Only "object" and "coupon" pass here, unlike decrStock; the literal is compared
            // first, so a null type is rejected with GoodsException rather than
            // NullPointerException.
            LOGGER.info("decrAppSpecifyStock: type="+itemEntity.getType()+" 不支持该商品类型扣APP定向库存");
            throw new GoodsException("0","不支持该类型："+itemEntity.getType());
        }
        //查询定向库存
        ItemAppSpecifyEntity specify = itemAppSpecifyDao.findByItemIdAndAppId(itemEntity.getId(),appId);
        // Returns false instead of throwing, which separates "no specified stock for this item and
        // app" from "specified stock used up", which throws below.
        if(null==specify){
            LOGGER.info("decrAppSpecifyStock: itemId="+itemEntity.getId()+" 商品无定向库存");
            return false;
        }
        //判断库存
        if(specify.getRemaining()<=0){
            LOGGER.info("decrAppSpecifyStock: type="+itemEntity.getType()+" itemId="+itemEntity.getId()+" 定向库存不足");
            throw new GoodsException("0","定向库存不足");
        }
        //扣定向库存
        int row= itemAppSpecifyDao.reduceRemaining(itemEntity.getId(),appId);
        // A row count below 1 means reduceRemaining updated nothing and is reported as specified
        // stock exhausted.
        if(row<1){
            LOGGER.info("decrAppSpecifyStock: type="+itemEntity.getType()+" itemId="+itemEntity.getId()+" 扣库存失败:定向库存不足");
            throw new GoodsException("0","定向库存不足");
        }
        //记录库存消费流水
        Date now=new Date(System.currentTimeMillis()/1000*1000);
        ItemStockSpecifyConsumeEntity consume=new ItemStockSpecifyConsumeEntity();
        consume.setBizId(bizId);
        consume.setBizSource(bizSource);
        consume.setRelationId(itemEntity.getId());
        // relationId is the item id, and together with appId it is the key rollbackAppSpecifyStock
        // uses to find the specify row again.
        consume.setRelationType("item");
        consume.setAppId(appId);
        consume.setAction("pay");
        consume.setQuantity(1L);
        consume.setGmtCreate(now);
        consume.setGmtModified(now);
        itemStockSpecifyConsumeDao.insert(consume);
        return true;
    }

    /**
     * 扣预分配库存
     */
    @Override
    public Boolean decrPreStock(Long appId, Long itemId, PreStockPointEntity pointStock, String bizId, String bizSource) throws GoodsException {
        //商品预分配库存信息
        PreStockEntity preStock=preStockDao.findByPointId(pointStock.getId());
        // A missing pre-stock record throws, unlike decrAppSpecifyStock, where a missing record
        // returns false.
        if(null==preStock){
            LOGGER.error("decrPreStock: itemId="+itemId+" 商品无预分配库存");
            throw new GoodsException("0","商品无预分配库存");
        }
        if(preStock.getStock()<1){
            LOGGER.info("decrPreStock: itemId="+itemId+" 预分配库存不足");
            throw new GoodsException("0","预分配库存不足");
        }
        // Kept so the consume detail can name the exact stock row that rollbackPreStock adds back
        // to.
        Long preStockId=preStock.getId();
        //扣预分配每天库存
        if(null !=pointStock && pointStock.getLimitEverydayQuantity()!=null){
            // Runs only when the point sets a daily limit; the quota is keyed by the point id as a
            // string and is checked before the database quantity is reduced.
            boolean limit=memStockService.everydayStock(pointStock.getId().toString(),pointStock.getLimitEverydayQuantity());
            if(!limit){
                throw new GoodsException("0","预分配每日限量库存不足");
            }
        }
        //扣预分配库存
        boolean success=preStockDao.reduceQuantity(preStock.getId(),1L);
        // A false result from reduceQuantity is reported with the same message as the stock check
        // above.
        if(!success){
            LOGGER.info("decrPreStock: itemId="+itemId+" 预分配库存不足");
            throw new GoodsException("0","预分配库存不足");
        }
        //记录扣减记录
        PreStockConsumeDetailEntity detail=new PreStockConsumeDetailEntity();
        detail.setBizId(bizId);
        detail.setAction("pay");
        detail.setPointId(pointStock.getId());
        detail.setStockId(preStockId);
        detail.setQuantity(1L);
        detail.setAppId(appId);
        Date now=new Date(System.currentTimeMillis()/1000*1000);
        detail.setGmtCreate(now);
        detail.setGmtModified(now);
        // After the ledger insert, the pre-stock counter for this point is deleted;
        // rollbackPreStock does the same once it has added the unit back.
        preStockConsumeDetailDao.insert(detail);
        //删除预分配库存计数
        preStockService.deletePreStockCounter(pointStock.getId());
        return true;
    }

    /**
     * Returns false when there is no ledger row, when the restore call reports failure, or on any
     * exception, which is logged and swallowed rather than thrown.
     */
    @Override
    public Boolean rollbackStock(String bizId, String bizSource) {
        try{
            //扣减记录
            ItemStockConsumeEntity consume=itemStockConsumeDao.findByBizIdAndSource(bizId,bizSource);
            if(null==consume){
                LOGGER.info("rollbackStock="+bizId+" 返还库存无消费记录");
                return false;
            }
            // A null relationType throws here and ends in the catch; any value other than
            // "appItem" or "item" restores nothing but still writes a "back" row.
            if(consume.getRelationType().equals("appItem")){
                //退回应用商品库存
                boolean back=appItemService.incrStock(consume.getRelationId());
                if(!back){
                    LOGGER.info("rollbackStock:appItemId= "+consume.getRelationId()+" 返还库存失败");
                    return false;
                }
            }else if(consume.getRelationType().equals("item")){
                //退回商品库存
                boolean back=itemService.incrStock(consume.getRelationId());
                if(!back){
                    LOGGER.info("rollbackStock:itemId= "+consume.getRelationId()+" 返还库存失败");
                    return false;
                }
            }
            //打返还库存流水
            Date now=new Date(System.currentTimeMillis()/1000*1000);
            // The "back" row copies bizId, bizSource, relation and appId from the found row, with
            // quantity 1 to match the single unit decrStock took.
            ItemStockConsumeEntity detail=new ItemStockConsumeEntity();
            detail.setBizId(consume.getBizId());
            detail.setBizSource(consume.getBizSource());
            detail.setRelationId(consume.getRelationId());
            detail.setRelationType(consume.getRelationType());
            detail.setAppId(consume.getAppId());
            detail.setAction("back");
            detail.setQuantity(1L);
            detail.setGmtCreate(now);
            detail.setGmtModified(now);
            itemStockConsumeDao.insert(detail);
        }catch (Exception e){
            LOGGER.error("rollbackStock:bizId="+bizId+" 返还库存异常",e);
            return false;
        }
        return true;
    }

    /**
     * The specify row is looked up again through the ledger's relationId and appId, and a missing
     * row or zero updated rows returns false with no "back" row written.
     */
    @Override
    public Boolean rollbackAppSpecifyStock(String bizId, String bizSource) {
        try{
            //扣减记录
            ItemStockSpecifyConsumeEntity consume=itemStockSpecifyConsumeDao.findByBizIdAndSource(bizId,bizSource);
            if(null==consume){
                LOGGER.info("rollbackAppSpecifyStock:bizId="+bizId+" 返还定向库存无消费记录");
                return false;
            }
            ItemAppSpecifyEntity specify=itemAppSpecifyDao.findByItemIdAndAppId(consume.getRelationId(),consume.getAppId());
            if(null==specify){
                LOGGER.info("rollbackAppSpecifyStock:bizId="+bizId+" 返还定向库存无定向");
                return false;
            }
            //返还定向库存
            int row= itemAppSpecifyDao.increaseRemaining(specify.getItemId(),specify.getAppId());
            if(row<1){
                LOGGER.info("rollbackAppSpecifyStock:bizId="+bizId+" 返还定向库存失败");
                return false;
            }
            Date now=new Date(System.currentTimeMillis()/1000*1000);
            ItemStockSpecifyConsumeEntity detail= new ItemStockSpecifyConsumeEntity();
            detail.setBizId(bizId);
            detail.setBizSource(bizSource);
            detail.setRelationId(consume.getRelationId());
            detail.setRelationType(consume.getRelationType());
            detail.setAppId(consume.getAppId());
            detail.setAction("back");
            // Quantity is copied from the found ledger row here, whereas rollbackStock always
            // writes 1.
            detail.setQuantity(consume.getQuantity());
            detail.setGmtCreate(now);
            detail.setGmtModified(now);
            itemStockSpecifyConsumeDao.insert(detail);
        }catch (Exception e){
            LOGGER.error("rollbackAppSpecifyStock:bizId="+bizId+" 返还定向库存异常",e);
            return false;
        }
        return true;
    }

    /**
     * Uses findByBizIdAndPayAction, so only a "pay" detail is matched by bizId and a "back" row
     * written earlier is not taken for the consumption.
     */
    @Override
    public Boolean rollbackPreStock(String bizId) {
        try{
            //扣减记录
            PreStockConsumeDetailEntity consume=preStockConsumeDetailDao.findByBizIdAndPayAction(bizId);
            if(null==consume){
                LOGGER.info("rollbackPreStock:bizId="+bizId+" 返还预分配库存无消费记录");
                return false;
            }
            // Adds back exactly 1, the same amount decrPreStock subtracts, whatever quantity the
            // detail row holds.
            boolean success=preStockDao.addQuantity(consume.getStockId(),1L);
            if(!success){
                LOGGER.info("rollbackPreStock:bizId="+bizId+" 返还预分配库存失败");
                return false;
            }
            Date now=new Date(System.currentTimeMillis()/1000*1000);
            PreStockConsumeDetailEntity detail = new PreStockConsumeDetailEntity();
            detail.setBizId(bizId);
            detail.setAction("back");
            detail.setPointId(consume.getPointId());
            detail.setStockId(consume.getStockId());
            detail.setQuantity(consume.getQuantity());
            detail.setAppId(consume.getAppId());
            detail.setGmtCreate(now);
            detail.setGmtModified(now);
            preStockConsumeDetailDao.insert(detail);
            //删除预分配库存计数
            preStockService.deletePreStockCounter(consume.getPointId());
        }catch (Exception e){
            LOGGER.error("rollbackPreStock:bizId="+bizId+" 返还预分配库存异常",e);
            return false;
        }
        return true;
    }

    /**
     * False is returned both when no daily limit is set and whenever decrEeverydayStock returns
     * false, so false alone does not show the limit was used up.
     */
    @Override
    public Boolean decrEverydayStock(ItemKeyDto itemKeyDto) {
        //判断是否设置了每日限量库存
        if(!everydayLimitService.isEverydayLimit(itemKeyDto)){
            // No daily limit means nothing is decremented here.
            return false;
        }
        //扣减库存
        return everydayLimitService.decrEeverydayStock(itemKeyDto);
    }

    /**
     * Unlike decrEverydayStock, this does not check isEverydayLimit first; any exception from
     * incrEverydayStock is logged and returned as false.
     */
    @Override
    public Boolean rollbackEverydayStock(ItemKeyDto itemKeyDto) {
        try{
            return everydayLimitService.incrEverydayStock(itemKeyDto);
        }catch (Exception e){
            LOGGER.error("rollbackEverydayStock:返还每日限量库存异常",e);
            return false;
        }
    }
}
