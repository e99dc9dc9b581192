/*
 * Declares remote operations on app item classifies and on the relations that link a classify to
 * app items and to activities, including reordering those relations by an integer payload. Only
 * find and deleteRelationAppItem wrap their results in DubboResult; the other calls return plain
 * values or nothing. Paging comes in two forms: findByCount with findByLimit, both driven by an
 * untyped parameter map, and findByCountNew with findByLimitNew, keyed by app id.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

@AdvancedFeignClient
public interface RemoteAppItemClassifyService {

    /**
     * 根据id查询
     *
     * @return
     */
    DubboResult<AppItemClassifyDto> find(Long id);

    DubboResult<Integer> deleteRelationAppItem(Long appItemId);

    /**
     * 根据id列表查询
     *
     * @return
     */
    List<AppItemClassifyDto> findByIds(List<Long> ids);

    List<AppItemClassifyDto> findAllByAppId(Long appId);

    void update(AppItemClassifyDto classify);

    /**
     * 前端商品分类分页展示 --开始
     */
    void sortByClassifyPayload(Long appId, Long classifyId, Long appItemId, Integer oldPayload, Integer newPayload);

    /**
     * setTop and cancleTop take the same app id, classify id and app item id triple that
     * sortByClassifyPayload takes.
     */
    void setTop(Long appId, Long classifyId, Long appItemId);

    void cancleTop(Long appId, Long classifyId, Long appItemId);
    // 前端商品分类分页展示 --结束

    Long findByCount(Map<String, Object> params);

    /**
     * Pairs with findByCount above, which takes the same untyped parameter map, so a page of rows
     * and the total count can be fetched with one set of conditions.
     */
    List<AppItemClassifyDto> findByLimit(Map<String, Object> params);

    Integer deleteClassifyAllAppItem(Long classifyId);

    int deleteClassifyAppItem(Long classifyId, Long appItemId);

    /**
     * 批量导入商品详情映射表
     * @param classifyRelations
     * @return
     */
    int batchInsert(List<Map<String,Object>> classifyRelations);


    List<Long> findAllAppItemById(Long classifyId);

    int deleteAppItemRelation(List<Long> appItemIds, Long classifyId);

    void insert(AppItemClassifyDto appItemClassifyDto);
    /**
     * Works on the same integer payload that sortByClassifyPayload moves from oldPayload to
     * newPayload; findMaxPayloadByClassifyIds below is the batch form.
     */
    Integer findMaxPayload(Long classifyId);
    Integer updatePayload(Long id, Long selfId, Integer payload);

    Long findByCountNew(Long appId);

    /**
     * offset and pageNum are primitive ints, so unlike the Long ids in this interface they can
     * never be null.
     */
    List<AppItemClassifyDto> findByLimitNew(Long appId,int offset, int pageNum);

    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    int deleteClassifyActivity(Long classifyId, Long activityId);

    int deleteActivityRelation(List<Long> activityIds, Long classifyId);

    List<Long> findAllOpActivityIdById(Long classifyId);

    /**
     * Each javatuples Pair holds an Integer as value0 and a Long as value1.
     */
    void sortClassify(Long classifyId, List<Pair<Integer, Long>> pairs);

    /**
     * The parameter is a raw List, so the element type is not checked at compile time, whereas the
     * other relation calls take List<Long> for app item ids.
     */
    List<AppItemClassifyRelationDto> getByAppItemId(List appItemIds);

    int batchDeleteClassifyAppItem(Long classifyId, List<Long> appItemIds);

    int batchDeleteClassifyActivity(Long classifyId, List<Long> activityIds);

    int batchDeleteRelation(List<AppItemClassifyRelationDto> relationDtos);

    /**
     * Returns a map keyed by classify id, the batch form of findMaxPayload.
     */
    Map<Long,Integer> findMaxPayloadByClassifyIds(List<Long> classifyIds);
}
