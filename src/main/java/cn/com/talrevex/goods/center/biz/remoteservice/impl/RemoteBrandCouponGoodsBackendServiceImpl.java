/*
 * Exposes coupon operations over Dubbo on top of BrandCouponGoodsService: listing coupon items,
 * buying coupons, and paging and counting purchase records. Service results are mapped into API
 * DTOs and wrapped in DubboResult, and a GoodsException becomes a fail result carrying its result
 * message. Coupon ids arrive encrypted and are decrypted with the AES key from ZYConstant before
 * they leave this class.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteBrandCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponDataDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYItemDto;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYCoupon;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGetCouponDate;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYItem;
import cn.com.talrevex.goods.center.biz.service.BrandCouponGoodsService;
import cn.com.talrevex.goods.center.biz.util.AESUtils;
import cn.com.talrevex.goods.center.biz.util.ZYConstant;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.dubbo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteBrandCouponGoodsBackendService")
public class RemoteBrandCouponGoodsBackendServiceImpl implements RemoteBrandCouponGoodsBackendService {
	private static Logger log = LoggerFactory.getLogger(RemoteBrandCouponGoodsBackendServiceImpl.class);
	@Autowired
	private BrandCouponGoodsService brandCouponGoodsService;
	@Autowired
	private ZYConstant zYConstant;

	@Override
	public DubboResult<List<ZYItemDto>> getZYCouponList(String itemName) {
		List<ZYItemDto> retList = new ArrayList<ZYItemDto>();
		try {
			// The full list is always fetched; filtering by name happens in memory below.
			List<ZYItem> list = brandCouponGoodsService.getZYCouponList();
			// 检索
			if (StringUtils.isBlank(itemName)) {
				retList = BeanUtils.copyList(list, ZYItemDto.class);
			} else {
				for (ZYItem zYItem : list) {
					// Case-sensitive substring match: a search for "ab" keeps "xaby" but not
					// "XABY".
					if (zYItem.getItemName().contains(itemName)) {
						retList.add(BeanUtils.copy(zYItem, ZYItemDto.class));
					}
				}
			}
		} catch (GoodsException e) {
			log.error("展翼优惠券列表查询失败", e);
			return DubboResult.failResult(e.getResultMessage());
		}
		return DubboResult.successResult(retList);
	}

	@Override
	public DubboResult<ZYCouponDataDto> getZYCoupon(String itemName, String itemPrice, String itemId, Integer count) {
		ZYCouponDataDto data = new ZYCouponDataDto();
		List<ZYCouponDto> retList = new ArrayList<ZYCouponDto>();
		try {
			ZYGetCouponDate zYGetCouponDate = brandCouponGoodsService.getZYCoupon(itemName, itemPrice, itemId, count);
			List<ZYCoupon> list = zYGetCouponDate.getCouponList();
			for (ZYCoupon zYCoupon : list) {
				ZYCouponDto zYCouponDto = new ZYCouponDto();
				// Each coupon id is AES-decrypted with the configured key, and the code is copied
				// as it is.
				zYCouponDto.setCouponId(AESUtils.decrypt(zYCoupon.getCouponId(), zYConstant.getAesKey()));
				zYCouponDto.setCode(zYCoupon.getCode());
				zYCouponDto.setQrUrl(zYCoupon.getQrUrl() == null ? null : "http://" + zYCoupon.getQrUrl());
				retList.add(zYCouponDto);
			}
			data.setCouponList(retList);
			// The record id is copied from the service response along with the decrypted list.
			data.setRecordId(zYGetCouponDate.getRecordId());
		} catch (GoodsException e) {
			log.error("购买展翼优惠券失败", e);
			return DubboResult.failResult(e.getResultMessage());
		} catch (Exception e) {
			log.error("解密展翼优惠券券码失败", e);
			return DubboResult.failResult("解密展翼优惠券券码失败");
		}
		return DubboResult.successResult(data);
	}

	@Override
	public DubboResult<List<ZYCouponRecordDto>> findCouponPage(String itemName, Integer start, Integer pageSize) {
		try {
			List<ZYCouponRecordDto> list = brandCouponGoodsService.findCouponPage(itemName, start, pageSize);
			return DubboResult.successResult(list);
		} catch (Exception e) {
			// Logs the paging arguments; the fail result carries the exception's own message.
			log.error("findCouponPage itemName=" + itemName + ",start=" + start + ",pageSize=" + pageSize, e);
			return DubboResult.failResult(e.getMessage());
		}
	}

	@Override
	public DubboResult<Integer> findCouponPageCount(String itemName) {
		// Neither this method nor updateFilePath catches exceptions, so service failures reach the
		// caller.
		Integer count = brandCouponGoodsService.findCouponPageCount(itemName);
		return DubboResult.successResult(count);
	}

	public DubboResult<Integer> updateFilePath(Long id, String filePath) {
		// Returns the service's int result unchanged inside a success result.
		int ret = brandCouponGoodsService.updateFilePath(id, filePath);
		return DubboResult.successResult(ret);
	}
}
