package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;

/**
 *
 * <p>
 *  平台券过滤器
 * </p>
 */
public interface PCGFilterConfigService {

    /**
     * 新增过滤器
     * @param pcgId
     * @param type
     * @param targetId
     * @return
     */
    Long insert(long pcgId, int type, long targetId);

    /**
     * 删除过滤器
     * @param pcgId
     * @param type
     * @param targetId
     * @return
     */
    int delete(long pcgId, int type, long targetId);

    /**
     * 通过id查询
     * @param targetId
     * @return
     */
    PCGFilterConfigEntity select(Long targetId);

    /**
     * 根据平台券主键查询出商品过滤规则
     * @param targetId
     * @return
     */
    List<PlatformCouponGoodsEntity> findGoodsFilterList(Long targetId);

    /**
     * 根据平台券查询商品分类
     * @param targetId
     * @return
     */
    List<PCGCategoryEntity> findCategoryFilterList(Long targetId);

    /**
     * 根据平台券查询商家
     * @param targetId
     * @return
     */
    List<PCGSellerEntity> findSellerFilterList(Long targetId);

    /**
     * 根据商品id查询分发的所有平台券
     * @param goodsId
     * @return
     */
    List<PCGFilterConfigDto> findCounponBelong(Long goodsId);

    /**
     * 根据平台券id查询平台券下的分类商品
     * @param pcgId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long pcgId);

    /**
     * 根据平台券id查询平台券下的商家商品
     * @param pcgId
     * @return
     */
    List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long pcgId);

    /**
     * 通过平台券id 查询过滤器目标id
     * @param pcgId
     * @param filterType
     * @return
     */
    List<Long> selectPCGFilterTargetIds(Long pcgId,Integer filterType);

    /**
     * 根据商品 查询商品信息,根据平台券 id查询商品信息
     * @param  pcgId
     * @param  appId
     * @param  goodsId
     * @param  appItemId
     * @return
     */
    PCGCategorySellerGoodsDto findSellerGoodsInfo(long pcgId, long appId, Long goodsId, Long appItemId) throws Exception;

}
