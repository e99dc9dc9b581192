/*
 * An empty serializable transfer type; it declares only its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.equity;

import java.io.Serializable;

public class EquityGoodsRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
