/*
 * Declares the lifecycle of platform coupon goods: creation from an insert DTO, editing, putting
 * on and taking off the shelf, deletion, switch and coupon-type updates, and lookups by id, name
 * or page.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;
import java.util.Map;

public interface PlatformCouponGoodsService {
    public Long createPlatformCouponGoods(PCGInsertDto param);

    public PlatformCouponGoodsEntity find(long id);

    public void editPlatformCouponGoods(Long id, PCGEditDto param);

    public void onshelfGoods(Long id);

    public void offshelfGoods(Long id);

    List<PlatformCouponGoodsEntity> searchByName(String code);

	public Page<PlatformCouponGoodsEntity> findPage(String name, Integer status, int pageNo, int pageSize);

    boolean editPlatformCouponType(Long pcgId, int couponType);

	/**
	 * 查询pcg对象，包含已删除的
	 * @param id
	 * @return
	 */
	PlatformCouponGoodsEntity findIncludeDeleted(long id);

	void editPCGSwitches(Long pcgId, Long switches);

	void deleteGoods(Long pcgId);

	/**
	 * pcg列表查询
	 * @param ids pcg的id列表
	 * @return
	 */
	List<PlatformCouponGoodsEntity> findListByIds(List<Long> ids);

	/**
	 * Returns a map keyed by id, while findListByIds returns a plain list for the same kind of
	 * input.
	 */
	Map<Long,PlatformCouponGoodsEntity> findByIds(List<Long> gids);
}
