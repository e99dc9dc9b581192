package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AppItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private Date autoOffDate;
    private Date gmtCreate;
    /** bit i set: op type i (ItemBaseDto.OpType*) is on */
    private Integer operationsType;

    public boolean isOpTypeAppItem(int opType) {
        return operationsType != null && (operationsType & (1 << opType)) != 0;
    }
}
