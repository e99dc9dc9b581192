package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateOptionDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 运费模板选项服务接口
 */
@AdvancedFeignClient()
public interface RemoteAmbExpressTemplateOptionService {

    /**
     * 主键查找
     * @param id 运费模板选项id
     * @return 单个运费模板选项Dto
     */
    DubboResult<AmbExpressTemplateOptionDto> find(Long id);

    /**
     * 插入运费模板选项
     * @param ambExpressTemplateOptionDto 运费模板选项Dto
     * @return 运费模板选项id
     */
    DubboResult<Long> insert(AmbExpressTemplateOptionDto ambExpressTemplateOptionDto);

    /**
     * 更新运费模板选项
     * @param ambExpressTemplateOptionDto 运费模板选项Dto
     * @return 操作记录条数
     */
    DubboResult<Integer> update(AmbExpressTemplateOptionDto ambExpressTemplateOptionDto);

    /**
     * 根据运费模板id查询运费模板选项
     * @param templateId 运费模板id
     * @return 运费模板选项列表
     */
    DubboResult<List<AmbExpressTemplateOptionDto>> findByTemplateId(Long templateId);

    /**
     * 根据运费模板id列表查询运费模板选项
     * @param templateIdList 运费模板id列表
     * @return 运费模板选项列表
     */
    DubboResult<List<AmbExpressTemplateOptionDto>> findByTemplateIds(List<Long> templateIdList);

    /**
     * 根据运费模板id删除运费模板选项
     * @param templateId 运费模板id
     * @return 操作记录条数
     */
    DubboResult<Integer> deleteOptionByTemplateId(Long templateId);

    /**
     * 批量插入运费模板选项
     * @param ambExpressTemplateOptionDtoList 运费模板选项Dto列表
     * @return 操作记录条数
     */
    DubboResult<Integer> batchInsert(List<AmbExpressTemplateOptionDto> ambExpressTemplateOptionDtoList);
}
