/*
 * Lets a caller apply a lock on an app item described by an AppItemLockApplyDto, release every
 * lock a business id holds of one biz type on an item, and list the item's valid locks.
 * releaseBizAllLock takes the same appItemId, bizId and biz type that the apply DTO carries.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemLockApplyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemLockDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.AppItemLockBizTypeEnum;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAppItemLockService {

    /**
     * 商品锁定功能
     * @return 结果为true则表示成功，否则表示失败
     */
    boolean applyLock(AppItemLockApplyDto appItemLockApplyDto);


    /**
     * 业务解除业务id为bizId的所有业务类型为appItemLockBizType的商品锁定
     */
    boolean releaseBizAllLock(Long appItemId,Long bizId,AppItemLockBizTypeEnum appItemLockBizType);

    /**
     * 查询商品锁定列表
     */
    List<AppItemLockDto> findValidLockByAppItemId(Long appItemId);
}
