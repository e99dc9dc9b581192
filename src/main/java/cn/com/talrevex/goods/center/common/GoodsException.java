/*
 * Checked business exception whose message can be read through both getMessage and
 * getResultMessage.
 */
package cn.com.talrevex.goods.center.common;

/**
 *
 * 商品中心，业务异常（受检）
 *
 */
public class GoodsException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String resultMessage;

    public GoodsException(ErrorCode errorCode) {
        // The ErrorCode's description becomes the exception message.
        this(errorCode.getErrorCode(), errorCode.getDesc());
    }

    public GoodsException(String resultCode, String resultMessage) {
        super(resultMessage);
        this.resultMessage = resultMessage;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
