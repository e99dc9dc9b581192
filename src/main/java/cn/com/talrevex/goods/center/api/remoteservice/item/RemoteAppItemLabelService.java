package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemLabelRelDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemQueryDto;

import java.util.List;

/**
 * Labels of app items. The methods return bare values. deleteByAppItemId removes every label of
 * one app item, so delete followed by batchInsert replaces the whole set for that item.
 */
@AdvancedFeignClient
public interface RemoteAppItemLabelService {

    /**
     * 批量新增应用商品标签
     *
     * @param labels
     * @return 新增商品标签ID
     */
    List<Long> batchInsert(List<AppItemLabelRelDto> labels);

    /**
     * 根据应用商品Id查询商品标签
     *
     * @param appItemId
     * @return
     */
    List<AppItemLabelRelDto> findByAppItemId(Long appItemId);

    /**
     * 根据label name 查询Label List
     *
     * @param queryDto 查询条件
     * @return
     */
    Page<AppItemLabelRelDto> findByLabelNameIn(AppItemQueryDto queryDto);

    /**
     * 根据appItemId删除所有商品标签
     *
     * @param appItemId
     */
    void deleteByAppItemId(Long appItemId);
}
