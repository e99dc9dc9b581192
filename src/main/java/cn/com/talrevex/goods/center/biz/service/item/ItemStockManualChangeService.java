/*
 * Declares two methods that set an item's remaining value from a change in sales count.
 */
package cn.com.talrevex.goods.center.biz.service.item;

public interface ItemStockManualChangeService {
    /**
     * Both methods take the same three arguments and return a primitive boolean.
     */
    boolean updateRemainingByEdit(Long itemId, Integer changeSalesNum, Integer remaining);

    boolean updateRemainingByEditItem(Long itemId, Integer changeSalesNum, Integer remaining);
}
