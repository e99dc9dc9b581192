package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.List;

/**
 * The two finders take appId and floorId as primitive long, so a null Long passed there throws
 * NullPointerException on unboxing. checkBlack and the floor lookups take Long, and
 * findAllPcg4Floor takes the floor ID as a String.
 */
public interface PCGFilterConfigBO {
    /**
     * 查询分类下的类目商品
     *
     * @param  appId 应用ID
     * @param  floorId 楼层ID
     * @param  categoryId 所属一级分类ID
     * @param subCategoryId 所属二级分类ID
     * @param pageIndex 页号
     * @param pageSize 记录数
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findCategoryGoods(long appId, long floorId, Long categoryId, Long subCategoryId, Integer pageIndex, Integer pageSize);

    /**
     * 查询分类下的商家商品
     * @param appId 应用ID
     * @param floorId 楼层ID
     * @param sellerId 商家ID
     * @param categoryId  品类ID
     * @param pageIndex   页码
     * @param pageSize  每页大小
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findSellerGoods(long appId, long floorId, Long sellerId, Long categoryId, Integer pageIndex, Integer pageSize);

    /**
     * 黑名单检验
     * @param goodsIds 商品id集合
     * @param appId     应用id
     * @return
     */
    List<Long> checkBlack(List<Long> goodsIds, Long appId);

    /**
     * Looks up floors by floor type, not by floor ID. Callers get a deprecation warning;
     * findAllPcg4Floor does the floor-ID lookup.
     */
    @Deprecated
    List<PCGFloorDto> findFloorPcgByAppId(Long appId, Integer floorType);

    /**
     * 根据应用ID、楼层Code 查询所有平台券配置数据
     *
     * @param appId    应用ID
     * @param floorId 楼层ID
     * @return
     */
    List<PCGFloorDto> findAllPcg4Floor(Long appId,String floorId);
}
