/*
 * Declares management of categories and the goods placed in them. Categories are created with a
 * name and payload and can be renamed, removed or deleted all at once for a pcg id. Goods are
 * added to or removed from a category by category id and goods id, and can be listed per category.
 * Both categories and category goods are reordered from lists of DTOs.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryGoodsDto;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;

import java.util.List;

public interface PCGCategoryGoodsService {

    Long addCategory(String name, Integer payload);

    /**
     * Payload is a boxed Integer here, while updateCategoryPayload takes a primitive int, so only
     * this method lets a caller pass null.
     */
    void updateNameAndPayload(Long id, String name, Integer payload);

    void updateCategoryPayload(Long id, int payload);

    List<PCGCategoryEntity> findAll();

    PCGCategoryEntity findCategory(Long categoryId);

    Boolean addGoods2Category(long categoryId, long goodsId, Integer payload);

    Boolean removeGoodsFromCategory(long categoryId, long goodsId);

    Boolean removeCategory(long categoryId);

    /**
     * 删除所有分类
     *
     * @param pcgId
     * @return
     */
    Boolean deleteAllByPcgId(long pcgId);

    List<PCGCategoryGoodsEntity> findAllGoodsByCategory(long categoryId);

    /**
     * Takes API-layer DTOs rather than the entities that findAll returns.
     */
    void sortCategories(List<PCGCategoryDto> categories);

    void sortCategoryGoods(List<PCGCategoryGoodsDto> goods);
}
