package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Filter configuration for one developer, keyed by appId. Black lists are kept separately for
 * categories, sellers and goods, and each has its own add and delete pair. findPCGFilterTargetIds
 * reads either list by filterType, where 1 is the white list and 2 is the black list.
 * findPCGCategorySellerGoodsList2 is deprecated in favour of its Api form, which returns
 * PCGCategorySellerGoodsApiDto.
 */
@AdvancedFeignClient
public interface RemotePCGFilterConfigBackendService {

    /**
     * 添加一个类目
     *
     * @param appId      开发者id
     * @param categoryId 类目id
     * @return 类目id
     */
    DubboResult<Long> addCategoryBlackList(Long appId, Long categoryId);

    /**
     * 删除某条分类数据
     *
     * @param appId      开发者id
     * @param categoryId 类目id
     */
    DubboResult<Boolean> deleteCategoryBlackList(Long appId, Long categoryId);


    /**
     * 添加一个商家
     *
     * @param appId    开发者id
     * @param sellerId 商家id
     * @return 商家id
     */
    DubboResult<Long> addSellerBlackList(Long appId, Long sellerId);

    /**
     * 删除一个商家
     *
     * @param appId    开发者id
     * @param sellerId 商家id
     */
    DubboResult<Boolean> deleteSellerBlackList(Long appId, Long sellerId);

    /**
     * 添加一个商品
     *
     * @param appId   开发者id
     * @param goodsId 商品id
     * @return 商品id
     */
    DubboResult<Long> addGoodsBlackList(Long appId, Long goodsId);

    /**
     * 删除一个商品
     *
     * @param appId   开发者id
     * @param goodsId 商品id
     */
    DubboResult<Boolean> deleteGoodsBlackList(Long appId, Long goodsId);

    /**
     * 查询商品
     *
     * @param appId 开发者id
     * @return 商品列表
     */
    DubboResult<List<PCGDto>> findGoodsFilterList(Long appId);

    /**
     * 查询类目
     *
     * @param appId 开发者id
     * @return 类目列表
     */
    DubboResult<List<PCGCategoryDto>> findCategoryFilterList(Long appId);

    /**
     * 查询商家
     *
     * @param appId 开发者id
     * @return 商家列表
     */
    DubboResult<List<PCGSellerDto>> findSellerFilterList(Long appId);

    /**
     * @param eid 优惠券id
     * @return
     */
    DubboResult<List<PCGFilterConfigDto>> findCounponBelong(Long eid);


    /**
     * @param appId 开发者id
     * @return 所有类目商家商品
     */
    @Deprecated
    DubboResult<List<PCGCategorySellerGoodsDto>> findPCGCategorySellerGoodsList2(Long appId);

    /**
     * @param appId 开发者id
     * @return 所有类目商家商品
     */
    DubboResult<List<PCGCategorySellerGoodsApiDto>> findPCGCategorySellerGoodsList2Api(Long appId);


    /**
     * 查询白名单或黑名单的目标id
     *
     * @param appId      开发者Id
     * @param filterType 黑名单或白名单1：白名单, 2：黑名单
     * @return 目标id
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long appId, Integer filterType);

    /**
     * @param appId 开发者id
     * @return 所有类目商家商品
     */
    DubboResult<List<PCGDto>> findPCGCategorySellerGoodsList(Long appId);

}
