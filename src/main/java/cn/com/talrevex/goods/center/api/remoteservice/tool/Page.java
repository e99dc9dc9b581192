package cn.com.talrevex.goods.center.api.remoteservice.tool;

import java.io.Serializable;

public class Page<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
