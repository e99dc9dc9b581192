/*
 * Query parameters for listing coupon codes: the goods as an item key, an optional batch id and
 * status filter, and the page number and page size.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsCouponQueryParamDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private ItemKeyDto itemKey;
    private Long batchId;
    private Integer status;
    private Integer pageNum;
    private Integer pageSize;
}
