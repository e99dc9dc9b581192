/*
 * Declares lookup and maintenance of per-app stock settings for goods, with daily and total
 * limits. A shared setting can also exist for a goods. The day-limit result type is a nested class
 * of the implementation, so this interface imports that class.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;
import cn.com.talrevex.goods.center.biz.service.impl.GoodsDirectionalConfigServiceImpl;

import java.util.List;
import java.util.Map;

/**
 * 定向库存配置接口
 *
 */
public interface GoodsDirectionalConfigService {

    public GoodsDirectionalConfigEntity find(long id);

    public List<GoodsDirectionalConfigEntity> findByGoods(GoodsTypeEnum gtype, long gid);

    /**
     * 批量返回商品的定向库存
     * @param goodsType
     * @param gids
     * @return Map<key, value> 其中key=gtype+"-"+gid
     */
    public Map<String, GoodsDirectionalConfigEntity> findByGoodsAll(GoodsTypeEnum goodsType, List<Long> gids);

    public GoodsDirectionalConfigEntity findByGoodsAndAppIncludeShared(GoodsTypeEnum gtype, long gid, long appId);

    public GoodsDirectionalConfigEntity findByGoodsAndApp(GoodsTypeEnum gtype, long gid, long appId);

    public GoodsDirectionalConfigEntity findSharedByGoods(GoodsTypeEnum gtype, long gid);

    public boolean add(GoodsDirectionalConfigEntity entity);

    /**
     * The stock number and limits are boxed types, so callers can pass null for any of them.
     */
    public boolean update(long id, Long stockNum, Integer dayLimit, Integer totalLimit);

    public boolean remove(long id);

    /**
     * The argument order here is appId before gid, unlike findByGoodsAndApp, so swapping them
     * still compiles.
     */
    public GoodsDirectionalConfigServiceImpl.DayLimitConfig getDayLimit(GoodsTypeEnum goodsType, long appId, long gid);
    
    
}
