/*
 * Converts SKUs both ways for AbstractSkuResolver. One side is ItemSkuDto, which stores prices in
 * fen and ids as Long. The other is SkuSupplyInfo, which stores prices in yuan and ids as strings.
 * toDto and toVo do the conversions through UnitUtils and the parse helpers. postNode moves each
 * SKU's image onto its SkuAttributeNode, and getSkuInfo copies the node's image back onto the
 * SkuSupplyInfo when reading.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool.sku;

import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode.SkuSupplyInfo;
import cn.com.talrevex.goods.center.api.remoteservice.tool.UnitUtils;

public class ItemSkuResolver extends AbstractSkuResolver<ItemSkuDto, SkuSupplyInfo> {

    @Override
    protected ItemSkuDto toDto(Long appItemId, Long itemId, String attributeJson,
                               SkuSupplyInfo skuInfo) {
        ItemSkuDto itemSku = new ItemSkuDto();
        itemSku.setItemId(itemId);
        itemSku.setAttributeJson(attributeJson);
        // Ids arrive as strings and are parsed back to Long; the stock and card library ids below
        // follow the same rule.
        itemSku.setId(parseString2Long(skuInfo.getId()));
        itemSku.setFacePrice(UnitUtils.transformYuan2Fen(skuInfo.getFacePrice()));
        itemSku.setSalePrice(UnitUtils.transformYuan2Fen(skuInfo.getSalePrice()));
        itemSku.setCostPrice(UnitUtils.transformYuan2Fen(skuInfo.getCostPrice()));
        itemSku.setSuggestMarketPrice(UnitUtils.transformYuan2Fen(skuInfo.getSuggestMarketPrice()));
        itemSku.setPopShowPrice(UnitUtils.transformYuan2Fen(skuInfo.getPopShowPrice()));
        itemSku.setMerchantCoding(skuInfo.getMerchantCoding());
        // Stock counts are copied unchanged; only prices and ids need conversion.
        itemSku.setRemaining(skuInfo.getRemaining());
        itemSku.setPreRemaining(skuInfo.getPreRemaining());
        itemSku.setImgUrl(skuInfo.getImgUrl());
        itemSku.setStockId(parseString2Long(skuInfo.getStockId()));
        itemSku.setCardLibraryId(parseString2Long(skuInfo.getCardLibraryId()));
        return itemSku;
    }

    @Override
    protected String getAttributeJson(ItemSkuDto sku) {
        return sku.getAttributeJson();
    }

    @Override
    protected SkuSupplyInfo toVo(ItemSkuDto sku) {
        SkuSupplyInfo skuInfo = new SkuSupplyInfo();
        skuInfo.setId(parseLong2String(sku.getId()));
        skuInfo.setFacePrice(UnitUtils.transformFen2Yuan(sku.getFacePrice()));
        skuInfo.setSalePrice(UnitUtils.transformFen2Yuan(sku.getSalePrice()));
        skuInfo.setCostPrice(UnitUtils.transformFen2Yuan(sku.getCostPrice()));
        skuInfo.setSuggestMarketPrice(UnitUtils.transformFen2Yuan(sku.getSuggestMarketPrice()));
        skuInfo.setPopShowPrice(UnitUtils.transformFen2Yuan(sku.getPopShowPrice()));
        skuInfo.setMerchantCoding(sku.getMerchantCoding());
        skuInfo.setImgUrl(sku.getImgUrl());
        skuInfo.setRemaining(sku.getRemaining());
        skuInfo.setPreRemaining(sku.getRemaining());
        skuInfo.setStockId(parseLong2String(sku.getStockId()));
        skuInfo.setCardLibraryId(parseLong2String(sku.getCardLibraryId()));
        return skuInfo;
    }

    @Override
    protected SkuSupplyInfo getSkuInfo(SkuAttributeNode<SkuSupplyInfo> node) {
        // The base result is taken first and then its imgUrl is overwritten with the node's,
        // restoring what postNode moved off the skuInfo.
        SkuSupplyInfo skuInfo = super.getSkuInfo(node);
        // 把节点上的 imgUrl 放回 skuInfo 上
        skuInfo.setImgUrl(node.getImgUrl());
        return skuInfo;
    }

    @Override
    protected void postNode(SkuAttributeNode<SkuSupplyInfo> headNode,
                            SkuAttributeNode<SkuSupplyInfo> node) {
        // A node with no skuInfo is left unchanged.
        if (node.getSkuInfo() != null) {
            // An image already on the head node is kept; only a null head image is filled from
            // this SKU.
            if (headNode.getImgUrl() == null) {
                headNode.setImgUrl(node.getSkuInfo().getImgUrl());
            }
            // item sku 的 imgUrl 放到了 sku attribute node 上，需要把 sku info 上的 imgUrl 去掉
            node.getSkuInfo().setImgUrl(null);
        }
    }

}
