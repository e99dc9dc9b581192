/*
 * Decides which platform coupon goods an app may list, and how a consumer may exchange them.
 * Per-app filter rows hide targets by a type code: 1 for single goods, 2 for categories, 3 for
 * sellers. Category and seller listings drop a hidden category or seller, load its linked goods,
 * and keep those with status 1 and not deleted. When bit 1 of the switches is set they also
 * require a directional config, then remove hidden goods through filterGoods. Most reads try
 * RedisFilterCache first and fall back to a DAO or service on a null or empty result, while
 * exchange checks fill stock, price, exchange type and validity dates.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryDao;
import cn.com.talrevex.goods.center.biz.dao.PCGFilterConfigDao;
import cn.com.talrevex.goods.center.biz.dao.PCGSellerDao;
import cn.com.talrevex.goods.center.biz.dao.PlatformCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsDirectionalConfigService;
import cn.com.talrevex.goods.center.biz.service.GoodsLimitRecordService;
import cn.com.talrevex.goods.center.biz.service.PCGCategoryGoodsService;
import cn.com.talrevex.goods.center.biz.service.PCGFilterConfigService;
import cn.com.talrevex.goods.center.biz.service.PCGSellerGoodsService;
import cn.com.talrevex.service.domain.dataobject.AppDO;
import cn.com.talrevex.service.remoteservice.RemoteAppService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.wolf.utils.ObjectUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable state of its own; each method that needs the cache builds a new
 * RedisFilterCache over the injected template for that call.
 */
@Service
public class PCGFilterConfigServiceImpl implements PCGFilterConfigService {

    @Autowired
    private PCGFilterConfigDao pCGFilterConfigDao;

    @Autowired
    private PlatformCouponGoodsDao platformCouponGoodsDao;

    @Autowired
    private PCGCategoryDao pCGCategoryDao;

    @Autowired
    private PCGSellerDao pCGSellerDao;


    @Autowired
    private PCGSellerGoodsService pCGSellerGoodsService;


    @Autowired
    private PCGCategoryGoodsService pCGCategoryGoodsService;


    @Autowired
    private GoodsDirectionalConfigService goodsDirectionalConfigService;

    @Autowired
    private RedisTemplate<String,String> redisTemplate;

    @Autowired
    private RemoteStockBackendService remoteStockBackendService;

    @Autowired
    private GoodsLimitRecordService goodsLimitRecordService;

    @Autowired
    private GoodsBatchCouponBackendBO goodsBatchCouponBackendBO;

    @Autowired
    private RemoteAppService remoteAppService;

    @Autowired
    private GoodsBatchService goodsBatchService;




