package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.SellerDto;

import java.util.List;

public interface SellerSevice {
	/**
	 * 新增商家
	 * @param seller
	 * @return
	 */
	Boolean insertSeller(SellerDto seller);
	
	/**
	 * 删除商家
	 * @param sellerId
	 * @return
	 */
	Boolean deleteSeller(Long sellerId);
	
	/**
	 * 商家列表查询
	 * @param seller
	 * @return
	 */
	List<SellerDto> findAll(SellerDto seller,Integer pageNum,Integer pageSize);
	
	/**
	 * Takes the same SellerDto filter as findAll but no paging arguments.
	 */
	Integer findCount(SellerDto seller);
	
	/**
	 * Looks up by sellerId only.
	 */
	SellerDto findById(Long sellerId);
}
