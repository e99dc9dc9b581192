/*
 * Reads after-sale orders by id, with a row lock, or by order id, inserts and updates them, and
 * moves one to an outcome: agree and reject save an operator remark and time, while reject and
 * cancel also save a finish time.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbPostsaleOrdersEntity;

import java.util.Date;

public interface AmbPostsaleOrdersDAO {
    public AmbPostsaleOrdersEntity find(Long id);

    AmbPostsaleOrdersEntity findForUpdate(Long id);

    public AmbPostsaleOrdersEntity findByOrderId(Long id);

    public void insert(AmbPostsaleOrdersEntity ambPostsaleOrders);

    public void update(AmbPostsaleOrdersEntity ambPostsaleOrders);

    public void doAgree(Long id,String operateRemark,Date operateTime);

    public void doReject(Long id,String operateRemark,Date operateTime,Date finishTime);

    public void doCancel(Long id,Date finishTime);

    public void doComplete(Long id);

    public void doSuccess(Long id);
}
