package cn.com.talrevex.goods.center.api.remoteservice.marketing;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.marketing.MarketingItemCreditsSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.CreditsSkuDto;

import java.util.List;

/**
 * Credits skus are grouped by itemCreditsId. batchUpdateByItemCreditsId replaces the skus of one
 * such item and may throw BizException. findCreditsSkuByAppItemId also needs appGoodsVersion.
 * selectBySkuIds is the lookup used when stock has to be refreshed.
 */
@AdvancedFeignClient
public interface RemoteMarketingItemCreditsSkuService {
    /**
     * 根据积分在售商品ID查询sku
     *
     * @param itemCreditsId
     * @return
     */
    public List<MarketingItemCreditsSkuDto> findByItemCreditsId(Long itemCreditsId);

    /**
     * 批量修改Sku
     *
     * @param itemCreditsId
     * @param skuDtoList
     * @return
     */
    public Integer batchUpdateByItemCreditsId(Long itemCreditsId, List<MarketingItemCreditsSkuDto> skuDtoList) throws BizException;

    /**
     * 查询Sku
     * @param skuId
     * @return
     */
    public MarketingItemCreditsSkuDto findBySkuId(Long skuId);

    /**
     * 服务市场 专用接口 根据商品ID
     * 查找可用积分商品
     *
     * @param appItemId
     * @return
     */
    public List<CreditsSkuDto> findCreditsSkuByAppItemId(Long appItemId, Integer appGoodsVersion) throws BizException;

    /**
     * 根据skuIds批量查询sku - - 刷新库存
     *
     * @param skuIdList
     * @return
     */
    public List<MarketingItemCreditsSkuDto> selectBySkuIds(List<Long> skuIdList);


    /**
     * 服务市场 专用接口 根据服务市场商品ID列表
     * 查找可用sku信息
     *
     * @param itemCreditsIds
     * @return
     */
    public List<MarketingItemCreditsSkuDto> findByItemCreditsIds(List<Long> itemCreditsIds);

}
