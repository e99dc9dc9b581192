/*
 * Declares the after-sale order actions agree, reject and cancel by sub-order id, completion for a
 * sub-order and goods id, and success by after-sale order id.
 */
package cn.com.talrevex.goods.center.biz.service.amb;

public interface AmbPostsaleOrdersService {

    void  agree(Long subOrderId,String remark );

    void  reject(Long subOrderId,String remark);

    void cancel(Long subOrderId);

    /**
     * 已返款
     * @param subOrderId
     * @throws Exception
     */
    void complete(Long subOrderId,Long goodsId) throws Exception;

    /**
     * 返款金额成功
     * @param postsaleOrderId
     */
    void doSuccess(Long postsaleOrderId);

}
