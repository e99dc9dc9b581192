/*
 * Stand-in for the maker's local ext api library: BizException, declared by remote-service methods.
 */
package cn.com.talrevex.local.ext.api.exception;

public class BizException extends Exception {

    private static final long serialVersionUID = 1L;
}
