/*
 * Remote client for reading PCG goods. It offers single-item lookups, with and without deleted
 * items, and a per-app detail view. It also lists all categories and all sellers, returns filter
 * target ids per app and target type, and pages a consumer's on-shelf goods under one category or
 * seller. Floor display lists are fetched per app and platform. The find methods return PCGDto
 * unwrapped, while the other calls wrap their result in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * PCG相关接口
 */
@AdvancedFeignClient()
public interface RemotePCGGoodsInfoService {

    /**
     * 根据商品ID查询商品信息
     *
     * @param pcgId 商品ID
     * @return dto
     */
    PCGDto find(long pcgId);


    /**
     * Returns the detail DTO of a PCG item as seen within the given app, wrapped in DubboResult.
     */
    DubboResult<PcgDetailDto> findForDetail(long pcgId,long appId);

    /**
     * 根据商品ID查询商品信息,包括已失效的商品
     *
     * @param pcgId 商品ID
     * @return dto
     */
    PCGDto findIncludeDeleted(long pcgId);

    /**
     * 获取所有类目
     */
    DubboResult<List<PCGCategoryDto>> findCategoryAll();

    /**
     * 查询所有的买手列表
     * @return
     */
    DubboResult<List<PCGSellerDto>> findSellerAll();

    /**
     * 获取过滤目标ID
     * @param appId
     * @return
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long appId, Integer targetType);

    /**
     * 获取类目下所有正在上架的商品
     * @param appId
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long pcgId,long categoryId,Long appId,Long consumerId,Integer pageNo,Integer pageSize);

    /**
     * 获取买手下所有正在上架的商品
     * @param appId
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long pcgId,long sellerId,Long appId,Long consumerId,Integer pageNo,Integer pageSize);

    /**
     * 获取楼层展示用的全部PCG商品
     * @param platform
     * @param appId
     * @return
     */
    DubboResult<List<PCGFloorDto>> findAllPcg4Floor(Long appId,String platform);

}
