/*
 * Stand-in for the consumer service's API: ConsumerDO, a consumer (user) of an app.
 */
package cn.com.talrevex.service.domain.dataobject;

import lombok.Data;

import java.io.Serializable;

@Data
public class ConsumerDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long appId;
}
