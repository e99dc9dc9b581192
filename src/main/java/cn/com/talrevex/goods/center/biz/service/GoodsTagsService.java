package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import com.google.common.collect.HashMultimap;

import java.util.List;
import java.util.Map;

/**
 * Tags for PCG goods are saved as one String per goodsId, and getAppTags returns them as a List.
 * getPCGTagsMap returns a HashMultimap, which keeps several tag strings per id but never the same
 * id-tag pair twice. selectByGidAndGtype takes gtype before gid.
 */
public interface GoodsTagsService {
    /**
     * 保存平台券商品标签
     * 
     * @param goodsId
     * @param tags
     * @return
     */
    boolean savePCGTags(Long goodsId, String tags);
    /**
     * 获取实体
     */
    GoodsTagsEntity selectByGidAndGtype(Integer gtype,Long gid);
    /**
     * 通过多个pcgId查找tags
     * 
     * @param ids
     * @return
     */
    List<GoodsTagsEntity> findByPCGIds(List<Long> ids);
    
    /**
     * 通过pcgEntity列表解析ids列表
     * 
     * @param entities
     * @return
     */
    List<Long> getPCGIdsByEntities(List<PlatformCouponGoodsEntity> entities);
    
    /**
     * 通过pcg对象列表返回对应的标签
     * 
     * @return
     */
    Map<Long, String> getPCGTagsMapByEntities(List<PlatformCouponGoodsEntity> entities);
    
    /**
     * 通过id列表返回对应的标签
     */
    Map<Long, String> getPCGTagsMapByIds(List<Long> ids);
    
    /**
     * 通过id列表返回对应的tags字符串列表
     * 
     * @param ids
     * @return
     */
    HashMultimap<Long, String> getPCGTagsMap(List<Long> ids);
    
    /**
     * 判断是否包含标签
     * 
     * @param pcgId
     * @param tagId
     * @return
     */
    boolean containsAppTag(Long pcgId, Long tagId);
    
    /**
     * 获取标签数组
     * @param pcgId
     * @return
     */
    List<String> getAppTags(Long pcgId);
}
