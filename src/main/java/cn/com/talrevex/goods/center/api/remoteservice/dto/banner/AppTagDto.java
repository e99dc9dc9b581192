/*
 * Pairs an app id with its tags held in one String, as returned by
 * RemoteAppTagService.getAppTagById.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.banner;

import java.io.Serializable;

public class AppTagDto implements Serializable {

    private static final long serialVersionUID = -7811931795420554030L;

    private Long appId;
    private String appTags;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppTags() {
        return appTags;
    }

    public void setAppTags(String appTags) {
        this.appTags = appTags;
    }
}
