/*
 * Declares remote calls that read platform coupons and the goods grouped under them: single
 * lookups by id, detail for one consumer, full category and seller lists, target ids filtered by
 * app and type, and paged goods queries by category or by seller. The paged queries take an end
 * value and a count and return a Page, and the floor queries take two action arguments. The
 * interface holds no state, so callers may make these calls in any order.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.pcg.PcgDetailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * find and findIncludeDeleted return PCGDto directly, while every other method wraps its result in
 * DubboResult, so callers must unwrap the result themselves for those calls.
 */
public interface RemotePCGGoodsInfoService {
    /**
     * 根据id查询指定平台券
     */
    PCGDto find(long pcgId);

    /**
     * @param pcgId      大礼包id
     * @param consumerId 用户id
     * @return PcgDetailDto
     */
    DubboResult<PcgDetailDto> findForDetail(long pcgId, long consumerId);

    /**
     * 返回中包含已删除的
     */
    PCGDto findIncludeDeleted(long pcgId);

    /**
     * 获取平台券分类信息
     */
    DubboResult<List<PCGCategoryDto>> findCategoryAll();

    /**
     * 获取平台券商家信息
     */
    DubboResult<List<PCGSellerDto>> findSellerAll();

    /**
     * @param appId 应用id
     * @param type      类型
     * @return List<Long>
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long appId, Integer type);

    /**
     * 据分类查询平台券商品
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long categoryId, long sellerId, Long end, Long pcgId, Integer count, Integer type);

    /**
     * 据商家查询平台券商品
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long pcgId, long sellerId, Long categoryId, Long end, Integer count, Integer type);

    /**
     * 查询商家商品信息
     *
     * @param pcgId      pcgId
     * @param categoryId categoryId
     * @param end        end
     * @param sellerId   sellerId
     * @return DubboResult<PCGCategorySellerGoodsDto>
     */
    DubboResult<PCGCategorySellerGoodsDto> findSellerGoodsInfo(long pcgId, long categoryId, Long end, Long sellerId);

    /**
     * 查询平台券应用的应用
     */
    DubboResult<List<PCGFloorDto>> findPcg4Floor(Long action1, Integer action2);

    /**
     * 查询全部平台券应用的应用
     */
    DubboResult<List<PCGFloorDto>> findAllPcg4Floor(Long action1, String action2);

}
