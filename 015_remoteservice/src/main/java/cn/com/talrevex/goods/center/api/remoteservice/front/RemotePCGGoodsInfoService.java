package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.pcg.PcgDetailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * （选取商品的）分类,商品列表接口
 */
public interface RemotePCGGoodsInfoService {


    /**
     * 根据id查活动信息
     * @param id 活动id
     * @return PCGDto
     */
    PCGDto find(long id);

    /**
     * 根据id查活动信息,包括已经删除的
     * @param id 活动id
     * @return PCGDto
     */
    PCGDto findIncludeDeleted(long id);

    /**
     * 获取所有可用品类分类
     * @return
     */
    DubboResult<List<PCGCategoryDto>> findCategoryAll();

    /**
     * 获取所有可用商家列表
     * @return
     */
    DubboResult<List<PCGSellerDto>> findSellerAll();


    /**
     * 查询活动详情
     * @param pcgId 活动id
     * @param buyerId 用户id
     * @return
     */
    DubboResult<PcgDetailDto> findForDetail(long pcgId,long buyerId);

    /**
     * 分页查询商品 by品类&条件过滤
     * @param pcgId
     * @param categoryId
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long pcgId,long categoryId,Long sellerId,Long goodsId,Integer page,Integer size);

    /**
     * 分页查询商品 by商户&条件过滤
     * @param pcgId
     * @param sellerId
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long pcgId,long sellerId,Long categoryId,Long goodsId,Integer page,Integer size);

    /**
     * 获取商品详情信息
     * @param pcgId 活动id
     * @param goodsId 商品id
     * @return
     */
    DubboResult<PCGCategorySellerGoodsDto> findSellerGoodsInfo(long pcgId,long goodsId,Long categoryId,Long sellerId);

    /**
     * 查询pcg活动某个条件存在的id列表  比如某个活动跟type:1所有下面存在的categoryId
     * @param pcgId
     * @param type 1品类，2商家，3商品
     * @return
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long pcgId, Integer type);
}
