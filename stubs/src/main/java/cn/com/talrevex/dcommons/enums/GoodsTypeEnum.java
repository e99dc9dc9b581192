/*
 * Stand-in for the maker's dcommons library: GoodsTypeEnum, the goods type (gtype) of a goods.
 */
package cn.com.talrevex.dcommons.enums;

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

    public static GoodsTypeEnum getGoodsTypeEnum(int gtype) {
        for (GoodsTypeEnum type : values()) {
            if (type.gtype == gtype) {
                return type;
            }
        }
        return null;
    }
}
