/*
 * Holds a total count and a verified count for one equity id, with Lombok's @Data generating the
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.equity;

import lombok.Data;

import java.io.Serializable;

@Data
public class EquityVerificationCountDto implements Serializable {


    private static final long serialVersionUID = 6764341279151832666L;

    private Long equityId;

    private Long allCount;

    private Long verificationCount;


}
