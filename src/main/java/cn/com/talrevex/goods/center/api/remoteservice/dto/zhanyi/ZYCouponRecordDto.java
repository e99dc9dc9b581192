package cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi;

import java.io.Serializable;

public class ZYCouponRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
