package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuAtrributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuDto;

import java.util.List;
import java.util.Map;

/**
 * 外部商品sku远程任务
 */
@AdvancedFeignClient
public interface RemoteAppItemSkuService {


    /**
     * 根据外部商品ID查询外部商品的sku列表
     *
     * @param appItemId
     * @return
     */
    @FeignHystrixCommand(threadPoolKey = "goods-findsku-pool")
    @FeignHystrixProperty.FeignHystrixPropertys({
            // Only this method gets its own Hystrix thread pool, named goods-findsku-pool. Up to
            // 150 calls of it can run at once in that pool, and Hystrix times out any call that
            // runs longer than 10000 ms (10 seconds). The other methods of this interface carry no
            // such annotation, so they do not share these limits.
            @FeignHystrixProperty(name = "coreSize", value = "150"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    })
    List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);

    /**
     * Batch lookup that returns the skus for a list of item ids. Unlike findSkuListByAppItemId, it
     * has no dedicated pool or timeout.
     */
    List<AppItemSkuDto> findSkuByItemIdList(List<Long> itemId);

    /**
     * 保存sku到数据库
     *
     * @param skuDto
     * @return
     */
    Integer saveSku(AppItemSkuDto skuDto);

    /**
     * 批量保存sku
     *
     * @param list
     * @return
     */
    Integer batchSaveSku(List<AppItemSkuDto> list);

    /**
     * 根据外部商品ID删除sku
     *
     * @param appItemId 外部商品ID
     * @return 删除的记录数
     */
    Integer deleteSkuByAppItemId(Long appItemId);


    /**
     * 通过skuName拼装，获取返回层级
     *
     * @param skuName
     * @return
     */
    List<String> reBuildSkuInfo(String skuName);

    /**
     * skuName去重后分好组，后续再做处理
     *
     * @param list
     * @return
     */
    List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> list);

    /**
     * 在已经分组后的基础上，获取到attributeName
     *
     * @param list
     * @return
     */
    List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> list);

    /**
     * Builds attribute groups from a list of attribute strings instead of sku DTOs. It returns the
     * same type as getAttribute.
     */
    List<RedefineAttributeDto> getAttributeByAttributeJson(List<String> list);

    /**
     * Takes a list of sku ids and returns them in the RedefineSkuDto form that getSkuList also
     * produces.
     */
    List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuId);

    /**
     * 通过skuId获取sku Value 和统计值
     *
     * @param skuId
     * @return
     */
    List<SkuDto> findSkuNameAndValue(List<Long> skuId);


    /**
     * 更新sku
     *
     * @param itemId 对应商品的ID
     * @param list   更新之后的sku列表
     * @param type   类型，0删除，1更新，2新增
     */
    int batchUpdateSkuByAppItemId(Long itemId, List<AppItemSkuDto> list, Integer type, boolean isDeleteAll) throws BizException;

    /**
     * 更新数据，根据外部skuId获取外部寄存表信息
     *
     * @param itemId
     * @param list
     * @param type
     * @param isDeleteAll
     * @return
     * @throws BizException
     */
    Map<Long, Long> batchUpdateCouponSkuByAppItemId(Long itemId, List<AppItemSkuDto> list, Integer type, boolean isDeleteAll) throws BizException;

    /**
     * 根据skuId获取sku对象
     *
     * @param skuId
     * @return
     */
    AppItemSkuDto findSkuById(Long skuId);

    /**
     * 根据skuId 查询包括已经删除的 sku
     *
     * @param skuId
     * @return
     */
    AppItemSkuDto findSkuByIdIncludeDeleted(Long skuId);

    /**
     * 根据skuName获取到showName
     *
     * @param skuName
     * @return
     */
    String findSkuShowName(String skuName);

    /**
     * 根据skuId批量获取skuinfo
     *
     * @param skuId
     * @return
     */
    List<AppItemSkuDto> findSkuByIdListWithStock(List<Long> skuId);

    /**
     * 与上面的函数区别在于 上面的校验了库存预警的功能
     *
     * @param skuId
     * @return
     */
    List<AppItemSkuDto> findSkuByIdListWithoutStock(List<Long> skuId);

    /**
     * Works like findSkuByIdListWithoutStock, but the result also includes skus that are marked
     * deleted. It is the list form of findSkuByIdIncludeDeleted.
     */
    List<AppItemSkuDto> findSkuByIdListWithoutStockIncludeDeleted(List<Long> skuId);

    /**
     * 根据 已删除+未删除 skuId批量获取skuinfo
     *
     * @param skuId
     * @return
     */
    List<AppItemSkuDto> findAllSkuListWithStock(List<Long> skuId);

    /**
     * 通过skuids 获取skuinfo
     *
     * @param skuids
     * @return
     */
    List<AppItemSkuAtrributeDto> findSkuListBySkuIds(List<Long> skuids);

    /**
     * 查询sku库存
     *
     * @param skuId
     * @return
     */
    Long findStock(Long skuId);

    /**
     * 通过外部商品编码和外部商品主键，查询外部商品sku
     *
     * @param merchantCodingList
     * @param appItemIdList
     * @return
     */
    List<AppItemSkuDto> listSkuMerchantCodingAndAppItemIds(String merchantCodingList, List<Long> appItemIdList);

    /**
     * 外部商品库预警
     *
     * @param skuId
     * @param stock
     */
    void updateSkuStock(Long skuId, Long stock) throws BizException;

    /**
     * 更新SKU信息，skuName,skuId,skuShowName
     *
     * @param appItemSkuDto
     */
    void updateSkuInfo(AppItemSkuDto appItemSkuDto);


}
