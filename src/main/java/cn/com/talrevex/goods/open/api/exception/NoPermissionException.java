/*
 * Unchecked exception for a refused call; the permission aspect throws it when no open-API
 * parameters are present.
 */
package cn.com.talrevex.goods.open.api.exception;

/**
 * 无权限
 */
public class NoPermissionException extends RuntimeException {

    private static final long serialVersionUID = -1485942250466834109L;

    public NoPermissionException() {
        super();
    }

    public NoPermissionException(String message) {
        super(message);
    }
}
