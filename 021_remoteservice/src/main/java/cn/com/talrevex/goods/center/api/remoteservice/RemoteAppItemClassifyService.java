/*
 * Declares the remote operations for secondary classifies of app items and for their relation
 * rows. A relation row links a classify to an app item or an operating activity, with a payload
 * order value and an optional top payload. Callers read classifies by id, by app or by page, edit
 * relations one at a time or in batches, and reorder a classify by shifting payloads and top
 * payloads. Only find and deleteRelationAppItem wrap their result in DubboResult; every other
 * method returns its value directly or returns nothing.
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
 * 描述	: 我的分好类 奖品二次分类
 */
@AdvancedFeignClient
public interface RemoteAppItemClassifyService {
	DubboResult<AppItemClassifyDto> find(Long id);
	
	DubboResult<Integer> deleteRelationAppItem(Long appItemId);

	List<AppItemClassifyDto> findByIds(List<Long> ids);
	
	List<AppItemClassifyDto> findAllByAppId(Long appId);
	
	void update(AppItemClassifyDto appItemClassifyDto);
	
	/**
	 * Takes the item's current payload and the wanted payload as separate values, so the caller
	 * supplies both positions rather than a difference.
	 */
	void sortByClassifyPayload(Long appId, Long appItemId, Long sourceClassifyId, Integer sourcePayload, Integer targetPayload);
	
	void setTop(Long appId, Long appItemId, Long sourceClassifyId);
	
	void cancleTop(Long appId, Long appItemId, Long sourceClassifyId);
	
	/**
	 * Filters arrive as an untyped map, so the key names must match what the implementation reads;
	 * findByCountNew and findByLimitNew take a typed app id instead.
	 */
	Long findByCount(final Map<String, Object> params);
	
	List<AppItemClassifyDto> findByLimit(final Map<String, Object> params);

	Integer deleteClassifyAllAppItem(Long classifyId);

	int deleteClassifyAppItem(Long classifyId, Long appItemId);

	/**
	 * app_item_classify_relation指定分类id，可多选
	 */
	int batchInsert(List<Map<String, Object>> params);
	
	List<Long> findAllAppItemById(Long id);

	int deleteAppItemRelation(List<Long> ids, Long appItemId);

	void insert(AppItemClassifyDto appItemClassifyDto);

	/**
	 * 查询最底部的app_item_classify_relation.payload
	 */
	Integer findMaxPayload(Long appItemClassifyId);

	/**
	 * 更改payload
	 */
	Integer updatePayload(Long appItemClassifyId, Long appItemId, Integer payload);

	Long findByCountNew(Long appId);
	
	/**
	 * Takes a row offset, whereas findByLimitNewByAppAndName takes a page number and returns a
	 * Page.
	 */
	List<AppItemClassifyDto> findByLimitNew(Long appId, int offset, int pageSize);
	
	List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

	int deleteClassifyActivity(Long classifyId, Long activityId);

	int deleteActivityRelation(List<Long> ids, Long appItemId);

	List<Long> findAllOpActivityIdById(Long classifyId);

	void sortClassify(Long classifyId, List<Pair<Integer, Long>> pairList);
	
	/**
	 * The list parameter is raw, so the element type of appItemIds is not checked at compile time.
	 */
	List<AppItemClassifyRelationDto> getByAppItemId(List appItemIds);

	int batchDeleteClassifyAppItem(Long classifyId, List<Long> appItemIds);

	int batchDeleteClassifyActivity(Long classifyId, List<Long> activityIds);
	
	int batchDeleteRelation(List<AppItemClassifyRelationDto> params);

	/**
	 * The result map is keyed by classify id, so one call covers many classifies.
	 */
	Map<Long, Integer> findMaxPayloadByClassifyIds(List<Long> classifyIds);

	List<AppItemClassifyRelationDto> findByClassifyIds(List<Long> classifyIds);

	List<AppItemClassifyRelationDto> findByClassifyIdAndAppItemIds(Long appItemClassifyId, List<Long> appItemIds);

	Integer findMaxTopPayload(Long appItemClassifyId);

	/**
	 * Returns a primitive int, unlike findMaxTopPayload, so it cannot signal an empty classify
	 * with null.
	 */
	int findMinTopPayload(Long appItemClassifyId);

	void batchIncreasePayload(Long appItemClassifyId, int payload);

	void batchDecreasePayload(Long appItemClassifyId, int payload);

	void batchIncreasePayload4Top(Long appItemClassifyId, int payload);

	void batchDecreasePayload4Top(Long appItemClassifyId, int payload);

	/**
	 * The boxed Integer lets callers pass null, which matches the relation's nullable top payload.
	 */
	void updateTopPayload(Long appItemClassifyId, Long appItemId, Integer topPayload);

	/**
	 * Deprecated; batchIncreasePayload4Top takes the same arguments.
	 */
	@Deprecated
	void batchIncreaseTopPayload(Long appItemClassifyId, int payload);

	@Deprecated
	void batchDecreaseTopPayload(Long appItemClassifyId, int payload);

	Page<AppItemClassifyDto> findByLimitNewByAppAndName(Long appId, String name, int pageNo, int pageSize);

}
