/*
 * Declares the remote contract for brand coupon goods keyed by a string coupon id: listing items,
 * fetching coupon data, paging coupon records with a matching count, and updating a stored file
 * path by numeric id.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponDataDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * <p>品牌优惠券商品远程接口</p>
 *
 */
public interface RemoteBrandCouponGoodsBackendService {

    /**
     * <p>卡券列表</p>
     */
    DubboResult<List<ZYItemDto>> getZYCouponList(String couponId);

    DubboResult<ZYCouponDataDto> getZYCoupon(String couponId, String randomId, String couponType, Integer count);

    DubboResult<List<ZYCouponRecordDto>> findCouponPage(String couponId, Integer offset, Integer pageSize);

    /**
     * Count to pair with findCouponPage's offset and pageSize when paging through the same
     * coupon's records.
     */
    DubboResult<Integer> findCouponPageCount(String couponId);

    DubboResult<Integer> updateFilePath(Long id, String file_path);

}
