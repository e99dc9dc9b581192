/*
 * Keeps three kinds of per-activity blacklist: categories, sellers and goods. Each kind has its
 * own add and delete call, and each add returns a Long id. Lookups list the filtered goods,
 * categories and sellers by id, find which configs cover one appItemId, return blacklisted target
 * ids by type, and build category-seller-goods listings.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemotePCGFilterConfigBackendService {

    /**
     * 创建品类黑名单
     * @param categoryId 品类ID
     * @return id
     */
    DubboResult<Long> addCategoryBlackList(Long activityId, Long categoryId);

    /**
     * Removes by the entry id within activityId, not by the categoryId the entry was added with.
     */
    DubboResult<Boolean> deleteCategoryBlackList(Long activityId, Long id);

    /**
     * Returns a Long id for the new seller entry.
     */
    DubboResult<Long> addSellerBlackList(Long activityId, Long sellerId);

    /**
     * Like the other deletes, takes the entry id rather than the sellerId.
     */
    DubboResult<Boolean> deleteSellerBlackList(Long activityId, Long id);

    /**
     * Goods entries are keyed by appItemId.
     */
    DubboResult<Long> addGoodsBlackList(Long activityId, Long appItemId);

    /**
     * Takes the entry id rather than the appItemId.
     */
    DubboResult<Boolean> deleteGoodsBlackList(Long activityId, Long id);

    /**
     * Takes a single id and returns the blacklisted goods as full PCGDto records.
     */
    DubboResult<List<PCGDto>> findGoodsFilterList(Long id);

    /**
     * Returns the blacklisted categories as PCGCategoryDto records for the given id.
     */
    DubboResult<List<PCGCategoryDto>> findCategoryFilterList(Long id);

    /**
     * Returns the blacklisted sellers as PCGSellerDto records for the given id.
     */
    DubboResult<List<PCGSellerDto>> findSellerFilterList(Long id);

    /**
     * Looks up by appItemId the filter configs that include that goods item.
     */
    DubboResult<List<PCGFilterConfigDto>> findCounponBelong(Long appItemId);

    /**
     * 查询品类-商家-商品列表
     * @param id
     * @return
     */
    DubboResult<List<PCGCategorySellerGoodsDto>> findPCGCategorySellerGoodsList2(Long id);

    /**
     * 按类型查询黑名单目标id列表
     * @param activityId
     * @param type
     * @return
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long activityId, Integer type);

    /**
     * 查询品类-商家-商品列表
     * @param id
     * @return
     */
    DubboResult<List<PCGDto>> findPCGCategorySellerGoodsList(Long id);
}
