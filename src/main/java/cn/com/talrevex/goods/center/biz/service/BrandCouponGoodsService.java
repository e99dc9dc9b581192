package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGetCouponDate;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYItem;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface BrandCouponGoodsService {
    /**
     * 获取所有战疫惠民码
     * @return List<ZYItem>
     * @throws GoodsException
     */
    List<ZYItem> getZYCouponList() throws GoodsException;

    /**
     * 获取战疫惠民码
     * @param uid 用户标识
     * @param goodsId 商品编号，传入拼接好的商品及批次
     * @param phone
     * @param couponCount 领取数量
     * @return ZYGetCouponDate
     * @throws GoodsException
     */
	ZYGetCouponDate getZYCoupon(String uid, String goodsId, String phone, Integer couponCount) throws GoodsException;

    /**
     * 查找优惠券分页列表
     * @param batchNo 商品编号，传入拼接好的商品及批次
     * @param pageNum 页码
     * @param pageSize 页数
     * @return coupons
     */
	List<ZYCouponRecordDto> findCouponPage(String batchNo, Integer pageNum, Integer pageSize);

    /**
     * 优惠券总数
     * @param batchNo 商品编号，传入拼接好的商品及批次
     * @return
     */
	Integer findCouponPageCount(String batchNo);

    /**
     * 插入领取记录
     * @param zyCoupon
     * @return
     */
	int insert(ZYCouponRecordDto zyCoupon);

    /**
     * 插入惠民码文件路径
     * @param id
     * @param filePath
     * @return
     */
	int updateFilePath(Long id, String filePath);
}
