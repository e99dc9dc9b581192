/*
 * Declares reads and writes of directional configs for goods. Entries are looked up by id, by
 * goods type and goods id, or by goods plus app id. A shared config per goods has its own lookup,
 * and the methods named IncludeShared cover it alongside the per-app entry. Configs are added as
 * whole entities and then updated or removed by id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

import java.util.List;

public interface GoodsDirectionalConfigService {
    GoodsDirectionalConfigEntity find(long id);
    List<GoodsDirectionalConfigEntity> findByGoods(GoodsTypeEnum goodsType, long goodsId);
    GoodsDirectionalConfigEntity findByGoodsAndAppIncludeShared(GoodsTypeEnum goodsType, long goodsId, long appId);
    /**
     * 含共享时根据goods+app查价格
     * @param goodsType
     * @param goodsId
     * @param appId
     * @return
     */

    Integer findDirectionalCreditsPriceIncludeShared(GoodsTypeEnum goodsType, long goodsId, long appId);

    /**
     * Unlike the IncludeShared lookup above, this one takes the same goods type, goods id and app
     * id but has no shared in its name.
     */
    GoodsDirectionalConfigEntity findByGoodsAndApp(GoodsTypeEnum goodsType, long goodsId, long appId);
    /**
     * 根据产品找共享配置
     * @param goodsType
     * @param goodsId
     * @return
     */
    GoodsDirectionalConfigEntity findSharedByGoods(GoodsTypeEnum goodsType, long goodsId);
    boolean add(GoodsDirectionalConfigEntity entity);
    /**
     * creditsPrice, status and sort are boxed types, so a caller may pass null for any of them,
     * while id is a primitive and cannot be null.
     */
    boolean update(long id, Long creditsPrice, Integer status, Integer sort);
    boolean remove(long id);
}
