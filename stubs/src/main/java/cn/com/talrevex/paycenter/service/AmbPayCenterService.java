/*
 * Stand-in for the pay center's API: AmbPayCenterService, here only its parameters of a payment or a pay-back.
 */
package cn.com.talrevex.paycenter.service;

import lombok.Data;

import java.io.Serializable;

public interface AmbPayCenterService {

    @Data
    class AmbPayParams implements Serializable {

        private static final long serialVersionUID = 1L;

        private Long conusmerId;
        private Long appId;
        private String ordersSource;
    }
}
