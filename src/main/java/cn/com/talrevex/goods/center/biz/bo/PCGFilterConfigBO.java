package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.List;

/**
 * Goods queries for category and seller are paged and scoped by app and floor; floors are found
 * either by app id and floor type or by floor key.
 */
public interface PCGFilterConfigBO {

    /**
     * 查询类目商品
     *
     * @param appId
     * @param floorId
     * @param categoryId
     * @param sellerId
     * @param pageNo
     * @param pageSize
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findCategoryGoods(long appId, long floorId, Long categoryId, Long sellerId, Integer pageNo, Integer pageSize);

    /**
     * 查询商户的商品
     *
     * @param appId
     * @param floorId
     * @param categoryId
     * @param sellerId
     * @param pageNo
     * @param pageSize
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findSellerGoods(long appId, long floorId, Long categoryId, Long sellerId, Integer pageNo, Integer pageSize);


    /**
     * Checks the given goods ids for one app and returns a list of ids, not one flag per id.
     */
    List<Long> checkBlack(List<Long> goodsIds, Long appId);

    /**
     * 根据开发者的appId查找楼层
     *
     * @param appId     开发者的appId
     * @param floorType 楼层的类型
     * @return java.util.List<cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto>
     */
    List<PCGFloorDto> findFloorPcgByAppId(Long appId, Integer floorType);

    /**
     * 查找楼层的商品
     * @param appId    开发者的ID
     * @param floorKey 楼层的key
     * @return java.util.List<cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto>
     */
    List<PCGFloorDto> findAllPcg4Floor(Long appId, String floorKey);
}
