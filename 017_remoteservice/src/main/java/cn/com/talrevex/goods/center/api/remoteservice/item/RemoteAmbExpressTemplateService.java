package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 运费模板服务接口
 */
@AdvancedFeignClient()
public interface RemoteAmbExpressTemplateService {

    /**
     * 主键查找
     * @param id 运费模板id
     * @return 单个运费模板Dto
     */
    DubboResult<AmbExpressTemplateDto> find(Long id);

    /**
     * 插入
     * @param ambExpressTemplate 运费模板Dto
     * @return 运费模板id
     */
    DubboResult<Long> insert(AmbExpressTemplateDto ambExpressTemplate);

    /**
     * 更新
     * @param ambExpressTemplate 运费模板Dto
     * @return 操作记录条数
     */
    DubboResult<Integer> update(AmbExpressTemplateDto ambExpressTemplate);

    /**
     * 列表分页查询
     * @param params 查询参数
     * @return 运费模板列表
     */
    DubboResult<List<AmbExpressTemplateDto>> findPageList(Map<String, Object> params);

    /**
     * 分页计数
     * @param params 查询参数
     * @return 运费模板数量
     */
    DubboResult<Long> findPageCount(Map<String, Object> params);

    /**
     * 根据运费模板id删除
     * @param templateId 运费模板id
     * @return 操作记录条数
     */
    DubboResult<Integer> deleteTemplateById(Long templateId);

    /**
     * 根据app id和type查询
     * @param appId 应用id
     * @param type 运费模板类型
     * @return 运费模板列表
     */
    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndType(Long appId, String type);

    /**
     * 根据app id和name查询
     * @param appId 应用id
     * @param name 运费模板名称
     * @return 运费模板列表
     */
    DubboResult<List<AmbExpressTemplateDto>> findByAppIdAndName(Long appId, String name);

    /**
     * duiba原始运费模板
     */
    List<AmbExpressTemplateDto> findTalrevexExpressTemplate();

    /**
     * 根据名称查找
     */
    AmbExpressTemplateDto findExpressTemplateByName(String name);
}
