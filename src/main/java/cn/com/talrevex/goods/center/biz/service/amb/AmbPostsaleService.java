/*
 * Declares after-sale checks and actions for a sub-order. Two checks run before and after the form
 * is filled and signal refusal by throwing. submit and cancel act for a consumer, and two boolean
 * queries report submission state or page eligibility.
 */
package cn.com.talrevex.goods.center.biz.service.amb;

import cn.com.talrevex.goods.center.api.remoteservice.dto.amb.AmbPostsaleOrdersDto;

public interface AmbPostsaleService {

    void canSubmitPostsaleBeforeFill(Long subOrderId,Long goodsId) throws Exception;
    void canSubmitPostsaleAfterFill(Long subOrderId,Long goodsId,Long consumerId) throws Exception;
    void submit(AmbPostsaleOrdersDto apo,Long consumerId) throws Exception;
    void cancel(Long subOrderId,Long consumerId) throws Exception;
    boolean isSubmittedPostsale(Long subOrderId,Long consumerId) throws RuntimeException;
    boolean canSubmitPostsale4Page(Long subOrderId, Long consumerId) throws RuntimeException;
}
