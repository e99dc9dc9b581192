/*
 * Remote client for coupon code base records. It offers a list query and a count query over the
 * same condition map, plus insert, delete, status update, lookup by id and a list of every id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeBaseDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteCouponCodeBaseService {


    public List<CouponCodeBaseDto> findCouponCodeBaseList(Map<String, Object> cond);


    /**
     * Takes the same cond map as findCouponCodeBaseList, so the two can pair a page with its
     * total.
     */
    public Long findCouponCodeBaseListCount(Map<String, Object> cond);


    public Long insertCouponCodeBase(CouponCodeBaseDto couponCodeBaseDto);

    public int deleteCouponCodeBaseById(Long baseId);

    /**
     * Sets the given status on the base with that id and returns an int.
     */
    public int updateCouponCodeBaseById(Long baseId, int status);

    public int effectiveCouponCodeTotal(Long baseId);

    CouponCodeBaseDto findCouponCodeBaseById(Long baseId);


    List<Long> findAllIds();


}
