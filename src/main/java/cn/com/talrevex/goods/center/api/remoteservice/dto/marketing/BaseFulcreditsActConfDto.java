/*
 * Serializable holder of three int codes, 0, 1 and 2, for activity operation types: add weighting,
 * deduct points to offset cash, and lower the tier.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;

public class BaseFulcreditsActConfDto   implements  Serializable{
    private static final long serialVersionUID = -7816248404126109031L;

    /**
     * 活动操作类型-加权方式
     */
    public final static int OpTypeAddPromotion = 0;
    /**
     * 活动操作类型-扣分抵现
     */
    public final static int OpTypeCashConvert = 1;
    /**
     * 活动操作类型-降低档次
     */
    public final static int OpTypeDowngrade = 2;


}
