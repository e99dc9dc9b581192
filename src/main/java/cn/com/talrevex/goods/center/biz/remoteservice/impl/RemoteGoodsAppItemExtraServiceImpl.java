/*
 * Exposes item extra data keyed by app item id over Dubbo, copying between AppItemExtraDto and
 * AppItemExtraEntity with BeanUtils and delegating each operation to AppItemExtraService. Every
 * method returns a success result and none catches exceptions, so service errors propagate to the
 * caller.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsAppItemExtraService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemExtraDto;
import cn.com.talrevex.goods.center.biz.entity.AppItemExtraEntity;
import cn.com.talrevex.goods.center.biz.service.item.AppItemExtraService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteGoodsAppItemExtraService")
public class RemoteGoodsAppItemExtraServiceImpl implements RemoteGoodsAppItemExtraService {

    @Autowired
    private AppItemExtraService appItemExtraService;

    @Override
    public DubboResult<AppItemExtraDto> findByAppItemId(Long appItemId) {
        AppItemExtraEntity entity = appItemExtraService.findByAppItemId(appItemId);
        // A missing row gives a success result whose data is null, not a fail result.
        AppItemExtraDto result = (entity == null) ? null : BeanUtils.copy(entity, AppItemExtraDto.class);
        return DubboResult.successResult(result);
    }

    @Override
    public DubboResult<Integer> insert(AppItemExtraDto appItemExtra) {
        // Returns the service's int result unchanged.
        return DubboResult
                .successResult(appItemExtraService.insert(BeanUtils.copy(appItemExtra, AppItemExtraEntity.class)));
    }

    @Override
    public DubboResult<Integer> updateByAppItemId(AppItemExtraDto appItemExtra) {
        return DubboResult.successResult(
                appItemExtraService.updateByAppItemId(BeanUtils.copy(appItemExtra, AppItemExtraEntity.class)));
    }

    @Override
    public DubboResult<Integer> deleteByAppItemId(Long appItemId) {
        // The id goes to the service without a null check.
        return DubboResult.successResult(appItemExtraService.deleteByAppItemId(appItemId));
    }

    @Override
    public DubboResult<Integer> insertOrUpdateByAppItemId(AppItemExtraDto appItemExtra) {
        // The service decides between insert and update; this method only converts the DTO and
        // wraps the result.
        return DubboResult.successResult(appItemExtraService
                .insertOrUpdateByAppItemId(BeanUtils.copy(appItemExtra, AppItemExtraEntity.class)));
    }

}
