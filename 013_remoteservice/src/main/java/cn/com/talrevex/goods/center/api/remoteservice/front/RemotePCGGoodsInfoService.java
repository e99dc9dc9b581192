package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 定向投放活动查询接口
 * 
 */
public interface RemotePCGGoodsInfoService {

	/**
	 * 查询单个定向投放活动
	 * 
	 * @param pcgId
	 * @return
	 */
	public PCGDto find(long pcgId);

	/**
	 * 查询有效的类目列表
	 * 
	 * @return
	 */
	public DubboResult<List<PCGCategoryDto>> findCategoryAll();

	/**
	 * 查询有效的商家列表
	 * 
	 * @return
	 */
	public DubboResult<List<PCGSellerDto>> findSellerAll();

	/**
	 * 查询活动指定商品、类目及商家运营位id
	 * 
	 * @param status
	 *            不传则全部查询，1-有效，0-无效
	 * @return
	 */
	public DubboResult<List<Long>> findPCGFilterTargetIds(Long status, Integer type);

	/**
	 * 查询定向投放类目的所有商品
	 * 
	 * @param pcgId
	 *            定向投放活动ID
	 * @param categoryId
	 *            类目ID
	 * @param sellerId
	 *            非0返回指定商家商品（可不传）
	 * @param goodsId
	 *            非0返回指定商品（可不穿）
	 * @param pageIndex
	 *            请求页码
	 * @param pageSize
	 *            分页数
	 * @return
	 */
	public DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long pcgId, long categoryId, Long sellerId, Long goodsId,
			Integer pageIndex, Integer pageSize);

	/**
	 * 查询定向投放商家的所有商品
	 * 
	 * @param pcgId
	 *            定向投放活动ID
	 * @param sellerId
	 *            商家ID
	 * @param categoryId
	 *            非0返回指定商家商品（可不传）
	 * @param goodsId
	 *            非0返回指定商品（可不穿）
	 * @param pageIndex
	 *            请求页码
	 * @param pageSize
	 *            分页数
	 * @return
	 */
	public DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long pcgId, long sellerId, Long categoryId, Long goodsId,
			Integer pageIndex, Integer pageSize);

	/**
	 * 获取定向投放商品价格
	 * 
	 * @param goodsType
	 * @param goodsInfoId
	 * @param appId 
	 * @return
	 */
	public DubboResult<GoodsBatchDto> findGoodsCouponInfo(GoodsTypeEnum goodsType, long goodsInfoId, Long appId);
	
	/**
	 * 查询定向投放商家商品信息
	 * @param pcgId 定向投放活动ID
	 * @param categoryId 类目ID
	 * @param sellerId 商家ID
	 * @param goodsId 指定商品（可不传）
	 * @return
	 */
	public DubboResult<PCGCategorySellerGoodsDto> findSellerGoodsInfo(long pcgId, long categoryId, Long sellerId,
			Long goodsId);
}
