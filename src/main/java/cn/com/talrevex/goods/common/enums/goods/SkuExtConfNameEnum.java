/*
 * Names extension configuration entries for particular SKUs, each keyed by an Integer held in the
 * name field.
 */
package cn.com.talrevex.goods.common.enums.goods;

/**
 * 商品sku 扩展配置名称枚举类， 针对某个特殊商品的
 */
public enum SkuExtConfNameEnum {

    /**
     * Its name key is 1 and its description is empty.
     */
    I_QI_YI_ITEM(1, "");


    private final Integer name;
    private final String desc;

    public Integer getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    SkuExtConfNameEnum(Integer name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
