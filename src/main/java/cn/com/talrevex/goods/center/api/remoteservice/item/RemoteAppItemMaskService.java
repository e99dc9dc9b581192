package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemMaskingDto;

import java.util.List;

/**
 * No method here wraps its result in DubboResult; insert returns the Long directly. shopId is
 * documented as the app id.
 */
public interface RemoteAppItemMaskService {


    /**
     * @param shopId     应用Id
     * @param appItemId  应用内商品id
     * @return
     */
    AppItemMaskingDto findByAppIdAndItemId(Long shopId, Long appItemId);


    /**
     * 查询shopId应用下的渠道屏蔽列表
     *
     * @param shopId 应用Id
     * @return
     */
    List<AppItemMaskingDto> findAllByApp(Long shopId);


    /**
     * 管理员新增渠道屏蔽
     *
     * @param param
     * @return
     */
    Long insert(AppItemMaskingDto param);
}
