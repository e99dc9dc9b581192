/*
 * An empty serializable transfer type; it declares only its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.banner;

import java.io.Serializable;

public class PlatformBannerEditDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
