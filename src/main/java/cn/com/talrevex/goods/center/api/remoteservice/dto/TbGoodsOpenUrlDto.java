/*
 * A serializable row that TbGoodsOpenurlService returns; ImmediatelyButtonBackendBoImpl uses its
 * openType to decide whether the button's url and text apply.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 商品的立即使用按钮(跳转)配置, 按商品 id 与商品类型一条
 */
@Data
public class TbGoodsOpenUrlDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long goodsId;
    private Integer goodsType;
    private String url;
    private String btnText;
    /** 打开方式: 1 电脑端按钮, 2 移动端按钮 */
    private Integer openType;
}
