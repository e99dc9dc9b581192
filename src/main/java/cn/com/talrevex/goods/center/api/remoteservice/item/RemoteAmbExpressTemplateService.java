/*
 * Declares remote operations on freight templates: lookup by id or by a list of ids, create,
 * update, delete by id, paged search, and filters by app with type or name.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 运费模板服务
 */
@AdvancedFeignClient
public interface RemoteAmbExpressTemplateService {

    DubboResult<AmbExpressTemplateDto> find(Long id);

    /**
     * Returns a plain list with no DubboResult wrapper, unlike find above.
     */
    List<AmbExpressTemplateDto> findList(List<Long> list);

    /**
     * 创建模板
     *
     * @param ambExpressTemplateDto
     * @return
     */
    DubboResult<Long> insert(AmbExpressTemplateDto ambExpressTemplateDto);

    /**
     * 更新模板
     *
     * @param ambExpressTemplateDto
     * @return
     */
    DubboResult<Integer> update(AmbExpressTemplateDto ambExpressTemplateDto);

    /**
     * findPageCount takes the same untyped map, so rows and total are fetched with matching
     * filters.
     */
    DubboResult<List<AmbExpressTemplateDto>> findPageList(Map<String, Object> params);

    DubboResult<Long> findPageCount(Map<String, Object> params);

    DubboResult<Integer> deleteTemplateById(Long id);

    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndType(Long appId, String type);

    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndName(Long appId, String name);

    /**
     * Takes no arguments, and, like findExpressTemplateByName, returns its result unwrapped.
     */
    List<AmbExpressTemplateDto> findTalrevexExpressTemplate();

    AmbExpressTemplateDto findExpressTemplateByName(String name);

}
