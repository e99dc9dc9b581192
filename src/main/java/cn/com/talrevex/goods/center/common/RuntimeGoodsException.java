/*
 * Unchecked exception that keeps the ErrorCode for callers to read and uses its description as the
 * message.
 */
package cn.com.talrevex.goods.center.common;

/**
 *
 * 商品中心，运行时异常
 *
 */
public class RuntimeGoodsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ErrorCode errorCode;

    public RuntimeGoodsException(ErrorCode errorCode) {
        super(errorCode.getDesc());
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
