/*
 * Declares settlement of one sub-order for a goods id.
 */
package cn.com.talrevex.goods.center.biz.service.amb;

public interface AmbSettledService {
 void ambSettled(Long subOrderId,Long goodsId) throws Exception;
}