    @Override
    public List<PlatformCouponGoodsEntity> findGoodsFilterList(Long appId) {
        // Type 1 rows hold the goods ids hidden for this app; this method reads the DAO directly
        // and skips the Redis cache.
        List<Long> pcgIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 1);
        // An empty id list returns a new empty list instead of calling selectByIds with no ids.
        if(pcgIds.isEmpty()){
            return new ArrayList<>();
        }
        return platformCouponGoodsDao.selectByIds(pcgIds);
    }

    @Override
    public List<PCGCategoryEntity> findCategoryFilterList(Long appId) {
        // Type 2 rows hold hidden category ids, resolved here to category entities, with the same
        // empty-list short cut.
        List<Long> categoryIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 2);
        if(categoryIds.isEmpty()){
            return new ArrayList<>();
        }
        return pCGCategoryDao.selectByIds(categoryIds);
    }
    @Override
    public List<PCGSellerEntity> findSellerFilterList(Long appId) {
        // Type 3 rows hold hidden seller ids, resolved here to seller entities, with the same
        // empty-list short cut.
        List<Long> sellerIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 3);
        if(sellerIds.isEmpty()){
            return new ArrayList<>();
        }
        return pCGSellerDao.selectByIds(sellerIds);
    }
    /**
     * Lists what a goods belongs to, as DTOs typed like filter rows. There is at most one type 3
     * seller entry, since the seller lookup yields a single id, followed by one type 2 entry per
     * category found. A seller id without an entity adds nothing. isInBlack matches these entries
     * against the app's hidden categories and sellers.
     */
    @Override
    public List<PCGFilterConfigDto> findCounponBelong(Long goodsId) {

        List<PCGFilterConfigDto> list=new ArrayList<PCGFilterConfigDto>();
        PCGFilterConfigDto pcd=new PCGFilterConfigDto();
        Long sellerGoods=pCGFilterConfigDao.selectGoodsSeller(goodsId);
        if(sellerGoods!=null){
            PCGSellerEntity pCGSellerEntity =pCGSellerDao.select(sellerGoods);
            if(pCGSellerEntity!=null){
                pcd.setType(3);
                pcd.setTargetId(pCGSellerEntity.getId());
                pcd.setTargetName(pCGSellerEntity.getName());
                list.add(pcd);
            }

        }

        List<Long> categoryIds= pCGFilterConfigDao.selectGoodsCategory(goodsId);
        if(categoryIds!=null&&!categoryIds.isEmpty()){
            List<PCGCategoryEntity> categorys=pCGCategoryDao.selectByIds(categoryIds);
            for (PCGCategoryEntity category : categorys) {
                // A fresh DTO per category is needed because the seller entry already added to the
                // list holds the first instance.
                pcd=new PCGFilterConfigDto();
                pcd.setType(2);
                pcd.setTargetId(category.getId());
                pcd.setTargetName(category.getName());
                list.add(pcd);
            }
        }

        return list;
    }

    @Override
    public Long insert(long appId, int type, long targetId) {

        // Adds one filter row and returns whatever the DAO's insert returns.
        return pCGFilterConfigDao.insert(appId,type,targetId);
    }

    @Override
    public int delete(long appId, int type, long targetId) {
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        // The cached filter list for this app and type is cleared before the row is deleted, so
        // later cache-first reads such as selectPCGFilterTargetIds go back to the DAO.
        redisFilterCache.clearFilterCache(redisFilterCache.getFilterConfigRedisKey(appId,type));
        return pCGFilterConfigDao.delete(appId,type,targetId);

    }

    @Override
    public PCGFilterConfigEntity select(Long id) {
        return pCGFilterConfigDao.select(id);
    }

    /**
     * Lists the visible goods of one category for an app, or an empty list when the category
     * itself is hidden for that app.
     */
    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGCategoryGoods(Long appId, Long categoryId) {
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();

        //先判断 category 有本应用是否是开放分类状态
        List<Long>  filterCategroyIds= redisFilterCache.getFilterListCache(redisFilterCache.getFilterConfigRedisKey(appId,2),Long.class);
        if(filterCategroyIds==null||filterCategroyIds.isEmpty()){
            filterCategroyIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 2);
        }
        for(Long filterCategroyId:filterCategroyIds){
            // The list element is unboxed and compared by value; a match means the whole category
            // is hidden, so none of its goods are loaded.
            if(filterCategroyId == categoryId.longValue()){
                return platformCouponGoodss;
            }
        }

        // Each category link carries a pcg id and its own payload value, which is copied onto the
        // output DTO below.
        List<PCGCategoryGoodsEntity> pCGCategoryGoodsEntitys =
                redisFilterCache.getFilterListCache(redisFilterCache.getCategoryGoodsRedisKey(categoryId.toString()),PCGCategoryGoodsEntity.class);
        if(pCGCategoryGoodsEntitys==null||pCGCategoryGoodsEntitys.isEmpty()){
             pCGCategoryGoodsEntitys = pCGCategoryGoodsService.findAllGoodsByCategory(categoryId);
        }
        for (PCGCategoryGoodsEntity pCGCategoryGoodsEntity : pCGCategoryGoodsEntitys) {
            PlatformCouponGoodsEntity pce = redisFilterCache.getFilterObjectCache(redisFilterCache.getPlatformRedisKey(pCGCategoryGoodsEntity.getPcgId().toString()),PlatformCouponGoodsEntity.class);
            if(pce==null){
                 pce = platformCouponGoodsDao.selectByPcgId(pCGCategoryGoodsEntity.getPcgId());
            }
            // Links whose goods row is missing in both the cache and the database are skipped.
            if(pce == null)
                continue;
            // Only goods with status 1 that are not deleted are listed; any other goods is dropped
            // silently.
            if(1==pce.getPcgStatus()&&!pce.getDeleted()){
                //先判断 微商城白名单中是否存在
                if(isOpen(1,pce.getSwitches())){
                    // With bit 1 of the switches on, the goods needs a directional config either
                    // for this app or for app id 0; with neither it is skipped.
                    GoodsDirectionalConfigEntity gdce1 = redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),appId),GoodsDirectionalConfigEntity.class);
                    if(gdce1==null){
                         gdce1 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM,pce.getPcgId(), appId);
                    }
                    GoodsDirectionalConfigEntity gdce2 = redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),0L),GoodsDirectionalConfigEntity.class);
                    if(gdce2==null){
                         gdce2 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), 0L);
                    }
                    if(gdce1==null&&gdce2==null){
                        continue;
                    }
                }
                PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
                // Copies matching properties from the entity into the DTO; the payload is then
                // taken from the category link rather than the goods.
                ObjectUtil.convert(pce, psgd);
                psgd.setPayLoad(pCGCategoryGoodsEntity.getPayload());
                platformCouponGoodss.add(psgd);
            }
        }
        // Goods hidden one by one through type 1 rows are removed last, after the category and
        // status checks.
        platformCouponGoodss = filterGoods(platformCouponGoodss, appId);

        return platformCouponGoodss;
    }

    /**
     * Cache-first read of an app's filter target ids for one type; a null or empty cached result
     * falls back to the DAO.
     */
    @Override
    public List<Long> selectPCGFilterTargetIds(Long appId, Integer type) {
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        List<Long> filterGoodsIds=redisFilterCache.getFilterListCache(redisFilterCache.getFilterConfigRedisKey(appId,type),Long.class);
        if(filterGoodsIds==null||filterGoodsIds.isEmpty()){
            filterGoodsIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId,type);
        }
        return filterGoodsIds;
    }

    /**
     * Lists goods from every category that are not hidden for the app, reading the database
     * without the cache. Every candidate goes through isInBlack, which runs several filter queries
     * per goods.
     */
    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long appId) {

        List<PCGCategoryEntity> pCGCategoryEntitys = pCGCategoryDao.selectAll();

        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();

        for ( PCGCategoryEntity pCGCategoryEntity : pCGCategoryEntitys) {
            List<PCGCategoryGoodsEntity> pCGCategoryGoodsEntitys = pCGCategoryGoodsService.findAllGoodsByCategory(pCGCategoryEntity.getId());
            for (PCGCategoryGoodsEntity pCGCategoryGoodsEntity : pCGCategoryGoodsEntitys) {
               PlatformCouponGoodsEntity pce = platformCouponGoodsDao.selectByPcgId(pCGCategoryGoodsEntity.getPcgId());
               // isInBlack covers goods hidden directly or through any category or seller they
               // belong to, so no filterGoods pass follows.
               if(pce == null || isInBlack(pce,appId)){
                   continue;
               }
                if(1==pce.getPcgStatus()&&!pce.getDeleted()){
                    PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
                    psgd.setIconImage( pce.getIconImage());
                    psgd.setPcgId(pce.getPcgId());
                    psgd.setTitle(pce.getTitle());
                    psgd.setPayLoad(pCGCategoryGoodsEntity.getPayload());
                    // A goods linked to several categories is added once only when the DTO's
                    // equals treats the copies as equal, which rests on how
                    // PCGCategorySellerGoodsDto defines equals.
                    if(!platformCouponGoodss.contains(psgd))
                        platformCouponGoodss.add(psgd);
                }
            }
        }
        return platformCouponGoodss;
    }

    /**
     * Same as the category-wide listing but over all sellers; there is no contains check here, so
     * a goods reached through several sellers can appear more than once.
     */
    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long appId) {
        List<PCGSellerEntity> pCGSellerEntitys = pCGSellerDao.selectAll();

        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();

        for ( PCGSellerEntity pCGSellerEntity : pCGSellerEntitys) {
            List<PCGSellerGoodsEntity> pCGSellerGoodsEntitys = pCGSellerGoodsService.findAllGoodsBySeller(pCGSellerEntity.getId());
            for (PCGSellerGoodsEntity pCGSellerGoodsEntity : pCGSellerGoodsEntitys) {
                PlatformCouponGoodsEntity  pce = platformCouponGoodsDao.selectByPcgId(pCGSellerGoodsEntity.getPcgId());
            if(pce == null || isInBlack(pce,appId)){
                continue;
            }
                if(1==pce.getPcgStatus()&&!pce.getDeleted()){
                    PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
                    psgd.setIconImage( pce.getIconImage());
                    psgd.setPcgId(pce.getPcgId());
                    psgd.setTitle(pce.getTitle());
                    psgd.setPayLoad(pCGSellerGoodsEntity.getPayload());
                    platformCouponGoodss.add(psgd);
                }

            }
        }

        return platformCouponGoodss;
    }

    /**
     * Seller counterpart of selectPCGCategoryGoods. It returns an empty list when the seller is
     * hidden for the app by a type 3 row. Otherwise it returns the seller's active goods that pass
     * the directional-config rule, with type 1 goods removed at the end.
     */
    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGSellerGoods(Long appId,Long sellerId) {
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();

          //先判断 seller有本应用是否是开放seller状态
        List<Long> filterSellerIds = redisFilterCache.getFilterListCache(redisFilterCache.getFilterConfigRedisKey(appId,3),Long.class);
        if(filterSellerIds==null||filterSellerIds.isEmpty()){
            filterSellerIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 3);
        }
        for(Long filterSellerId:filterSellerIds){
            if(filterSellerId ==sellerId.longValue()){
                return platformCouponGoodss;
            }
        }

        // An empty cached list of seller links is treated as a miss and reloaded from the service.
        List<PCGSellerGoodsEntity> pCGSellerGoodsEntitys =
                redisFilterCache.getFilterListCache(redisFilterCache.getSellerGoodsRedisKey(sellerId.toString()),PCGSellerGoodsEntity.class);
        if(pCGSellerGoodsEntitys==null||pCGSellerGoodsEntitys.isEmpty()){
            pCGSellerGoodsEntitys = pCGSellerGoodsService.findAllGoodsBySeller(sellerId);
        }
        for (PCGSellerGoodsEntity pCGSellerGoodsEntity : pCGSellerGoodsEntitys) {
            PlatformCouponGoodsEntity pce = redisFilterCache.getFilterObjectCache(redisFilterCache.getPlatformRedisKey(pCGSellerGoodsEntity.getPcgId().toString()),PlatformCouponGoodsEntity.class);
            if(pce==null){
                pce = platformCouponGoodsDao.selectByPcgId(pCGSellerGoodsEntity.getPcgId());
            }
            if(pce == null)
                continue;
            if(1==pce.getPcgStatus()&&!pce.getDeleted()){
                //先判断 微商城白名单中是否存在
                if(isOpen(1,pce.getSwitches())){
                    // Same rule as for categories: with bit 1 on, a directional config for this
                    // app or for app id 0 must exist.
                    GoodsDirectionalConfigEntity gdce1 = redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),appId),GoodsDirectionalConfigEntity.class);
                    if(gdce1==null){
                         gdce1 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), appId);
                    }
                    GoodsDirectionalConfigEntity gdce2 =redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),0L),GoodsDirectionalConfigEntity.class);
                    if(gdce2==null){
                        gdce2 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), 0L);
                    }
                    if(gdce1==null&&gdce2==null){
                        continue;
                    }
                }
                PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
                ObjectUtil.convert(pce, psgd);
                // The payload comes from the seller link, not from the goods entity.
                psgd.setPayLoad(pCGSellerGoodsEntity.getPayload());
                platformCouponGoodss.add(psgd);
            }

        }
        platformCouponGoodss = filterGoods(platformCouponGoodss, appId);

        return platformCouponGoodss;
    }

    /**
     * Removes entries whose pcg id is in the app's type 1 filter list. The given list is changed
     * in place through its iterator and the same instance is returned, so the caller's list must
     * support removal.
     */
    public  List<PCGCategorySellerGoodsDto> filterGoods(List<PCGCategorySellerGoodsDto> platformCouponGoodss,Long appId){
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        //剔除 goodId 被剔除的元素
        List<Long> filterGoodsIds = redisFilterCache.getFilterListCache(redisFilterCache.getFilterConfigRedisKey(appId,1),Long.class);
        if(filterGoodsIds==null||filterGoodsIds.isEmpty()){
             filterGoodsIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 1);
        }
        // The scan is skipped entirely when nothing is hidden for the app.
        if(!filterGoodsIds.isEmpty()){
            Iterator<PCGCategorySellerGoodsDto> ps=platformCouponGoodss.iterator();
            while(ps.hasNext()){
                PCGCategorySellerGoodsDto pce=ps.next();
                for (Long filterGoodsId : filterGoodsIds) {
                    // Subtracting the unboxed ids and testing for zero is a value comparison;
                    // break stops at the first match because the entry is already removed.
                    if(pce.getPcgId()-filterGoodsId==0){
                        ps.remove();
                        break;
                    }
                }
            }
        }
        return platformCouponGoodss;
    }

    /**
     * Pages the category listing for one consumer. Example: 23 visible goods and pageSize 10 give
     * totalPages 3, and pageIndex 3 gives index 20, so entries 20 to 22 are checked. A pageIndex
     * above totalPages yields an empty list. pageSize must be non-zero, or the modulo throws
     * ArithmeticException.
     */
    @Override
    public Page<PCGCategorySellerGoodsDto> findCategoryGoods(long appId, long categoryId,Long consumerId, Long consumerCredits,
                                                             Integer pageIndex, Integer pageSize) {
        Page<PCGCategorySellerGoodsDto> page = new Page<>(pageSize, pageIndex);

        List<PCGCategorySellerGoodsDto> categoryGoodsList = new ArrayList<>();
        List<PCGCategorySellerGoodsDto> newCategoryGoodsList = new ArrayList<>();

        // The app's credits rate is read here and passed on to checkExchange.
        AppDO appDO = remoteAppService.find(appId);
        categoryGoodsList = this.selectPCGCategoryGoods(appId, categoryId);
        int total = categoryGoodsList.size();
        int index = 0;
        // Page numbers at or below 1 start at index 0, so a zero or negative pageIndex never
        // produces a negative start.
        if(pageIndex > 1){     //做index 判断， 为0 ，无需增加的
            index=(pageIndex -1) * pageSize;
        }
        int totalPages =total % pageSize == 0 ? total /pageSize:(total / pageSize) + 1;

        if(pageIndex <= totalPages ) {
            // Page 1 is reported as current 0 in the returned page; other page numbers are kept as
            // given.
            if(pageIndex == 1) {
                pageIndex = 0;
            }
            // The loop stops once i reaches index + pageSize or the end of the list, so
            // checkExchange runs only for entries on this page.
            for(int i = index; i < total && index + pageSize != i; i++){
                newCategoryGoodsList.add(checkExchange(categoryGoodsList.get(i), appId, consumerId, consumerCredits,appDO.getCreditsRate()));
            }
        }

        // Sorting happens after paging, so it orders entries within this page only, and it needs
        // the DTO to be Comparable.
        Collections.sort(newCategoryGoodsList);

        page.setList(newCategoryGoodsList);
        page.setTotalPages(totalPages);
        page.setPageSize(pageSize);
        page.setCurrent(pageIndex);

        return page;
    }

    /**
     * Seller counterpart of findCategoryGoods with the same paging arithmetic and the same
     * reporting of page 1 as current 0, but the page is not sorted.
     */
    @Override
    public Page<PCGCategorySellerGoodsDto> findSellerGoods(long appId, long sellerId, Long consumerId, Long consumerCredits, Integer pageIndex, Integer pageSize) {
        Page<PCGCategorySellerGoodsDto> page = new Page<>(pageSize, pageIndex);

        List<PCGCategorySellerGoodsDto> sellerGoodsList = new ArrayList<>();
        List<PCGCategorySellerGoodsDto> newSellerGoodsList = new ArrayList<>();

        sellerGoodsList = this.selectPCGSellerGoods(appId, sellerId);
        int total = sellerGoodsList.size();
        AppDO appDO = remoteAppService.find(appId);

        int index = 0;
        if(pageIndex > 1){     //做index 判断， 为0 ，无需增加的
            index=(pageIndex -1) * pageSize;
        }

        int totalPages =total % pageSize == 0 ? total /pageSize:(total / pageSize) + 1;
        if(pageIndex <= totalPages){
            if(pageIndex == 1){
                pageIndex = 0;
            }
            for(int i = index; i < total && index + pageSize != i; i++){
                newSellerGoodsList.add(checkExchange(sellerGoodsList.get(i),appId, consumerId, consumerCredits, appDO.getCreditsRate()));
            }
        }

        page.setList(newSellerGoodsList);
        page.setTotalPages(totalPages);
        page.setPageSize(pageSize);
        page.setCurrent(pageIndex);

        return page;
    }

    /**
     * Works out how a consumer can exchange one goods. It fills stock, minimum price,
     * exchangeType, payload and a validity window on the given DTO, and returns that same DTO
     * changed.
     */
    public PCGCategorySellerGoodsDto checkExchange(PCGCategorySellerGoodsDto pce,  Long appId,  Long consumerId,
                                                   Long consumerIntegral, Integer devRate ) {
        // Stock is the sum over the goods' batches as reported by GoodsBatchService.
        long pcgStock = goodsBatchService.getSumBatchStock(GoodsTypeEnum.PLATFORM, pce.getPcgId());

        pce.setStock(pcgStock);
        int exchangeType = 0;
        boolean exchangeFlag =true;
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        AppDO app = remoteAppService.find(appId);
        // The devRate argument is replaced by the credits rate of the app fetched here, so the
        // value passed in has no effect.
        devRate = app.getCreditsRate();
        // 判断微商城开关
        if(isOpen(1, pce.getSwitches())){
            // With bit 1 on, directional configs for app id 0 and for this app are read, cache
            // first. A config whose stock at the stock service is 0 blocks exchange, and the app's
            // own minimum price overrides the app-0 one when both are set.
            Integer minPrice = null;
            GoodsDirectionalConfigEntity gdce1  =redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),appId),GoodsDirectionalConfigEntity.class);
            GoodsDirectionalConfigEntity gdce2=redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),0L),GoodsDirectionalConfigEntity.class);
            if(gdce2==null){
                gdce2 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), 0L);
            }
            if(gdce2 != null){
                long stock = remoteStockBackendService.find(gdce2.getStockId()).getResult();
                if(stock==0){
                    exchangeFlag =false;
                }
            }

            if(gdce2 !=null &&gdce2.getMinPrice()!=null ){
                minPrice = gdce2.getMinPrice();
            }

            if(gdce1==null){
                gdce1  = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), appId);
            }

            // Example: an app-0 minimum of 50 and an app minimum of 80 leave 80; an app config
            // without a minimum keeps 50.
            if(gdce1 !=null &&gdce1.getMinPrice()!=null ){
                minPrice = gdce1.getMinPrice();
            }
            if(gdce1 != null){
                long stock = remoteStockBackendService.find(gdce1.getStockId()).getResult();
                if(stock==0){
                    exchangeFlag =false;
                }
            }

            if(minPrice != null){
                pce.setMinPrice(minPrice);
            }

        }


        // The value -1 is only a placeholder; the limit test below reads count only when a
        // per-consumer limit exists.
        Integer count = -1;
        if(pce.getLimitPerConsumer() != null){
            count = goodsLimitRecordService.findCount(GoodsTypeEnum.PLATFORM.ordinal(), pce.getPcgId(), consumerId);
        }

        // Check order decides the type: limit first, then credits, then stock. Only limit minus
        // count equal to zero gives type 1, e.g. limit 3 with 3 past exchanges. Credits at or
        // below minPrice times rate give type 2, so minPrice 100, rate 10 and 1000 credits is type
        // 2. Stock above zero with no blocking config gives type 4, else type 3. Types 1 and 3
        // raise the payload by 400 and 300.
        if(pce.getLimitPerConsumer() !=null &&((pce.getLimitPerConsumer() - count)==0)){      //用户达到兑换限制
            exchangeType = 1;
            pce.setPayLoad(pce.getPayLoad()+400);
        }  else if(consumerIntegral <= pce.getMinPrice() * devRate){      //小于 兑换售价
            exchangeType = 2;
        }else if(pce.getStock() != 0 &&exchangeFlag){            //可积分兑换
            exchangeType = 4;
        }else{            //库存不足
            exchangeType = 3;
            pce.setPayLoad(pce.getPayLoad()+300);
        }
        pce.setExchangeType(exchangeType);

        // The dotted format produces the output strings; the compact yyyyMMdd form is parsed as an
        // integer so numeric order matches calendar order.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd");
        List<GoodsBatchDto> goodsBatchs = goodsBatchCouponBackendBO.findBatchs(GoodsTypeEnum.PLATFORM, pce.getPcgId());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        String cuurDate = sdf2.format(new Date());
        // Picks the first batch, in the order findBatchs returns them, that still has stock and
        // ends today or later.
        for ( int i = 0; i < goodsBatchs.size(); i++) {
            if(goodsBatchs.get(i).getStock()>0&&Integer.parseInt(sdf2.format( goodsBatchs.get(i).getEndDay())) >= Integer.parseInt(cuurDate)){
                pce.setStartDate(sdf.format( goodsBatchs.get(i).getStartDay()));
                pce.setEndDate(sdf.format( goodsBatchs.get(i).getEndDay()));
                break;
            }
        }

        // If no batch set an end date, the last batch's dates are used; an empty batch list leaves
        // both dates unset.
        if(!goodsBatchs.isEmpty()&&StringUtils.isBlank(pce.getEndDate() )){
            pce.setStartDate(sdf.format( goodsBatchs.get(goodsBatchs.size()-1).getStartDay()));
            pce.setEndDate(sdf.format( goodsBatchs.get( goodsBatchs.size()-1).getEndDay()));
        }
        return pce;
    }

    /**
     * 判断某一位是否打开
     * bit 从0开始
     */
    public static boolean isOpen(int bit, int switches) {
        // Example: bit 1 gives mask 2; switches 6 (binary 110) yields 2, so true, while switches 5
        // (binary 101) yields 0, so false.
        int v=1<<bit;
        int ret=  switches&v;
        return ret != 0;
    }

    /**
     * Tells whether a goods is hidden for an app. It is hidden directly by a type 1 row, or
     * through a category (type 2) or seller (type 3) it belongs to, found with findCounponBelong.
     * Each call reads all three filter lists from the database without the cache.
     */
    public boolean isInBlack(PlatformCouponGoodsEntity pcg, long appId) {
        List<PlatformCouponGoodsEntity> goods = this.findGoodsFilterList(appId);
            Set<Long> blackGoodsIds = new HashSet<>();
        for(PlatformCouponGoodsEntity e : goods){
            blackGoodsIds.add(e.getPcgId());
        }
        if(blackGoodsIds.contains(pcg.getPcgId())){
            return true;
        }
        List<PCGFilterConfigDto> belongs = this.findCounponBelong(pcg.getPcgId());
        // A goods with no seller or category entries cannot be hidden indirectly, so the category
        // and seller lists are not loaded for it.
        if(belongs.isEmpty())
            return false;
        List<PCGCategoryEntity> cates = this.findCategoryFilterList(appId);
        List<PCGSellerEntity> sellers = this.findSellerFilterList(appId);
        Set<Long> catSet = new HashSet<>();
        for(PCGCategoryEntity c : cates)
            catSet.add(c.getId());
        Set<Long> sellerSet = new HashSet<>();
        for(PCGSellerEntity e : sellers)
            sellerSet.add(e.getId());

        // Type 2 entries are matched against hidden categories and type 3 entries against hidden
        // sellers; other types are ignored.
        for(PCGFilterConfigDto f : belongs){
            if(f.getType() == 2){
                if(catSet.contains(f.getTargetId()))
                    return true;
            }else if(f.getType() == 3){
                if(sellerSet.contains(f.getTargetId()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns the validity window for a goods from its batches of the given type. It prefers the
     * first batch with stock ending today or later, else the last batch. sellerGoodsDto runs first
     * and throws when the goods is missing, off shelf or lacks a required directional config.
     */
    @Override
    public GoodsBatchDto findGoodsCouponInfo(GoodsTypeEnum gtype, long gid,
                                             Long appId) throws Exception {
        GoodsBatchDto dto=new GoodsBatchDto();
        PCGCategorySellerGoodsDto psgd = sellerGoodsDto( appId, gid);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");

        List<GoodsBatchDto> goodsBatchs = goodsBatchCouponBackendBO.findBatchs(gtype, psgd.getPcgId());
        String cuurDate = sdf2.format(new Date());

        for ( int i = 0; i < goodsBatchs.size(); i++) {
            if(goodsBatchs.get(i).getStock()>0&&Integer.parseInt(sdf2.format( goodsBatchs.get(i).getEndDay())) >= Integer.parseInt(cuurDate)){
                dto.setStartDay(goodsBatchs.get(i).getStartDay());
                dto.setEndDay(goodsBatchs.get(i).getEndDay());
                break;
            }
        }

        if(!goodsBatchs.isEmpty()&&dto.getEndDay()==null){
            dto.setStartDay(goodsBatchs.get(goodsBatchs.size()-1).getStartDay());
            dto.setEndDay(goodsBatchs.get( goodsBatchs.size()-1).getEndDay());
        }
        return dto;
    }



    /**
     * Single-goods form of checkExchange without the validity dates. It follows the same
     * directional-config, limit, credits and stock rules, and uses the fetched app's credits rate
     * directly after sellerGoodsDto has validated the goods.
     */
    @Override
    public PCGCategorySellerGoodsDto findSellerGoodsInfo(long appId, long gid,
                                                         Long consumerId, Long consumerCredits) throws Exception {
        PCGCategorySellerGoodsDto pce = sellerGoodsDto(appId, gid);
        //计算pcg真实库存
        long pcgStock = goodsBatchService.getSumBatchStock(GoodsTypeEnum.PLATFORM, pce.getPcgId());
        pce.setStock(pcgStock);

        int exchangeType = 0;
        boolean exchangeFlag =true;
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);

        AppDO app = remoteAppService.find(appId);
        // 判断微商城开关
        if(isOpen(1, pce.getSwitches())){
            Integer minPrice = null;
            GoodsDirectionalConfigEntity gdce1  =redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),appId),GoodsDirectionalConfigEntity.class);
            GoodsDirectionalConfigEntity gdce2=redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),0L),GoodsDirectionalConfigEntity.class);
            if(gdce2==null){
                gdce2 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), 0L);
            }
            if(gdce2 != null){
                long stock = remoteStockBackendService.find(gdce2.getStockId()).getResult();
                if(stock==0){
                    exchangeFlag =false;
                }
            }

            if(gdce2 !=null &&gdce2.getMinPrice()!=null ){
                minPrice = gdce2.getMinPrice();
            }

            if(gdce1==null){
                gdce1  = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), appId);
            }

            if(gdce1 !=null &&gdce1.getMinPrice()!=null ){
                minPrice = gdce1.getMinPrice();
            }
            if(gdce1 != null){
                long stock = remoteStockBackendService.find(gdce1.getStockId()).getResult();
                if(stock==0){
                    exchangeFlag =false;
                }
            }

            if(minPrice != null){
                pce.setMinPrice(minPrice);
            }

        }

        Integer count = -1;
        if(pce.getLimitPerConsumer() != null){
            count = goodsLimitRecordService.findCount(GoodsTypeEnum.PLATFORM.ordinal(), pce.getPcgId(), consumerId);
        }

        // Same check order and the same payload increments of 400 and 300 as in checkExchange.
        if(pce.getLimitPerConsumer() !=null &&((pce.getLimitPerConsumer() - count)==0)){      //用户达到兑换限制
            exchangeType = 1;
            pce.setPayLoad(pce.getPayLoad()+400);
        }  else if(consumerCredits <= pce.getMinPrice() * app.getCreditsRate()){      //小于 兑换售价
            exchangeType = 2;
        }else if(pce.getStock() != 0 &&exchangeFlag){            //可积分兑换
            exchangeType = 4;
        }else{            //库存不足
            exchangeType = 3;
            pce.setPayLoad(pce.getPayLoad()+300);
        }
        pce.setExchangeType(exchangeType);
        return pce;
    }

    /**
     * Loads a platform goods by pcg id, cache first then database. It converts the goods to a DTO
     * only if it has status 1, is not deleted and, when bit 1 of its switches is on, has a
     * directional config for the app or for app id 0. Each failing case throws a plain Exception
     * with a message, so callers never receive a partial DTO.
     */
    private PCGCategorySellerGoodsDto sellerGoodsDto(long appId, long gid)
            throws Exception {
        RedisFilterCache redisFilterCache =new RedisFilterCache(redisTemplate);
        PlatformCouponGoodsEntity pce=redisFilterCache.getFilterObjectCache(redisFilterCache.getPlatformRedisKey(String.valueOf(gid)),PlatformCouponGoodsEntity.class);
        if(pce==null){
            pce = platformCouponGoodsDao.selectByPcgId(gid);
        }
        // Reached when neither the cache nor the database holds the goods.
        if(pce==null){
            throw new Exception("找不到 对应的 平台券信息");
        }
        PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
        if(1==pce.getPcgStatus()&&!pce.getDeleted()){
            //先判断 微商城白名单中是否存在
            if(isOpen(1,pce.getSwitches())){
                GoodsDirectionalConfigEntity gdce1 =redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),appId),GoodsDirectionalConfigEntity.class);
                if(gdce1==null){
                    gdce1 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM,pce.getPcgId(), appId);
                }
                GoodsDirectionalConfigEntity gdce2 =redisFilterCache.getFilterObjectCache(redisFilterCache.getDirectionalRedisKey(pce.getPcgId(),0L),GoodsDirectionalConfigEntity.class);
                if(gdce2==null){
                    gdce2 = goodsDirectionalConfigService.findByGoodsAndApp(GoodsTypeEnum.PLATFORM, pce.getPcgId(), 0L);
                }
                // With bit 1 on and no directional config for the app or app id 0, the goods is
                // refused with an exception.
                if(gdce1==null&&gdce2==null){
                    throw new Exception("库存不足");
                }
            }
            ObjectUtil.convert(pce, psgd);
        }else{
            // Any status other than 1, or a deleted goods, ends here with an exception.
            throw new Exception("该券已下架");
        }
        return psgd;
    }



}
