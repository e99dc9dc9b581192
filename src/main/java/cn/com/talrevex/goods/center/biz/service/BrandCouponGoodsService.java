package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGetCouponDate;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYItem;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

/**
 * Contract for the 战疫惠民码 codes: listing them, claiming a number of them, paging the claim records
 * and storing the path of a generated file. In findCouponPage, start is a row offset, not a page
 * number.
 */
public interface BrandCouponGoodsService {
    /**
     * 获取所有战疫惠民码
     * @return List<ZYItem>
     * @throws GoodsException
     */
    List<ZYItem> getZYCouponList() throws GoodsException;

    /**
     * 获取战疫惠民码
     * @param itemName 商品名称
     * @param itemPrice 商品价格
     * @param itemId
     * @param count 领取数量
     * @return ZYGetCouponDate
     * @throws GoodsException
     */
	ZYGetCouponDate getZYCoupon(String itemName, String itemPrice, String itemId, Integer count) throws GoodsException;

    /**
     * 查找优惠券分页列表
     * @param itemName 商品名称
     * @param start 起始行
     * @param pageSize 页数
     * @return coupons
     */
	List<ZYCouponRecordDto> findCouponPage(String itemName, Integer start, Integer pageSize);

    /**
     * 优惠券总数
     * @param itemName 商品名称
     * @return
     */
	Integer findCouponPageCount(String itemName);

    /**
     * 插入领取记录
     * @param entity
     * @return
     */
	int insert(ZYCouponRecordDto entity);

    /**
     * 插入惠民码文件路径
     * @param id
     * @param filePath
     * @return
     */
	int updateFilePath(Long id, String filePath);
}
