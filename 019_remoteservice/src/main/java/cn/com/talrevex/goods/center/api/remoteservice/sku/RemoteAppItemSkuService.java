package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuAtrributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuDto;

import java.util.List;
import java.util.Map;

/**
 * Every method here is a remote call, so arguments and results cross the wire and must stay
 * serializable. findSkuById leaves out deleted skus, while findSkuByIdIncludeDeleted also returns
 * them. Use the second form when a sku may already have been removed. The two batch update methods
 * differ in return value. batchUpdateSkuByAppItemId gives a count. batchUpdateCouponSkuByAppItemId
 * gives a map from front-end sku id to created row id, which callers use to match new rows. Both
 * can throw BizException.
 */
@AdvancedFeignClient
public interface RemoteAppItemSkuService {


    /**
     * 查找sku by appItemId 如果是多规格版本查出多规格如果是单规格数据库中不予储存
     * @param appItemId
     * @return
     */
    public List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);

    /**
     * 批量查询多个商品的sku by 多个appItemId
     * @return
     */
    public List<AppItemSkuDto> findSkuByItemIdList(List<Long> itemIdList);

    /**
     * 保存sku
     * @param appItemSkuDto
     * @return
     */
    public Integer saveSku(AppItemSkuDto appItemSkuDto);

    /**
     * 批量保存sku by skuList
     * @param appItemSkuList
     * @return
     */
    public Integer batchSaveSku(List<AppItemSkuDto> appItemSkuList);

    /**
     * 删除;
     * @param appItemId
     * @return
     */
    public Integer deleteSkuByAppItemId(Long appItemId);


    /**
     * sku标志重构
     * @param skuInfo
     * @return
     */
    public List<String> reBuildSkuInfo(String skuInfo);

    /**
     * 获取sku列表
     * @return
     */
    public List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> appItemSkuList);

    /**
     * 获取sku属性
     * @return
     */
    public List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> appItemSkuList);

    /**
     * 获取商品参数
     * @param attributeJsons
     * @return
     */
    public List<RedefineAttributeDto> getAttributeByAttributeJson (List<String> attributeJsons);



    /**
     * 查找商品信息 by skuId
     * @param skuId
     * @return
     */
    public List<RedefineSkuDto> findSkuRedefineValue (List<Long> skuId);

    /**
     * 查找sku信息 skuId，skuName，skuType
     * @param skuIds
     * @return
     */
    List<SkuDto> findSkuNameAndValue(List<Long> skuIds);

    /**
     * 编辑商品信息
     * @param appItemId
     * @param appItemSkuList
     * @param status
     * @param isChooseDistributor
     * @return
     */
    public int batchUpdateSkuByAppItemId(Long appItemId,
                                         List<AppItemSkuDto> appItemSkuList, Integer status, boolean isChooseDistributor) throws BizException;

    /**
     *  新建商品和修改商品时使用
     *
     * @param appItemId
     * @param appItemSkuList
     * @param status
     * @param isChooseDistributor
     * @return key为sku前端id，value为创建的表id
     */
    public Map<Long, Long> batchUpdateCouponSkuByAppItemId(Long appItemId,
                                         List<AppItemSkuDto> appItemSkuList, Integer status, boolean isChooseDistributor) throws BizException;

    /**
     * 根据sku_id 查找sku
     * @param skuId
     * @return
     */
    public AppItemSkuDto findSkuById(Long skuId);

    /**
     * 根据sku_id 查找sku (包括已删除的)
     * @param skuId
     * @return
     */
    public AppItemSkuDto findSkuByIdIncludeDeleted(Long skuId);


    /**
     * 获得sku展示名
     * @param skuName
     * @return
     */
    public String findSkuShowName(String skuName);

    /**
     *  根据skuId 找sku并且时实刷新库存
     * @param skuIdList
     * @return
     */
    public List<AppItemSkuDto> findSkuByIdListWithStock(List<Long> skuIdList);

    /**
     * 查询sku列表
     * skuId,skuName,{skuAttributes}
     * @param skuIds
     * @return
     */
    List<AppItemSkuAtrributeDto> findSkuListBySkuIds(List<Long> skuIds);

    /**
     *  根据skuId 找sku刷新库存,如果没有到定时任务刷新库存的点，即两小时后，实时查询库存失败返回最近一次查询的库存数
     * @return
     */
    public Long findStock(Long skuId);

}
