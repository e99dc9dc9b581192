/*
 * Serializable remote user transfer object that declares no fields beyond serialVersionUID.
 */
package cn.com.talrevex.local.goods.center.api.dto;

import java.io.Serializable;

public class RemoteUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
