package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.pcg.PcgDetailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Boxed parameters may be passed as null; primitive pcgId, sellerId and consumerId cannot.
 */
public interface RemotePCGGoodsInfoService {

    /**
     * Returns PCGDto directly rather than wrapped in DubboResult, unlike most methods here.
     */
    PCGDto find(long id);

    /**
     * Unlike find, this takes a consumerId and wraps the result in DubboResult.
     */
    DubboResult<PcgDetailDto> findForDetail(long id, long consumerId);

    /**
     * Also returns PCGDto unwrapped; rows marked deleted are included.
     */
    PCGDto findIncludeDeleted(long id);

    /**
     * 查询所有类目
     *
     * @return
     */
    DubboResult<List<PCGCategoryDto>> findCategoryAll();

    /**
     * 查询所有供应商
     *
     * @return
     */
    DubboResult<List<PCGSellerDto>> findSellerAll();

    /**
     * pcgId全局过滤规则
     *
     * @param pcgId 门店别id
     * @param type  0:类目id 1:供应商id
     * @return
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long pcgId,Integer type);
    /**
     * 查询类目商品(前端)
     *
     * @param pcgId
     * @param sellerId
     * @param categoryId
     * @param subCategoryId
     * @param page
     * @param size
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long pcgId, long sellerId,
                                                                    Long categoryId, Long subCategoryId,
                                                                    Integer page, Integer size);


    /**
     * 查询供应商商品(前端)
     *
     * @param pcgId
     * @param sellerId
     * @param categoryId
     * @param subCategoryId
     * @param page
     * @param size
     * @return
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long pcgId, long sellerId,
                                                                  Long categoryId, Long subCategoryId,
                                                                  Integer page, Integer size);

    /**
     * 查询一个供应商的所有商品(前端)
     *
     * @param pcgId
     * @param sellerId
     * @param categoryId
     * @param subCategoryId
     * @return
     */
    DubboResult<PCGCategorySellerGoodsDto> findSellerGoodsInfo(long pcgId, long sellerId,
                                                                  Long categoryId, Long subCategoryId);

    /**
     * 用法： 根据商品获取前端可展示楼层
     * 返回结构： 按sortNum由小到大返回所有楼层，用list.get(0)取第一个，也就是最小的，即为最优的展示楼层，即时间最新的，其他楼层无理由被跳过
     *
     * @param itemId pcgId
     * @param type
     * @return 所有可用的商品楼层
     */
    @Deprecated
    DubboResult<List<PCGFloorDto>> findPcg4Floor(Long itemId, Integer type);

    /**
     * 用法: 根据商品获取可用所有楼层
     * 返回结构: 返回可用所有P门店商品楼层
     *
     * @param itemId pcgId
     * @return
     */
    DubboResult<List<PCGFloorDto>> findAllPcg4Floor(Long itemId,String storeSku);
}
