/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;

public class MarketingItemCreditsSkuDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
