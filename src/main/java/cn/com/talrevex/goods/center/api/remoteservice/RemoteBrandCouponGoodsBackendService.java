/*
 * Declares the brand-coupon calls: searching coupon items by name, fetching one coupon for a user,
 * and paging claimed-coupon records. A matching count call supports the paging, and another call
 * renames a coupon's file. findCouponPage and findCouponPageCount take the same items string, so a
 * page and its total are read with the same filter.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponDataDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 品牌券接口管理SERVICE
 */
@AdvancedFeignClient
public interface RemoteBrandCouponGoodsBackendService {

    /**
     * Returns ZYItemDto entries for the given itemName.
     */
    DubboResult<List<ZYItemDto>> getZYCouponList(String itemName);

    /**
     * Takes the user both as userId and as openId, plus an Integer site. Returns a single
     * ZYCouponDataDto for couponId.
     */
    DubboResult<ZYCouponDataDto> getZYCoupon(String userId, String openId, String couponId, Integer site);

    /**
     * 查询领取优惠卷记录
     * @return List<ZYCouponRecordDto>
     */
    DubboResult<List<ZYCouponRecordDto>> findCouponPage(String items, Integer offset, Integer pageSize);

    /**
     * 查询领取优惠卷记录条数
     * @return Integer
     */
    DubboResult<Integer> findCouponPageCount(String items);

    /**
     * 修改券码文件名称
     * @param id 券码ID
     * @param fileName 文件名称
     * @return Integer
     */
    DubboResult<Integer> updateFilePath(Long id, String fileName);
}
