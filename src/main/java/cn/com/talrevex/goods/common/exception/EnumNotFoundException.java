/*
 * Unchecked error for an unknown enum code. Example: ("7", "SpuType") gives "SpuType has no code
 * 7".
 */
package cn.com.talrevex.goods.common.exception;

/**
 * 枚举值不存在
 */
public class EnumNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public EnumNotFoundException(String code, String enumName) {
        super(enumName + " has no code " + code);
    }
}
