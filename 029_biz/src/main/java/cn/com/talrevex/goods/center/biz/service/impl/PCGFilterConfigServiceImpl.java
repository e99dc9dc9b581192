/*
 * Manages a per-app filter configuration for platform coupon goods and builds coupon lists and
 * detail views that respect it. Filter rows are keyed by appId, type and targetId; the lookups
 * here treat type 1 targets as coupon ids, type 2 as category ids and type 3 as seller ids. The
 * two list builders collect coupon ids from every category or seller link and pass them through
 * pCGFilterConfigBO.checkBlack. They then load the coupons, drop those sharing a tag with the app,
 * and keep only listed ones (status 1, not deleted). A coupon with switch bit 1 set also needs a
 * directional config. The detail lookup checks the app's type-1 filter list, read from Redis with
 * a database fallback, before building the view.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsDirectionalConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.biz.bo.PCGFilterConfigBO;
import cn.com.talrevex.goods.center.biz.bo.impl.PCGFilterConfigBOImpl;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryDao;
import cn.com.talrevex.goods.center.biz.dao.PCGFilterConfigDao;
import cn.com.talrevex.goods.center.biz.dao.PCGSellerDao;
import cn.com.talrevex.goods.center.biz.dao.PlatformCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsContentEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsContentService;
import cn.com.talrevex.goods.center.biz.service.GoodsDirectionalConfigService;
import cn.com.talrevex.goods.center.biz.service.GoodsTagsService;
import cn.com.talrevex.goods.center.biz.service.PCGCategoryGoodsService;
import cn.com.talrevex.goods.center.biz.service.PCGFilterConfigService;
import cn.com.talrevex.goods.center.biz.service.PCGSellerGoodsService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.utils.ObjectUtil;

import com.google.common.base.Splitter;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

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
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private GoodsBatchService goodsBatchService;
    @Autowired
    private GoodsContentService goodsContentService;

    @Autowired
    private GoodsTagsService goodsTagsService; // 标签service
    @Autowired
    PCGFilterConfigBO pCGFilterConfigBO;



    @Override
    public List<Long> findGoodsFilterIdList(Long appId) {
        // Returns the configured coupon ids as stored, without checking that those coupons still
        // exist or are listed.
        return pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 1);
    }


    @Override
    public List<PlatformCouponGoodsEntity> findGoodsFilterList(Long appId) {

        List<Long> pcgIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 1);
        // An empty id list returns at once, so the coupon table is never queried with no ids.
        if (CollectionUtils.isEmpty(pcgIds)) {
            return new ArrayList<>();
        }
        List<PlatformCouponGoodsEntity> goods = platformCouponGoodsDao.selectByIds(pcgIds);
        Iterator<PlatformCouponGoodsEntity> iterGoods = goods.iterator();
        while (iterGoods.hasNext()) {
            PlatformCouponGoodsEntity pce = iterGoods.next();
            // Coupons that are not listed (status other than 1) or are deleted are removed in
            // place from the list the DAO returned.
            if (1 == pce.getPcgStatus().intValue() && !pce.getDeleted()) {  // 上架
                continue;
            } else {
                iterGoods.remove();
            }
        }
        return goods;
    }

    @Override
    public List<PCGCategoryEntity> findCategoryFilterList(Long appId) {
        List<Long> categoryIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 2);
        // The empty result here is an immutable list, so callers must not add to it.
        if (categoryIds.isEmpty()) {
            return Collections.emptyList();
        }
        return pCGCategoryDao.selectByIds(categoryIds);
    }

    @Override
    public List<PCGSellerEntity> findSellerFilterList(Long appId) {
        List<Long> sellerIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 3);
        // Unlike the category variant, the empty result is a new mutable list.
        if (sellerIds.isEmpty()) {
            return new ArrayList<>();
        }
        return pCGSellerDao.selectByIds(sellerIds);
    }

    /**
     *  查询商品   所属的 商家 和 类型
     * @param goodsId
     * @return
     */
    @Override
    public List<PCGFilterConfigDto> findCounponBelong(Long goodsId) {

        // The result holds at most one seller entry (type 3), which comes first, then one entry
        // per category found (type 2); it is empty when the goods has neither.
        List<PCGFilterConfigDto> list = new ArrayList<>();
        PCGFilterConfigDto pcd = new PCGFilterConfigDto();
        // 查询 商品所属的商家  sellerId
        Long sellerGoods = pCGFilterConfigDao.selectGoodsSeller(goodsId);
        if (sellerGoods != null) {
            PCGSellerEntity pCGSellerEntity = pCGSellerDao.select(sellerGoods);
            if (pCGSellerEntity != null) {
                pcd.setType(3);
                pcd.setTargetId(pCGSellerEntity.getId());
                pcd.setTargetName(pCGSellerEntity.getName());
                list.add(pcd);
            }
        }
        // 商品所属的 分类
        List<Long> categoryIds = pCGFilterConfigDao.selectGoodsCategory(goodsId);
        if (categoryIds != null && !categoryIds.isEmpty()) {
            List<PCGCategoryEntity> categorys = pCGCategoryDao.selectByIds(categoryIds);
            for (PCGCategoryEntity category : categorys) {
                // A fresh dto per category, so that no entry shares the instance already added for
                // the seller.
                pcd = new PCGFilterConfigDto();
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
//判断是否已经存在此配置数据
        PCGFilterConfigEntity pce = pCGFilterConfigDao.select(appId, type, targetId);
        // Acts as an insert-if-absent: an existing row for the same appId, type and targetId
        // returns its id instead of adding a second row.
        if (pce != null) {
            return pce.getId();
        } else {
            return pCGFilterConfigDao.insert(appId, type, targetId);
        }

    }

    @Override
    public int delete(long appId, int type, long targetId) {

        // Returns the DAO's result unchanged, so a missing row gives whatever count the DAO
        // reports for no match.
        return pCGFilterConfigDao.delete(appId, type, targetId);
    }

    @Override
    public PCGFilterConfigEntity select(Long id) {
        return pCGFilterConfigDao.select(id);
    }

    @Override
    public List<Long> selectPCGFilterTargetIds(Long appId, Integer type) {
        return pCGFilterConfigDao.selectPCGFilterTargetIds(appId, type);
    }

    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long appId) {
        // pcgIds can hold the same coupon more than once when it sits in several categories; every
        // (pcgId, payload) pair is kept in pCGIdAndPayLoads for PCGFilterConfigBOImpl.setPayLoad
        // below.
        List<Long> pcgIds = new ArrayList<>();

        List<PCGFilterConfigBOImpl.PCGIdAndPayLoad> pCGIdAndPayLoads = new ArrayList<>();
        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();

        List<PCGCategoryEntity> pCGCategoryEntitys = pCGCategoryDao.selectAll();
        List<Long> catIds = new ArrayList<>();
        for (PCGCategoryEntity c : pCGCategoryEntitys) {
            catIds.add(c.getId());
        }
        List<PCGCategoryGoodsEntity> pCGCategoryGoodsEntity = pCGCategoryGoodsService.findAllGoodsByCateIds(catIds);
        for (PCGCategoryGoodsEntity cateGoods : pCGCategoryGoodsEntity) {
            pcgIds.add(cateGoods.getPcgId());
            pCGIdAndPayLoads.add(new PCGFilterConfigBOImpl.PCGIdAndPayLoad(cateGoods.getPcgId(), cateGoods.getPayload()));
        }
        // From here on only the ids returned by checkBlack for this app are queried and listed.
        pcgIds = pCGFilterConfigBO.checkBlack(pcgIds, appId);

        // The lookups below read this map with the keys "<appId>-<pcgId>" and "0-<pcgId>".
        Map<String, GoodsDirectionalConfigEntity> directionals = goodsDirectionalConfigService.findByGoodsAll(GoodsTypeEnum.PLATFORM, pcgIds);
        List<PlatformCouponGoodsEntity> ps = platformCouponGoodsDao.selectByIds(pcgIds);
        // 通过标签模块筛选平台券
        goodsTagsFilter(ps, appId);
        for (PlatformCouponGoodsEntity pce : ps) {

            if (1 == pce.getPcgStatus().intValue() && !pce.getDeleted()) {
                // With switch bit 1 set (value 2), the coupon is shown only if a directional
                // config exists under either key; e.g. switches 3 gives 3 & 2 = 2, so the check
                // applies, while switches 1 gives 0 and the coupon is listed without it.
                if (isOpen(1, pce.getSwitches())) {

                    GoodsDirectionalConfigEntity gdce1 = directionals.get(appId + "-" + pce.getPcgId());
                    GoodsDirectionalConfigEntity gdce2 = directionals.get("0" + "-" + pce.getPcgId());

                    //  判断开发者是否有直推库存，
                    if (gdce1 == null && gdce2 == null) {
                        continue;
                    }
                }

                PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
                psgd.setIconImage(pce.getIconImage());
                psgd.setPcgId(pce.getPcgId());
                psgd.setTitle(pce.getTitle());
                psgd.setPayLoad(PCGFilterConfigBOImpl.setPayLoad(pCGIdAndPayLoads, pce.getPcgId()));

                // Skips a dto that is already in the list as judged by
                // PCGCategorySellerGoodsDto.equals.
                if (!platformCouponGoodss.contains(psgd)) {
                    platformCouponGoodss.add(psgd);
                }
            }
        }
        return platformCouponGoodss;
    }

    @Override
    public List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long appId) {
        // Mirrors selectPCGCategoryGoodsList, but coupons are collected through seller links
        // instead of category links.
        List<PCGSellerEntity> pCGSellerEntitys = pCGSellerDao.selectAll();

        List<Long> sellerIds = new ArrayList<>();
        List<Long> pcgIds = new ArrayList<>();
        List<PCGCategorySellerGoodsDto> platformCouponGoodss = new ArrayList<>();
        List<PCGFilterConfigBOImpl.PCGIdAndPayLoad> pCGIdAndPayLoads = new ArrayList<>();

        for (PCGSellerEntity c : pCGSellerEntitys) {
            sellerIds.add(c.getId());
        }

        List<PCGSellerGoodsEntity> pCGSellerGoodsEntitys = pCGSellerGoodsService.findAllGoodsBySellerIds(sellerIds);
        for (PCGSellerGoodsEntity sellerGoods : pCGSellerGoodsEntitys) {
            pcgIds.add(sellerGoods.getPcgId());
            pCGIdAndPayLoads.add(new PCGFilterConfigBOImpl.PCGIdAndPayLoad(sellerGoods.getPcgId(), sellerGoods.getPayload()));
        }
        pcgIds = pCGFilterConfigBO.checkBlack(pcgIds, appId);

        Map<String, GoodsDirectionalConfigEntity> directionals = goodsDirectionalConfigService.findByGoodsAll(GoodsTypeEnum.PLATFORM, pcgIds);
        List<PlatformCouponGoodsEntity> ps = platformCouponGoodsDao.selectByIds(pcgIds);
        // 通过标签模块筛选平台券
        goodsTagsFilter(ps, appId);
        for (PlatformCouponGoodsEntity pce : ps) {
            // Unlisted or deleted coupons are skipped here, so in the next condition only the
            // switch bit decides whether the directional check runs.
            if (1 != pce.getPcgStatus().intValue() || pce.getDeleted()) {
                continue;
            }
            if (1 == pce.getPcgStatus().intValue() && !pce.getDeleted() && isOpen(1, pce.getSwitches())) {

                GoodsDirectionalConfigEntity gdce1 = directionals.get(appId + "-" + pce.getPcgId());
                GoodsDirectionalConfigEntity gdce2 = directionals.get("0" + "-" + pce.getPcgId());

                //  判断开发者是否有直推库存，
                if (gdce1 == null && gdce2 == null) {
                    continue;
                }
            }
            PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
            psgd.setIconImage(pce.getIconImage());
            psgd.setPcgId(pce.getPcgId());
            psgd.setTitle(pce.getTitle());
            psgd.setPayLoad(PCGFilterConfigBOImpl.setPayLoad(pCGIdAndPayLoads, pce.getPcgId()));
            // Unlike the category list, dtos are added without a contains check.
            platformCouponGoodss.add(psgd);

        }
        return platformCouponGoodss;
    }


    /**
     * @param bit      第几位
     * @param switches 开关数值
     * @return
     */
    public static boolean isOpen(int bit, int switches) {
        // Bits count from 0, so bit 1 tests value 2; e.g. switches 6 (binary 110) gives 6 & 2 = 2
        // and returns true, while switches 5 (binary 101) gives 0 and returns false. Java masks
        // the shift count to its low five bits, so bit 33 behaves like bit 1.
        int v = 1 << bit;
        int ret = switches & v;
        return ret != 0;
    }


    /**
     * @param appId           应用id
     * @param gid             商品id
     * @param consumerId      用户id
     * @param consumerCredits 用户的积分
     * @return
     */
    @Override
    public PCGCategorySellerGoodsDto findSellerGoodsInfo(long appId, long gid, Long consumerId, Long consumerCredits) throws GoodsException {
        PlatformCouponGoodsEntity pce = platformCouponGoodsDao.selectByPcgId(gid);
        GoodsContentEntity goods = goodsContentService.findByGoods(GoodsTypeEnum.PLATFORM, gid);
        // The coupon row and its content row must both exist; either one missing raises E0404004.
        if (pce == null || goods == null) {
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "找不到 对应的 平台券信息");
        }
        // 如果商品被开发者过滤了， 根据 appId 确定
        RedisFilterCache redisFilterCache = new RedisFilterCache(stringRedisTemplate);
        // Reads the app's type-1 filter list from Redis. A missing or empty cache falls back to
        // the database, so an app with no filtered coupons queries the database on every call.
        List<Long> filterGoodsIds = (List<Long>) redisFilterCache.getFilterListCache(redisFilterCache.getFilterConfigRedisKey(appId, 1), Long.class);
        if (filterGoodsIds == null || filterGoodsIds.isEmpty()) {
            filterGoodsIds = pCGFilterConfigDao.selectPCGFilterTargetIds(appId, 1);
        }
        if (!filterGoodsIds.isEmpty()) {
            for (Long filterGoodsId : filterGoodsIds) {
                // Subtracting unboxes both ids to long, so the test compares values rather than
                // Long references; it is zero only when the ids match.
                if (pce.getPcgId() - filterGoodsId == 0) {
                    throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "该券 已被开发者屏蔽");
                }
            }
        }

        PCGCategorySellerGoodsDto psgd = new PCGCategorySellerGoodsDto();
        // The filter check runs first, so a filtered coupon reports the filtered message even if
        // it is also unlisted.
        if (1 == pce.getPcgStatus().intValue() && !pce.getDeleted()) {   // 上架
            ObjectUtil.convert(pce, psgd);
            // The view's icon image is taken from the coupon's detail image, not its icon image.
            psgd.setIconImage(pce.getDetailImage());
            psgd.setDetail(goods.getContent());
            GoodsDirectionalConfigDto gc = new GoodsDirectionalConfigDto();
            // The attached directional config always carries stock 0; the real stock is set
            // separately below.
            gc.setStock(0L);
            psgd.setGoodsDirectionalConfigDto(gc);
            // Stock is the sum over all batches of this platform coupon, as computed by
            // goodsBatchService.
            long pcgStock = goodsBatchService.getSumBatchStock(GoodsTypeEnum.PLATFORM, pce.getPcgId());
            psgd.setStock(pcgStock);
        } else {
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "该券已下架");
        }

        return psgd;
    }




    @Override
    public Map<Long, List<PCGFilterConfigDto>> findFilterCounponBelongs(Set<Long> catSet, Set<Long> sellerSet) {

        // Maps each coupon id to the sellers (type 3) and categories (type 2) from the given sets
        // that it belongs to; within each list, seller entries come before category entries.
        // Target names are not filled.
        Map<Long, List<PCGFilterConfigDto>> map = new HashMap<>();
        List<Long> sellerIds = new ArrayList<>(sellerSet);
        // An empty seller set skips the seller query; the category set is handled the same way
        // below.
        if (!sellerIds.isEmpty()) {
            List<PCGSellerGoodsEntity> sellerGoods = pCGSellerGoodsService.findAllGoodsBySellerIds(sellerIds);
            for (PCGSellerGoodsEntity sellerGood : sellerGoods) {
                PCGFilterConfigDto pcd = new PCGFilterConfigDto();
                pcd.setType(3);
                pcd.setTargetId(sellerGood.getSellerId());
                // Creates the coupon's list on first sight, so a coupon linked to several targets
                // collects one dto per link.
                List<PCGFilterConfigDto> l = map.get(sellerGood.getPcgId());
                if (l == null) {
                    l = new ArrayList<>();
                    map.put(sellerGood.getPcgId(), l);
                }
                l.add(pcd);
            }
        }
        List<Long> categoryIds = new ArrayList<>(catSet);

        if (!categoryIds.isEmpty()) {
            List<PCGCategoryGoodsEntity> cateGoods = pCGCategoryGoodsService.findAllGoodsByCateIds(categoryIds);

            for (PCGCategoryGoodsEntity cateGood : cateGoods) {

                PCGFilterConfigDto pcd = new PCGFilterConfigDto();
                pcd.setType(2);
                pcd.setTargetId(cateGood.getCategoryId());
                List<PCGFilterConfigDto> l = map.get(cateGood.getPcgId());
                if (l == null) {
                    l = new ArrayList<>();
                    map.put(cateGood.getPcgId(), l);
                }
                l.add(pcd);
            }
        }

        return map;
    }

    /**
     * 对平台券id进行标签筛选
     *
     * @param pcgIds 平台券id列表
     * @param appId  应用ID
     */
    @Override
    public void goodsTagsIdFilter(List<Long> pcgIds, Long appId) {

        // The tag map is fetched before the app-tag check, so it is loaded even when the method
        // returns early.
        Map<Long, String> pcgTagsMap = goodsTagsService.getPCGTagsMapByIds(pcgIds);

        List<String> appTags = goodsTagsService.getAppTags(appId);
        // An app without tags leaves pcgIds unchanged.
        if (appTags.isEmpty()) {
            return;
        }
        // Removes ids from the caller's list in place, so the list must support Iterator.remove.
        Iterator<Long> iterator = pcgIds.iterator();
        for (Long it; iterator.hasNext(); ) {
            it = iterator.next();

            // Coupons without tags are always kept.
            if (StringUtils.isBlank(pcgTagsMap.get(it))) {
                continue;
            }

            // Tags are split on commas without trimming, so " a" does not match "a".
            String[] pcgTags = pcgTagsMap.get(it).split(",");
            List<String> pcgTagList = new ArrayList<>(Arrays.asList(pcgTags));

            // retainAll runs on a copy and leaves the intersection; e.g. coupon tags "a,b" against
            // app tags [b, c] leaves [b], so the coupon is removed.
            pcgTagList.retainAll(appTags);
            if (!pcgTagList.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * 对平台券实体list进行标签筛选
     *
     * @param pcgs  平台券列表
     * @param appId 应用ID
     */
    @Override
    public void goodsTagsFilter(List<PlatformCouponGoodsEntity> pcgs, Long appId) {

        // Same rule as goodsTagsIdFilter, applied to entities keyed by their pcgId and removing
        // them from the caller's list in place.
        Map<Long, String> pcgTagsMap = goodsTagsService.getPCGTagsMapByEntities(pcgs);

        List<String> appTags = goodsTagsService.getAppTags(appId);
        if (appTags.isEmpty()) {
            return;
        }
        Iterator<PlatformCouponGoodsEntity> iterator = pcgs.iterator();
        for (PlatformCouponGoodsEntity it; iterator.hasNext(); ) {
            it = iterator.next();

            // A coupon missing from the map or with blank tags is kept.
            if (StringUtils.isBlank(pcgTagsMap.get(it.getPcgId()))) {   //若平台券没有标签则跳过此次循环
                continue;
            }

            String[] pcgTags = pcgTagsMap.get(it.getPcgId()).split(",");   //获取当前平台券标签列表
            List<String> pcgTaglist = new ArrayList<String>(Arrays.asList(pcgTags));

            pcgTaglist.retainAll(appTags);   //获取两个标签列表交集

            // A single shared tag is enough to drop the coupon; e.g. tags "x,y" against app tags
            // [y] removes it.
            if (!pcgTaglist.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * 对结果集进行标签过滤
     *
     * @param pcgs    平台券列表
     * @param appTags 应用标签，逗号分隔
     */
    @Override
    public List<PlatformCouponGoodsEntity> goodsTagsFilter(List<PlatformCouponGoodsEntity> pcgs, String appTags) {

        //若应用没有标签，直接返回原结果集
        if (StringUtils.isBlank(appTags)) {
            // Returns the same list instance when app tags are blank and a new list otherwise;
            // unlike the void overload, pcgs itself is never changed.
            return pcgs;
        }
        Set<String> appTagSet = Sets.newHashSet();
        // Trims each part and drops empty parts, so " a, ,b" yields {a, b}.
        Splitter spl = Splitter.on(",").trimResults().omitEmptyStrings();
        if (StringUtils.isNotBlank(appTags)) {
            appTagSet.addAll(spl.splitToList(appTags));
        }

        //获取平台券ID列表
        List<Long> pcgIds = goodsTagsService.getPCGIdsByEntities(pcgs);
        //获取标签内容Map
        HashMultimap<Long, String> pcgTagsMap = goodsTagsService.getPCGTagsMap(pcgIds);
        List<PlatformCouponGoodsEntity> returnList = Lists.newArrayList();
        for (PlatformCouponGoodsEntity it : pcgs) {
            // HashMultimap.get returns an empty set, never null, for a coupon with no tags, so
            // untagged coupons pass the next check.
            Set<String> tagGet = pcgTagsMap.get(it.getPcgId());
            // A coupon is kept when it has no tags or shares none with the app; e.g. tags {a}
            // against app tags {b} keeps it, while {a, b} against {b} drops it.
            if (tagGet.isEmpty() || Sets.intersection(appTagSet, tagGet).isEmpty()) {
                returnList.add(it);
            }
        }
        return returnList;

    }
}
