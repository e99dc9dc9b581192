/*
 * Declares inserting coupon records, a paged search by item name with a matching count, and
 * updating one record's file path by id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;

import java.util.List;

public interface ZYCouponRecordDao {

    int insert(ZYCouponRecordDto entity);

    List<ZYCouponRecordDto> findCouponPage(String itemName, Integer start, Integer pageSize);

    Integer findCouponPageCount(String itemName);

    int updateFilePath(Long id, String filePath);
}
