package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SellerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 商家
 */
@AdvancedFeignClient
public interface RemoteSellerService {
	/**
	 * 添加商家
	 * @return
	 */
	DubboResult<Boolean> insertSeller(SellerDto sellerDto);
	
	/**
	 * 删除商家
	 */
	DubboResult<Boolean> deleteSeller(Long id);

	/**
	 * 查询所有商家
	 * @return
	 */
	DubboResult<List<SellerDto>> findAll(SellerDto sellerDto, Integer offset, Integer pageSize);

	/**
	 * 查询所有商家的数量
	 * @return
	 */
	DubboResult<Integer> findCount(SellerDto sellerDto);

	/**
	 * 根据ID查询商家
	 * @return
	 */
	DubboResult<SellerDto> findById(Long id);
}
