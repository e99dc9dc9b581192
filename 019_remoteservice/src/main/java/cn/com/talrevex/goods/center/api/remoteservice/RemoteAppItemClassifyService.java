/*
 * Manages app item classification tags and their relations to app items and activities. This
 * covers lookups by id or app, paging, payload-based ordering, top placement, and inserting and
 * deleting relations, singly or in batches. Only some methods wrap results in DubboResult; the
 * rest return plain values or void, so callers deal with two result styles. Paging comes in three
 * forms: findByCount and findByLimit driven by a query Map, findByCountNew and findByLimitNew
 * driven by appId and an offset, and findByLimitNewByAppAndName returning a Page.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

/**
 * 应用的商品分类标签关联表
 * */
@AdvancedFeignClient
public interface RemoteAppItemClassifyService {

    /**
     * 通过主键查找分类标签
     */
    public DubboResult<AppItemClassifyDto> find(Long id);
    DubboResult<Integer> deleteRelationAppItem(Long appItemId);

    public List<AppItemClassifyDto> findByIds(List<Long> ids);

    public List<AppItemClassifyDto> findAllByAppId(Long appId);

    /**
     * 更新分类标签名
     */
    void update(AppItemClassifyDto appItemClassifyDto);

    /**
     * 改变商品分类关联的优先级
     * @param fromAppItemClassifyId 需要修改的商品
     * @param toAppItemClassifyId 修改为
     */
    void sortByClassifyPayload(Long appId, Long fromAppItemClassifyId, Long toAppItemClassifyId,
                               Integer fromPayload, Integer toPayload);

    void setTop(Long appId, Long classifyId, Long appItemId);

    void cancleTop(Long appId, Long classifyId, Long appItemId);

    Long findByCount(Map<String, Object> queryParams);

    List<AppItemClassifyDto> findByLimit(Map<String, Object> queryParams);

    Integer deleteClassifyAllAppItem(Long classifyId);

    int deleteClassifyAppItem(Long classifyId, Long appItemId);

    int batchInsert(List<Map<String, Object>> appItemClassifyRelations);

    List<Long> findAllAppItemById(Long classifyId);

    int deleteAppItemRelation(List<Long> delAppItemIds, Long classifyId);

    void insert(AppItemClassifyDto appItemClassifyDto);

    Integer findMaxPayload(Long classifyId);

    Integer updatePayload(Long classifyId, Long appItemId, Integer payload);


    Long findByCountNew(Long appId);

    /**
     * This takes pageOffset, while findByLimitNewByAppAndName below takes pageNo, so the two
     * paging calls do not accept the same numbers for the same page.
     */
    List<AppItemClassifyDto> findByLimitNew(Long appId, int pageOffset, int pageSize);

    Page<AppItemClassifyDto> findByLimitNewByAppAndName(Long appId, String name, int pageNo, int pageSize);

    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    int deleteClassifyActivity(Long classifyId, Long appItemId);

    int deleteActivityRelation(List<Long> delOpActivityIds, Long classifyId);

    List<Long> findAllOpActivityIdById(Long classifyId);


    /**
     * Each javatuples Pair holds an Integer as its first value and a Long as its second, matching
     * the type arguments, so getValue0 yields the Integer.
     */
    void sortClassify(Long appId, List<Pair<Integer, Long>> imageIdWithPayload);

    /**
     * The raw List parameter carries no element type, so the compiler accepts a list of any
     * elements here.
     */
    List<AppItemClassifyRelationDto> getByAppItemId(List headerId);

    int batchDeleteClassifyAppItem(Long classifyId, List<Long> appItemIds);

    int batchDeleteClassifyActivity(Long classifyId, List<Long> activityIds);

    int batchDeleteRelation(List<AppItemClassifyRelationDto> relationClassify);

    Map<Long,Integer> findMaxPayloadByClassifyIds(List<Long> classifyIds);

    List<AppItemClassifyRelationDto> findByClassifyIds(List<Long> classifyIds);
}
