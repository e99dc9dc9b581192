/*
 * Declares reads and writes of goods directional config rows: by id, by goods, by goods and app,
 * and in bulk for many goods ids. Writes return an int.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

import java.util.List;

/**
 *
 * Description：
 * 	  商品定向配置Dao
 */
public interface GoodsDirectionalConfigDao {

    GoodsDirectionalConfigEntity selectById(Long id);

    List<GoodsDirectionalConfigEntity> selectByGoods(int goodsType, long goodsId);

    /**
     * Narrows selectByGoods to a single row for one app.
     */
    GoodsDirectionalConfigEntity selectByGoodsAndApp(int goodsType, long goodsId, long appId);

    int insert(GoodsDirectionalConfigEntity goodsDirectionalConfig);

    int update(long id, Integer directionalCreditsPrice, Integer status);

    /**
     * Unlike update, also sets directionalAppId.
     */
    int updateMore(long id, Long directionalAppId, Integer directionalCreditsPrice, Integer status);

    int delete(Long id);


    /**
     * Takes a GoodsTypeEnum and a list of ids, where the single-goods reads take an int goodsType.
     */
    List<GoodsDirectionalConfigEntity> selectByGoodsAll(GoodsTypeEnum goodsType, List<Long> goodsIds);
}
