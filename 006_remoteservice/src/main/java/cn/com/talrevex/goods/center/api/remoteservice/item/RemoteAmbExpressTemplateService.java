package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * findPageList and findPageCount take an untyped Map<String, Object>, so the compiler does not
 * check its keys. Pass the same map to both so the list and the total are computed from the same
 * filter. type and name are plain Strings.
 */
public interface RemoteAmbExpressTemplateService {
    /**
     * 查询
     * @param id
     * @return
     */
    DubboResult<AmbExpressTemplateDto> find(Long id);

    /**
     * 插入
     * @param dto
     * @return
     */
    DubboResult<Long> insert(AmbExpressTemplateDto dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    DubboResult<Integer> update(AmbExpressTemplateDto dto);

    /**
     * 批量查询
     * @param params
     * @return
     */
    DubboResult<List<AmbExpressTemplateDto>> findPageList(Map<String, Object> params);

    /**
     * 批量查询总数
     * @param params
     * @return
     */
    DubboResult<Long> findPageCount(Map<String, Object> params);

    /**
     * 删除
     * @param id
     * @return
     */
    DubboResult<Integer> deleteTemplateById(Long id);

    /**
     * 批量
     * 根据appId and 类型查询
     * @param appId
     * @param type
     * @return
     */
    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndType(Long appId, String type);

    /**
     * 批量
     * 根据appId and 模板名称查询
     * @param appId
     * @param name
     * @return
     */
    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndName(Long appId, String name);

}
