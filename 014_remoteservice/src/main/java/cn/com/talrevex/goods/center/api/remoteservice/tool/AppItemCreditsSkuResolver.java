/*
 * Adapts a pair of an app-item SKU and its marketing credits SKU into
 * SkuAttributeNode.SkuCreditsInfo for AbstractSkuResolver. Attribute JSON comes from the pair's
 * first element, and id, SKU id, credits and price come from the second. It only reads existing
 * pairs and cannot build new ones.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.SkuAttributeNode;
import cn.com.talrevex.goods.center.api.remoteservice.dto.marketing.MarketingItemCreditsSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;

import org.javatuples.Pair;

/**
 * App商品的积分SKU转换器
 */
public class AppItemCreditsSkuResolver extends AbstractSkuResolver<Pair<AppItemSkuDto, MarketingItemCreditsSkuDto>, SkuAttributeNode.SkuCreditsInfo> {

    @Override
    protected Pair<AppItemSkuDto, MarketingItemCreditsSkuDto> newSkuInstance(Long appItemId, Long itemId, String attributeJson, SkuAttributeNode.SkuCreditsInfo skuCreditsInfo) {
        // Pairs cannot be built from attribute JSON here, so every call to this factory fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    protected String getAttributeJson(Pair<AppItemSkuDto, MarketingItemCreditsSkuDto> sku) {
        return sku.getValue0().getAttributeJson();
    }

    @Override
    protected SkuAttributeNode.SkuCreditsInfo newSkuInfo(Pair<AppItemSkuDto, MarketingItemCreditsSkuDto> sku) {
        SkuAttributeNode.SkuCreditsInfo skuCreditsInfo = new SkuAttributeNode.SkuCreditsInfo();
        MarketingItemCreditsSkuDto itemCreditsSku = sku.getValue1();
        skuCreditsInfo.setId(itemCreditsSku.getId());
        skuCreditsInfo.setSkuId(itemCreditsSku.getSkuId());
        // Credits and price use the marketing SKU's custom values, and the custom price passes
        // through UnitUtils.transformFen2Yuan before it is stored.
        skuCreditsInfo.setCredits(itemCreditsSku.getCustomCredits());
        skuCreditsInfo.setPrice(UnitUtils.transformFen2Yuan(itemCreditsSku.getCustomPrice()));
        return skuCreditsInfo;
    }
}
