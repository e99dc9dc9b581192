/*
 * Serializable carrier describing a redeem button: its target url and text plus Boolean switches
 * for showing use, asking for confirmation, custom jump and third-party pages, all reached through
 * plain getters and setters with no checks.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class ImmediatelyButtonDto implements Serializable {
    /**
     * Fixed so sender and receiver agree on the class version under Java serialization; if the two
     * sides' values differ, deserialization fails.
     */
    private static final long serialVersionUID = 817778386586796865L;
    /**
     * 跳转 url
     */
    private String url;

    /**
     * 是否显示立即使用
     */
    private Boolean showUse;

    /**
     * 是否需要提示
     */
    private Boolean confirm;

    /**
     * 立即兑换按钮 的文案
     */
    private String btnText;
    /**
     * 是否自定义立即兑换按钮跳转
     */
    private Boolean openUrl;
    /**
     * 是否跳转 至第三方页面
     */
    private Boolean specialApp;



    /* ---------- Getter/Setter ---------- */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getShowUse() {
        // The Boolean fields are wrappers left null until set, so callers unboxing them into
        // boolean must handle the unset case.
        return showUse;
    }

    public void setShowUse(Boolean showUse) {
        this.showUse = showUse;
    }

    public Boolean getConfirm() {
        return confirm;
    }

    public void setConfirm(Boolean confirm) {
        this.confirm = confirm;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public Boolean getSpecialApp() {
        return specialApp;
    }

    public void setSpecialApp(Boolean specialApp) {
        this.specialApp = specialApp;
    }

    public Boolean getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(Boolean openUrl) {
        this.openUrl = openUrl;
    }
}
