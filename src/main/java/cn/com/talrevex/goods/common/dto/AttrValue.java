/*
 * Serializable data class with Lombok accessors; it has no fields besides serialVersionUID.
 */
package cn.com.talrevex.goods.common.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttrValue implements Serializable {

    private static final long serialVersionUID = 1L;
}
