/*
 * Inserts and fetches (by row id or order id) lookup rows for after-sale orders, and updates their
 * after-sale status or after-sale id.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbPostsaleOrderFasterEntity;

public interface AmbPostsaleOrderFasterDAO {
    void insert(AmbPostsaleOrderFasterEntity entity);

    AmbPostsaleOrderFasterEntity find(Long id);

    AmbPostsaleOrderFasterEntity findByOrderId(Long ordersId);

    void updatePostsaleStatusByPostsaleOrderId(Long postsaleOrderId, String postsaleStatus);

    void updatePostsaleById(Long id,Long postsaleId);
}
