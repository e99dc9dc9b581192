package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 *   商品定向配置服务接口
 * </p>
 */
public interface GoodsDirectionalConfigService {

    /**
     * 根据id查找
     * @param id
     * @return
     */
    GoodsDirectionalConfigEntity find(long id);

    /**
     * 根据商品查找所有的定向配置
     * @param goodsType
     * @param goodsId
     * @return
     */
    List<GoodsDirectionalConfigEntity> findByGoods(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 根据多个商品查找所有的定向配置
     * @param goodsType
     * @param goodsIds
     * @return
     */
    Map<String,GoodsDirectionalConfigEntity> findByGoodsAll(GoodsTypeEnum goodsType, List<Long> goodsIds);

    /**
     * 根据商品和应用查找定向商店配置，如果应用上没有定向，查找共享配置
     * @param goodsType
     * @param goodsId
     * @param appId
     * @return
     */
    GoodsDirectionalConfigEntity findByGoodsAndAppIncludeShared(GoodsTypeEnum goodsType, long goodsId, long appId);

    /**
     * 根据商品和应用查找定向积分价格，如果应用上没有定向，查找共享配置
     * @param goodsType
     * @param goodsId
     * @param appId
     * @return
     */
    Integer findDirectionalCreditsPriceIncludeShared(GoodsTypeEnum goodsType, long goodsId, long appId);

    /**
     * 根据商品和应用查找定向商店
     * @param goodsType
     * @param goodsId
     * @param appId
     * @return
     */
    GoodsDirectionalConfigEntity findByGoodsAndApp(GoodsTypeEnum goodsType, long goodsId, long appId);

    /**
     * 查找商品的共享配置
     * @param goodsType
     * @param goodsId
     * @return
     */
    GoodsDirectionalConfigEntity findSharedByGoods(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 添加商品定向配置
     * @param directionalGoodsConfig
     * @return boolean true:成功，false:失败
     */
    boolean add(GoodsDirectionalConfigEntity directionalGoodsConfig);

    /**
     * 根据id修改修改商品定向配置
     * @param id
     * @param directionalAppId
     * @param directionalCreditsPrice
     * @param status
     * @return
     */
    boolean update(long id, Long directionalAppId, Integer directionalCreditsPrice, Integer status);

    /**
     * 删除商品定向配置
     * @param id
     * @return
     */
    boolean remove(long id);
}
