/*
 * Declares tag operations for pcg records and apps: saving a pcg tag, reading tags per pcg id, and
 * checking tags for an app. getPCGTagsMap returns a Guava HashMultimap, so one pcg id can hold
 * several tags and a repeated id-tag pair is kept once, while the deprecated maps hold one String
 * per id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import com.google.common.collect.HashMultimap;

import java.util.List;
import java.util.Map;

public interface GoodsTagsService {
    /**
     * 保存pcg的标签，重复ignore
     * @return  是否有修改
     */
    public boolean savePCGTags(Long pcgId, String tagId);

    /**
     * The arguments come as gtype then gid, the reverse of the order in the method name.
     */
    public GoodsTagsEntity selectByGidAndGtype(Integer gtype, Long gid);

    /**
     * 获得pcg的标签列表
     */
    List<GoodsTagsEntity> findByPCGIds(List<Long> pcgIds);

    /**
     * 获得和pcg关系的Id列表
     */
    List<Long> getPCGIdsByEntities(List<PlatformCouponGoodsEntity> goodsList);

    /**
     * 获得pcg的标签Map
     * @param goodsList         pcg列表
     * @return                  Map
     */
    @Deprecated
    Map<Long,String> getPCGTagsMapByEntities(List<PlatformCouponGoodsEntity> goodsList);

    /**
     * 获得pcg的标签Map
     * @param pcgIds            pcgIds
     * @return                  Map
     */
    @Deprecated
    Map<Long,String> getPCGTagsMapByIds(List<Long> pcgIds);

    /**
     * 获得gtag Map
     */
    HashMultimap<Long,String> getPCGTagsMap(List<Long> pcgIds);
    boolean containsAppTag(Long appId, Long tagId);

    List<String> getAppTags(Long tagId);
}
