package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateOptionDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * insert returns Long, while update, deleteOptionByTemplateId and batchInsert return Integer.
 * Deleting by template and then calling batchInsert are two separate remote calls. From the
 * caller's side they do not form one step.
 */
public interface RemoteAmbExpressTemplateOptionService {
    /**
     * 查询
     * @param id
     * @return
     */
    DubboResult<AmbExpressTemplateOptionDto> find(Long id);

    /**
     * 插入
     * @param dto
     * @return
     */
    DubboResult<Long> insert(AmbExpressTemplateOptionDto dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    DubboResult<Integer> update(AmbExpressTemplateOptionDto dto);

    /**
     * 根据模板查询
     * @param templateId
     * @return
     */
    DubboResult<List<AmbExpressTemplateOptionDto>> findByTemplateId(Long templateId);

    /**
     * 批量查询
     * @param ids
     * @return
      */
    DubboResult<List<AmbExpressTemplateOptionDto>> findByTemplateIds(List<Long> ids);


    /**
     * 根据模板删除
     * @param templateId
     * @return
     */
    DubboResult<Integer> deleteOptionByTemplateId(Long templateId);

    /**
     * 批量插入
     * @param dtos
     * @return
     */
    DubboResult<Integer> batchInsert(List<AmbExpressTemplateOptionDto> dtos);
}
