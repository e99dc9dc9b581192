/*
 * Stand-in for the maker's boot library: BizException, declared by remote-service methods.
 */
package cn.com.talrevex.boot.exception;

public class BizException extends Exception {

    private static final long serialVersionUID = 1L;
}
