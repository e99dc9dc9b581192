/*
 * Stand-in for the maker's api library: the goods type of its "...Api" methods.
 */
package cn.com.talrevex.api.enums;

public enum GoodsTypeEnum {
    APP,
    TALREVEX,
    PLATFORM,
    ADVERT,
    VIRTUAL
}
