package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

/**
 * Remote client for item classify groups. Only find returns a DubboResult wrapper. Every other
 * call returns its value directly, so there is no wrapper to check there.
 */
@AdvancedFeignClient
public interface RemoteAppItemClassifyService {

    /**
     * Unlike the rest of this interface, the result is wrapped in DubboResult and must be
     * unwrapped by the caller.
     */
    DubboResult<AppItemClassifyDto> find(Long id);

    /**
     * 商品关联删除，同时将 appitem的classify_Id = null
     * @param appItemId
     * @return
     */
    DubboResult<Integer> deleteRelationAppItem(Long appItemId);

    /**
     * 根据ids获取多个分类对象
     * @param ids
     * @return
     */
    List<AppItemClassifyDto> findByIds(List<Long> ids);

    /**
     * 根据轮播图ID查询对应分类组
     * @param appItemSlideshowId
     * @return
     */
    List<AppItemClassifyDto> findAllByAppId(Long appItemSlideshowId);

    /**
     * 更新分组信息
     * @param appItemClassifyDto
     */
    void update(AppItemClassifyDto appItemClassifyDto);

    /**
     * 为某个分组下的商品排序
     * @param appId
     * @param classifyId
     * @param appItemId
     * @param oldPayload
     * @param newPayload
     */
    void sortByClassifyPayload(Long appId, Long classifyId, Long appItemId, Integer oldPayload, Integer newPayload);

    /**
     * 置顶_操作同时处理
     * @param appId
     * @param classifyId
     * @param appItemId
     */
    void setTop(Long appId, Long classifyId, Long appItemId);

    /**
     * 取消置顶_操作回退payload
     * @param appId
     * @param classifyId
     * @param appItemId
     */
    void cancleTop(Long appId, Long classifyId, Long appItemId);

    /**
     * 前段展示分组
     */
    /*APP项目分组数量查询*/
    Long findByCount(Map<String, Object> params);
    /*APP项目分组数量分页*/
    List<AppItemClassifyDto> findByLimit(Map<String, Object> params);

    /**
     * 将某个分组下的全部商品删除
     * @param ClassifyId
     * @return
     */
    Integer deleteClassifyAllAppItem(Long ClassifyId);
    /**
     * Single-item counterpart of deleteAppItemRelation. Note that the classify id comes first here
     * but last in deleteAppItemRelation, so the argument order differs between the two.
     */
    int deleteClassifyAppItem(Long ClassifyId, Long id);
    /**
     * 分组添加商品
     * @param rows
     */
    int  batchInsert(List<Map<String,Object>> rows);
    /**
     * 用于后台分组选择商品同步
     * @param classifyId
     * @return
     */
    List<Long> findAllAppItemById(Long classifyId);
    /**
     * 批量将分组下指定的商品删除
     * @param appItemIds
     * @param ClassifyId
     * @return
     */
    int deleteAppItemRelation(List<Long> appItemIds, Long ClassifyId);
    /**
     * 新增分组
     * @param appItemClassifyDto
     */
    void insert(AppItemClassifyDto appItemClassifyDto);



    /**
     * Returns a boxed Integer. Unboxing it into an int throws if the remote side yields null.
     */
    Integer findMaxPayload(Long classifyId);

    //绑定商品_修改权重
    Integer updatePayload(Long skuId, Long appId, Integer payload);

    /*APP项目分组数量查询*/
    Long findByCountNew(Long slideshowId);
    /*APP项目分组数量分页*/
    List<AppItemClassifyDto> findByLimitNew(Long  slideshowId, int offset, int pageSize);

    /**
     * Returns relation DTOs rather than classify DTOs. getByAppItemId at the end of this interface
     * gives the same type looked up from the item side.
     */
    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    /**
     * Activity counterpart of deleteClassifyAppItem. The classify id comes first here but last in
     * deleteActivityRelation.
     */
    int deleteClassifyActivity(Long classifyId, Long id);

    /**
     * Batch form of deleteClassifyActivity. Here the classify id comes last.
     */
    int deleteActivityRelation(List<Long> objectList, Long classifyId);

    /**
     * Activity counterpart of findAllAppItemById.
     */
    List<Long> findAllOpActivityIdById(Long classifyId);

    /**
     * 以实时数据自动排序分组（运营活动）
     * @param appId
     * @param pairList
     */
    void sortClassify(Long appId, List<Pair<Integer, Long>> pairList);

    /**
     * 通过appItemInfoId批量获取分组
     * @param objectList
     */
    List<AppItemClassifyRelationDto> getByAppItemId(List objectList);
}
