package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryGoodsDto;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;

import java.util.List;

/**
 *
 * <p>
 *   平台券-分类商品
 * </p>
 */
public interface PCGCategoryGoodsService {

    /**
     * 添加分类
     * @param categoryName
     * @return
     */
    Long addCategory(String categoryName, Integer parent);

    /**
     * 修改
     * @param id
     * @param categoryName
     */
    void updateNameAndPayload(Long id, String categoryName, Integer payload);

    /**
     * 修改分类位置
     * @param categoryId
     * @param payload
     */
    void updateCategoryPayload(Long categoryId, int payload);

    /**
     * 查找全部分类
     * @return
     */
    List<PCGCategoryEntity> findAll();

    /**
     * 查找分类
     * @param id
     * @return
     */
    PCGCategoryEntity findCategory(Long id);

    /**
     * 将商品添加到分类
     * @param categoryId
     * @param goodsId
     * @param payload
     * @return
     */
    Boolean addGoods2Category(long categoryId, long goodsId, Integer payload);

    /**
     * 从分类删除商品
     * @param categoryId
     * @param goodsId
     */
    Boolean removeGoodsFromCategory(long categoryId, long goodsId);

    /**
     * 删除分类及分类下所有商品
     * @param categoryId
     */
    Boolean removeCategory(long categoryId);

    /**
     * 删除pcgId下所有分类和对应的商品
     * @param pcgId
     */
    Boolean deleteAllByPcgId(long pcgId);

    /**
     * 根据分类查找商品列表
     * @param categoryId
     * @return
     */
    List<PCGCategoryGoodsEntity> findAllGoodsByCategory(long categoryId);

    /**
     * 重新排序分类
     * @param pcgCategorys
     */
    void sortCategories(List<PCGCategoryDto> pcgCategorys);

    /**
     * 重新排序商品
     * @param pcgCategoryGoodsList
     */
    void sortCategoryGoods(List<PCGCategoryGoodsDto> pcgCategoryGoodsList);

    /**
     * This is the batch form of findAllGoodsByCategory: one call covers several category ids
     * instead of one call per id. The result is a single flat list, so a caller that needs the
     * goods grouped per category has to split it by category id itself. It mirrors
     * findAllGoodsBySellerIds in the seller service.
     */
    List<PCGCategoryGoodsEntity> findAllGoodsByCateIds(List<Long> cateIds);
}
