package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.CreditsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote Dubbo contract for pre-stock and credit pricing. calculateCreditsByItemKeyAndDegree is
 * overloaded. The single form takes the key, degree and lowest price as arguments. The list form
 * carries those inside each CreditsDto and returns the computed price in them.
 */
public interface RemotePreStockService {

    /**
     * 通用商品库 查
     *
     * @param appItemIds
     * @param appId
     * @return
     */
    DubboResult<List<PreStockDto>> findAllPreStock(List<Long> appItemIds, Long appId);

    /**
     * 在计算该item对应的当天库存的时候需要调用
     *
     * @param item
     * @param endDaysAgo 表示需要计算到几天前了
     * @return
     */
    DubboResult<Integer> findPreEeverdayStock(ItemDto item, Long endDaysAgo);


    /**
     * 价格计算接口
     *
     * @param itemKey
     * @return 折算过后的价格
     */
    DubboResult<Long> calculateCreditsByItemKeyAndDegree(ItemKeyDto itemKey, String itemKeyDegree, Long lowestPrice);

    /**
     * 批量价格计算接口
     *
     * @param creditsDtos 内涵itemkeyDto内涵itemKeyDegree lowestCreditsDto 最终返回 price
     * @return
     */
    DubboResult<List<CreditsDto>> calculateCreditsByItemKeyAndDegree(List<CreditsDto> creditsDtos);

    /**
     * 获取最低兑换积分
     *
     * @param item
     * @param stock
     * @return
     */
    DubboResult<Integer> getMinExchangePrice(ItemDto item, Long stock);
}
