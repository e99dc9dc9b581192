package cn.com.talrevex.goods.center.biz.dao;

import java.util.List;
import java.util.Map;

/**
 * Queries item ids for automatic supply. Each Map-based method is the (新) counterpart of a typed
 * one. Map keys are not checked at compile time, so callers must use the names the query expects.
 */
public interface  ItemAutoRecommendDao {

    /**
     *  查询未指定应用&未全部免审满足条件的商品id 作为 自动供货结果集
     * @param autoSend  商品是否对自动供货开放
     * @param enable    商品是否启用免审核
     * @return
     */
    List<Long> findItemAutoRecommendNoSpecify(Boolean autoSend, Boolean enable);

    /**
     *  查询未指定应用&未全部免审满足条件的商品id 作为 自动供货结果集(新)
     * @param paramMap 参数
     * @return
     */
    List<Long> findItemAutoRecommendNoSpecifyMap(Map<String,Object> paramMap);

    /**
     * 根据 ItemId 查询对应的屏蔽APPTags
     *
     * @param itemId
     * @return appIds
     */
    List<Long> findItemAppTagsMasking(Long itemId);

    /**
     * 查询对应的应用下的商品信息
     * @param appId     应用 Id
     * @param autoRecommend  商品是否开放自动供货
     * @param autoPass     商品是否启用免审核
     * @return
     */
    List<Long> findItemInApp(Long appId, Boolean autoRecommend, Boolean autoPass);

    /**
     * 查询当前应用指定的供货商品 若命中则自动供货商品 以商品指定为主
     * @param appId (应用Id)
     * @return
     */
    List<Long> findItemSpecify(Long appId);

    /**
     * 查询当前应用指定的供货商品 若命中则自动供货商品 以商品指定为主(新)
     * @param paramMap
     * @return
     */
    List<Long> findItemSpecifyMap(Map<String,Object> paramMap);

}
