/*
 * Declares an empty service interface with no methods to implement.
 */
package cn.com.talrevex.goods.center.biz.service;

public interface PCGBlackManagerService {

}
