package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * pcg专属活动开放商品品类商家白名单管理dubbo接口
 *
 */
public interface RemotePCGFilterConfigBackendService {
    /**
     * 专属活动品类白名单新增
     * @param pcgId 专属活动id
     * @param categoryId 品类id
     * @return
     */
    DubboResult<Long> addCategoryBlackList(Long pcgId, Long categoryId);

    /**
     * 专属活动品类白名单删除
     * @param pcgId 专属活动id
     * @param categoryId 品类id
     * @return
     */
    DubboResult<Boolean> deleteCategoryBlackList(Long pcgId, Long categoryId);

    /**
     * 专属活动商家白名单新增
     * @param pcgId 专属活动id
     * @param sellerId 商家id
     * @return
     */
    DubboResult<Long> addSellerBlackList(Long pcgId, Long sellerId);

    /**
     * 专属活动商家白名单删除
     * @param pcgId 专属活动id
     * @param sellerId 商家id
     * @return
     */
    DubboResult<Boolean> deleteSellerBlackList(Long pcgId, Long sellerId);

    /**
     * 专属活动商品白名单新增
     * @param pcgId 专属活动id
     * @param goodsId 商品id
     * @return
     */
    DubboResult<Long> addGoodsBlackList(Long pcgId, Long goodsId);

    /**
     * 专属活动商品白名单删除
     * @param pcgId 专属活动id
     * @param goodsId 商品id
     * @return
     */
    DubboResult<Boolean> deleteGoodsBlackList(Long pcgId, Long goodsId);

    /**
     * 专属活动商品白名单列表
     * @param pcgId 专属活动id
     * @return
     */
    DubboResult<List<PCGDto>> findGoodsFilterList(Long pcgId);

    /**
     *  专属活动品类白名单列表
     * @param pcgId 专属活动id
     * @return
     */
    DubboResult<List<PCGCategoryDto>> findCategoryFilterList(Long pcgId);

    /**
     *  专属活动商家白名单列表
     * @param pcgId 专属活动id
     * @return
     */
    DubboResult<List<PCGSellerDto>> findSellerFilterList(Long pcgId);

    /**
     * 商品PCG专属活动归属列表
     * @param goodsId 商品id
     * @return
     */
    DubboResult<List<PCGFilterConfigDto>> findCounponBelong(Long goodsId);

    /**
     * app端查询奖品PCG商家品类商品白名单列表
     * @param pcgId 专属活动id
     * @return
     */
    DubboResult<List<PCGCategorySellerGoodsDto>> findPCGCategorySellerGoodsList2(Long pcgId);

    /**
     * 查询pcg活动某个条件存在的id列表  比如某个活动跟type:1所有下面存在的categoryId
     * @param pcgId
     * @param type 1品类，2商家，3商品
     * @return
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long pcgId, Integer type);

    /**
     * app端查询奖品PCG商家品类商品白名单列表
     * @param pcgId 专属活动id
     * @return
     */
    @Deprecated
    DubboResult<List<PCGDto>> findPCGCategorySellerGoodsList(Long pcgId);



}
