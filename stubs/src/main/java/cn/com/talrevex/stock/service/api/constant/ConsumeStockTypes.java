/*
 * Stand-in for the stock center's API: ConsumeStockTypes, the kind of order a stock is consumed for.
 */
package cn.com.talrevex.stock.service.api.constant;

public enum ConsumeStockTypes {
    PcgItemTakeOrder, AcgTakeOrder, TalrevexTakeOrder, AppTakeOrder;

    public String getType() {
        return name();
    }
}
