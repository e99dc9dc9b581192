package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsDirectionalConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 定向投放配置
 */
@AdvancedFeignClient
public interface RemoteGoodsDirectionalConfigBackendService {
	
	/**
	 * 查询
	 * @param id
	 * @return 单个
	 */
	DubboResult<GoodsDirectionalConfigDto> find(Long id);
	
	/**
	 * 根据商品查询定向配置
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @return 列表
	 */
	DubboResult<List<GoodsDirectionalConfigDto>> findByGoods(GoodsTypeEnum goodsType, Long goodsId);

	/**
	 * 批量插入
	 * @param list
	 * @return 是否成功
	 */
	DubboResult<Boolean> add(List<GoodsDirectionalConfigDto> list);


	/**
	 * 根据id删除
	 * @param configId
	 * @return 是否成功
	 */
	DubboResult<Boolean> delete(Long configId);


	/**
	 * 批量修改
	 * @param list
	 * @return 是否成功
	 */
	DubboResult<Boolean> update(List<GoodsDirectionalConfigDto> list);
	
	/**
	 * 校验是否存在
	 * @param goodsType
	 * @param goodsId
	 * @param appId
	 * @return
	 */
	DubboResult<Boolean> isExist(GoodsTypeEnum goodsType, Long goodsId, Long appId);

	/**
	 * Keyed by the same goods type, goods id and app id triple as isExist, and returns one config.
	 * findByGoods, which has no appId, returns a list.
	 */
	DubboResult<GoodsDirectionalConfigDto> findByGoodsAndApp(GoodsTypeEnum goodsType, Long goodsId, Long appId);

}
