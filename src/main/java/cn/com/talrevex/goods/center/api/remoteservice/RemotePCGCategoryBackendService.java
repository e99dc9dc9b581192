/*
 * Manages categories and the goods filed under them. It creates, renames, deletes and lists
 * categories, and adds or removes goods in a category. It also reorders both lists, where payload
 * is the per-entry value that orders them.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryGoodsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemotePCGCategoryBackendService {
    /**
     * Returns the new category's id.
     */
    DubboResult<Long> createCategory(String name, Integer payload);

    DubboResult<Boolean> editCategoryNameAndPayload(Long id, String name, Integer payload);

    DubboResult<Boolean> deleteCategory(Long id);

    DubboResult<List<PCGCategoryDto>> findAll();

    /**
     * Takes the full list of category DTOs in one call instead of moving one entry at a time.
     */
    DubboResult<Boolean> sortCategories(List<PCGCategoryDto> categories);

    /**
     * categoryId and goodsId are primitive longs here, so a null id cannot be passed.
     */
    DubboResult<Boolean> addGoods(long categoryId, long goodsId, Integer payload);

    DubboResult<Boolean> deleteGoods(long categoryId, long goodsId);

    /**
     * Returns category-goods links rather than full goods records; sortCategoryGoods takes the
     * same DTO type back.
     */
    DubboResult<List<PCGCategoryGoodsDto>> findAllByCategoryId(long categoryId);

    DubboResult<Boolean> sortCategoryGoods(List<PCGCategoryGoodsDto> categoryGoods);
}
