package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广告优惠券商品后台服务
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertCouponGoodsBackendService {
    
    /**
     * 功能描述: 新增优惠券商品
     */
    DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto advertCouponGoodsDto);

    /**
     * 功能描述: 编辑优惠券商品
     */
    DubboResult<Boolean> editAdvertCouponGoods(Long appId, AdvertCouponGoodsDto advertCouponGoodsDto);

    /**
     * 功能描述: 根据id删除优惠券商品
     */
    DubboResult<Boolean> deleteGoods(Long id);

    /**
     * 功能描述: 根据id查询优惠券商品
     */
    DubboResult<AdvertCouponGoodsDto> find(Long id);

    /**
     * 功能描述: 修改优惠券商品类型
     */
    DubboResult<Boolean> changeACGType(ChangeACGTypeDto dto);

    /**
     * @param name 名称
     * @return DubboResult<List<Long>>
     * @description 按名称搜索优惠券ids
     */
    DubboResult<List<Long>> findByNameGoodIds(String name);

    /**
     * @param acgIds 优惠券ids
     * @return DubboResult<List<AdvertCouponGoodsDto>>
     * @description 根据优惠券ids，返回优惠券整体列表
     */
    DubboResult<List<AdvertCouponGoodsDto>> findByAcgIds(List<Long> acgIds);

    /**
     * @param param 链接
     * @return List<Long>
     * @description 根据链接搜索对应的优惠券ID列表
     */
    List<Long> selectAdvetIdsByLink(String param);
}
