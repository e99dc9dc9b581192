package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class ACGStockDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
