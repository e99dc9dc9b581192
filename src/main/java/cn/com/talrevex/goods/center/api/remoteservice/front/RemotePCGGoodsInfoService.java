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
 * 精选商品组对外服务
 */
public interface RemotePCGGoodsInfoService {
    /**
     * 查询精选商品组信息
     */
    PCGDto find(long id);
    /**
     * 查询精选商品组信息
     */
    DubboResult<PcgDetailDto> findForDetail(long id, long appId);
    /**
     * 查询精选商品组信息(包括已删除)
     */
    PCGDto findIncludeDeleted(long id);
    /**
     * 查询分类离线包对外接口
     */
    DubboResult<List<PCGCategoryDto>> findCategoryAll();
    
    /**
     * 查询供货商离线包对外接口
     */
    DubboResult<List<PCGSellerDto>> findSellerAll();
    /**
     * 查找 过滤白名单或者黑名单ID
     * type (0:黑名单; 1:白名单)
     */
    DubboResult<List<Long>> findPCGFilterTargetIds(Long pcgId, Integer type);
    
        /**
     * 查询分类下的商品对外接口
     *
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findCategoryGoods(long categoryId, long appId,
                                                                   Long userId, Long pcgId, Integer pageNo, Integer pageSize);
    
    /**
     * 查询供货商下的商品对外接口
     *
     */
    DubboResult<Page<PCGCategorySellerGoodsDto>> findSellerGoods(long sellerId, long appId, Long userId,
                                                                 Long goodsId, Integer pageNo, Integer pageSize);

    /**
     * 查询分类商品页"单个商品详情"对外接口
     *
     */
    DubboResult<PCGCategorySellerGoodsDto> findSellerGoodsInfo(long categoryId, long appId, Long userId, Long goodsId);
    /**
     * 统计推送商品
     * @param floorId
     * @param type
     * @return
     */
    @Deprecated
    DubboResult<List<Long>> findPcgIds4Floor(Long floorId,Integer type);
    /**
     * 查询 推送商品 默认走老接口
     * @param pcgIds 商品ID
     * @param floorId 楼层ID
     * @param appId 开发者ID
     * @param userId 用户ID
     * @param isAfter 是否在发版之后
     * @return
     */
    @Deprecated
    DubboResult<List<PCGFloorDto>> findPcg4Floor(List<Long> pcgIds, Long floorId, Long appId, Long userId, Long isAfter);

    /**
     * 新接口 部分商品可以不走缓存
     * @param floorId
     * @param type
     * @return
     */
    DubboResult<List<PCGFloorDto>> findPcg4Floor(Long floorId, Integer type);

}
