/*
 * Enumerates the goods center's error codes. Each constant pairs a prefixed code string with a
 * Chinese description, and callers read both through the two getters.
 */
package cn.com.talrevex.goods.center.common;

/**
 *
 * 商品中心，异常编码
 *
 */
public enum ErrorCode {

    /* 成功 */
    E0000000("000000","成功"),

    /* 数据库异常 */
    E0102001("0102001","数据库异常"),

    /**
     * Redis, locking, sold-out and stock-limit failures share the 0202 prefix.
     */
    E0202002("0202002","Redis异常"),
    E0202003("0202003","重试次数过多"),
    E0202004("0202004","获取锁失败"),
    E0202005("0202005","批次下的券码已售罄"),
    E0202006("0202006","商品库存不足"),
    E0202007("0202007","超出限制"),
    E0202009("0202009","预分配库存不存在"),

    /* Dubbo异常类 */
    E0203001("0203001","Dubbo获取券码id出错"),
    E0203002("0203002","Dubbo获取商品id出错"),
    E0203003("0203003", "Dubbo 库存中心异常"),

    E0404001("0404001","批次已存在"),
    E0404002("0404002","当前导入任务过多，请稍后再试"),
    E0404003("0404003","券码或密码长度超过200"),
    E0404004("0404004","参数错误"),
    E0404011("0404011","预分配库存异常"),

    /* 其他的未知异常 */
    E9999999("9999999", "发生系统未知错误");



    private String errorCode;
    private String desc;

    ErrorCode(String code,String desc) {
        // Prepends "GC-", so E0202006 reports "GC-0202006".
        this.errorCode = "GC-"+code;
        this.desc = desc;
    }

    /**
     * Stores the code exactly as given, without the "GC-" prefix, and leaves desc null.
     */
    ErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    
    /**
     *
     * 错误代码
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     *
     * 错误说明
     */
    public String getDesc() {
        return desc;
    }

}
