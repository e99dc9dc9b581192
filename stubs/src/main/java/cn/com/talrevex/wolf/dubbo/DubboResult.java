/*
 * Stand-in for the maker's wolf library: DubboResult, the envelope every remote service answers with.
 * Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.dubbo;

import java.io.Serializable;

public class DubboResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private T result;
    private String msg;
    private String returnCode;

    public static <T> DubboResult<T> successResult(T result) {
        DubboResult<T> ret = new DubboResult<>();
        ret.success = true;
        ret.result = result;
        return ret;
    }

    public static <T> DubboResult<T> failResult(String msg) {
        DubboResult<T> ret = new DubboResult<>();
        ret.msg = msg;
        return ret;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
