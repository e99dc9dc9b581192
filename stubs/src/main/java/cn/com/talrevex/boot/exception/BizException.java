/*
 * Stand-in for the maker's business exception (cn.com.talrevex.boot): thrown by remote-service methods.
 */
package cn.com.talrevex.boot.exception;

public class BizException extends Exception {

    private static final long serialVersionUID = 1L;
}
