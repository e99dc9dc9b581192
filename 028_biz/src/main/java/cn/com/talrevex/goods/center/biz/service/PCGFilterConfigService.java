package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;

/**
 * A filter row ties a platform coupon goods (pcgId) to one target, whose kind is given by
 * filterType.
 */
public interface PCGFilterConfigService {

    /**
     * Returns the new row id.
     */
    Long insert(long pcgId, int filterType, long targetId);

    /**
     * Deletion matches id, filterType and targetId together; the int returned is the row count.
     */
    int delete(long id, int filterType, long targetId);

    /**
     * Returns the row for this id only; no pcgId check is applied.
     */
    PCGFilterConfigEntity select(Long id);

    /**
     * 查询商品筛选列表
     *
     * @param pcgId
     * @return
     */
    List<PlatformCouponGoodsEntity> findGoodsFilterList(Long pcgId);

    /**
     * 查询商品分类筛选列表
     *
     * @param pcgId
     * @return
     */
    List<PCGCategoryEntity> findCategoryFilterList(Long pcgId);

    /**
     * 查看微店筛选列表
     *
     * @param pcgId
     * @return
     */
    List<PCGSellerEntity> findSellerFilterList(Long pcgId);

    /**
     * 查询所有平台券数据
     *
     * @param pcgId
     * @return
     */
    List<PCGFilterConfigDto> findCounponBelong(Long pcgId);

    /**
     * 查询商品所有的分类信息
     *
     * @param pcgId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long pcgId);

    /**
     * 查询商品在分类中的信息
     *
     * @param pcgId
     * @param categoryGoodsId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGCategoryGoods(Long pcgId, Long categoryGoodsId);

    /**
     * 查询平台券所有的微店信息
     *
     * @param pcgId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long pcgId);

    /**
     * 查询商品在微店中的信息
     *
     * @param pcgId
     * @param sellerGoodsId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGSellerGoods(Long pcgId, Long sellerGoodsId);

    /**
     * 查询平台券用户筛选的对象
     *
     * @param pcgId
     * @param type
     * @return
     */
    List<Long> selectPCGFilterTargetIds(Long pcgId, Integer type);

    /**
     * 查询指定分类下面的商品信息
     *
     * @param pcgId
     * @param categoryGoodsId
     * @param goodsId
     * @param batchCodeId
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findCategoryGoods(long pcgId, long categoryGoodsId, Long goodsId, Long batchCodeId, Integer pageNo, Integer pageSize);


    /**
     * 查询指定微店下的商品信息
     *
     * @param pcgId
     * @param sellerId
     * @param goodsId
     * @return
     */
    Page<PCGCategorySellerGoodsDto> findSellerGoods(long pcgId, long sellerId, Long goodsId, Long batchCodeId, Integer pageNo, Integer pageSize);

    /**
     * 通过商品id和商品类型查询商品的批次号和券码信息
     *
     * @param goodsId
     * @param goodsType
     * @return
     * @throws Exception
     */
    GoodsBatchDto findGoodsCouponInfo(GoodsTypeEnum goodsType, long goodsId, Long specifyBatchCodeId) throws Exception;

    /**
     * 通过微店商品id和微店id查询商品信息
     *
     * @param sellerId
     * @param sellerGoodsId
     * @return
     * @throws Exception
     */
    PCGCategorySellerGoodsDto findSellerGoodsInfo(long pcgId, long sellerId, Long sellerGoodsId, Long specifyBatchCodeId) throws Exception;
}
