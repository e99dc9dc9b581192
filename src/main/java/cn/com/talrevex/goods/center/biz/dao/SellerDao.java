/*
 * Declares create, delete, find by id and update of sellers, plus a paged search that uses a
 * SellerDto as its filter and a matching count.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.SellerDto;

import java.util.List;

public interface SellerDao {

	int insertSeller(SellerDto seller);

	int deleteSeller(Long id);

	List<SellerDto> findAll(SellerDto seller , Integer start , Integer pageSize);

	Integer findCount(SellerDto seller);

    SellerDto findById(Long id);

    int update(SellerDto seller);
}
