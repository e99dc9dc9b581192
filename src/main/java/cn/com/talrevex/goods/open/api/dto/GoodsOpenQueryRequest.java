/*
 * Open goods query request that adds no fields to those inherited from PageRequest.
 */
package cn.com.talrevex.goods.open.api.dto;

import cn.com.talrevex.wolf.entity.PageRequest;

public class GoodsOpenQueryRequest extends PageRequest {
    private static final long serialVersionUID = -6367345784667417883L;
}
