package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private Date autoOffDate;
    /** bit i set: op type i (ItemBaseDto.OpType*) is on */
    private Integer operationsType;

    public boolean isOpTypeItem(int opType) {
        return operationsType != null && (operationsType & (1 << opType)) != 0;
    }
}
