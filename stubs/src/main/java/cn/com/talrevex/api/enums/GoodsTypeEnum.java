/*
 * Stand-in for the maker's api library: the goods type of its "...Api" methods, with the same gtype numbers
 * as the dcommons GoodsTypeEnum.
 */
package cn.com.talrevex.api.enums;

public enum GoodsTypeEnum {
    APP(1),
    TALREVEX(2),
    PLATFORM(3),
    ADVERT(4),
    VIRTUAL(5);

    private final int gtype;

    GoodsTypeEnum(int gtype) {
        this.gtype = gtype;
    }

    public int getGtype() {
        return gtype;
    }
}
