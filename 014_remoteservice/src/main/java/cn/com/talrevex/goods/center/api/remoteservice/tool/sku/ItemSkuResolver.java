/*
 * Converts between sku attribute node trees carrying SkuSupplyInfo and flat ItemSkuDto rows by
 * filling the hooks of AbstractSkuResolver. toDto and toVo map the fields in opposite directions,
 * turning string ids into Longs and yuan prices into fen and back through UnitUtils. Image URLs
 * move between levels: postNode lifts a sku's image onto the head node and clears it from the sku
 * info, while getSkuInfo copies the node's image back onto the info before it is mapped.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool.sku;

import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode.SkuSupplyInfo;
import cn.com.talrevex.goods.center.api.remoteservice.tool.UnitUtils;

/**
 * 用来实现规格数据结构 <--> 商品sku 之间的转换
 */
public class ItemSkuResolver extends AbstractSkuResolver<ItemSkuDto, SkuSupplyInfo>{

    @Override
    protected ItemSkuDto toDto(Long appItemId, Long itemId, String attributeJson, SkuSupplyInfo skuInfo) {
        ItemSkuDto itemSku = new ItemSkuDto();
        itemSku.setItemId(itemId);
        itemSku.setAttributeJson(attributeJson);
        // Ids are strings on the node side, so parseString2Long turns them into the Long keys the
        // dto carries.
        itemSku.setId(parseString2Long(skuInfo.getId()));
        // Prices are in yuan on the node side and in fen on the dto, so each price passes through
        // UnitUtils.
        itemSku.setFacePrice(UnitUtils.transformYuan2Fen(skuInfo.getFacePrice()));
        itemSku.setSalePrice(UnitUtils.transformYuan2Fen(skuInfo.getSalePrice()));
        itemSku.setSuggestMarketPrice(UnitUtils.transformYuan2Fen(skuInfo.getSuggestMarketPrice()));
        itemSku.setMerchantCoding(skuInfo.getMerchantCoding());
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
        skuInfo.setSuggestMarketPrice(UnitUtils.transformFen2Yuan(sku.getSuggestMarketPrice()));
        skuInfo.setMerchantCoding(sku.getMerchantCoding());
        skuInfo.setImgUrl(sku.getImgUrl());
        skuInfo.setRemaining(sku.getRemaining());
        skuInfo.setPreRemaining(sku.getRemaining());
        skuInfo.setStockId(parseLong2String(sku.getStockId()));
        skuInfo.setCardLibraryId(parseLong2String(sku.getCardLibraryId()));
        return skuInfo;
    }

    @Override
    protected SkuSupplyInfo getSkuInfo(SkuAttributeNode<SkuSupplyInfo> node){
        // postNode moves the image off the sku info and onto the node, so it is copied back here,
        // where toDto reads it from the info.
        SkuSupplyInfo skuInfo = super.getSkuInfo(node);
        skuInfo.setImgUrl(node.getImgUrl());
        return skuInfo;
    }

    @Override
    protected void postNode(SkuAttributeNode<SkuSupplyInfo> headNode, SkuAttributeNode<SkuSupplyInfo> node) {
        if(node.getSkuInfo() != null){
            // Only an image not already set on the head is taken; if called for skus with images A
            // and then B, the head keeps A.
            if(headNode.getImgUrl() == null){
                headNode.setImgUrl(node.getSkuInfo().getImgUrl());
            }
            // Cleared even when the head already had an image, so the sku info carries no image
            // after this hook.
            node.getSkuInfo().setImgUrl(null);
        }
    }
}
