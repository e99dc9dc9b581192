package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCopyRelationDto;

import java.util.List;

/**
 * 商品拷贝关系
 */
@AdvancedFeignClient
public interface RemoteGoodsCopyRelationService {

	/**
	 * 保存商品数据
	 *
	 * @param goodsCopyRelationDto
	 */
	Integer save(GoodsCopyRelationDto goodsCopyRelationDto) throws BizException;

	/**
	 * 删除商品拷贝关系数据
	 *
	 * @param id
	 */
	void deleteById(Long id) throws BizException;

	/**
	 * 删除商品拷贝关系数据
	 * @param ids
	 */
	void deleteBatchByIds(List<Long> ids)throws BizException;

	/**
	 * 更新商品状态
	 *
	 * @param goodsCopyRelationDto
	 */
	Integer updateById(GoodsCopyRelationDto goodsCopyRelationDto) throws BizException;

	/**
	 * 根据id获取商品
	 * @return
	 */
	GoodsCopyRelationDto getById(Long id) throws BizException;

	/**
	 * 根据源商品id查询拷贝关系并过滤
	 *
	 * @param originItemId 源商品id
	 * @return List<GoodsCopyRelation>
	 */
	List<GoodsCopyRelationDto> getByOriginItemId(Long originItemId)throws BizException;


	/**
	 * 根据目标商品id查询拷贝关系并过滤
	 *
	 * @param itemId
	 * @return
	 */
	GoodsCopyRelationDto getByItemId(Long itemId);


	/**
	 * 根据id列表查询拷贝关系（批量）并过滤
	 * @param ids id列表
	 * @return List<GoodsCopyRelation>
	 */
	List<GoodsCopyRelationDto> listByIds(List<Long> ids)throws BizException;

}
