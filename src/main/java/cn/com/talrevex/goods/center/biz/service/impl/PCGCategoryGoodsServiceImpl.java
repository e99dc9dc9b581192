/*
 * Maintains categories and their links to goods through two DAOs, with an integer payload giving
 * each row's position. Category writes clear the cached category list, and removals of goods links
 * clear the cached goods key of each category they touch. The cache is a RedisFilterCache built
 * per call on the injected template. findAll reads that cached list and falls back to the database
 * when it is null or empty.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryGoodsDto;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryDao;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;
import cn.com.talrevex.goods.center.biz.service.PCGCategoryGoodsService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pCGCategoryGoodsService")
public class PCGCategoryGoodsServiceImpl implements PCGCategoryGoodsService {

	@Autowired
	private PCGCategoryGoodsDao pcgCategoryGoodsDao;
	@Autowired
	private PCGCategoryDao pcgCategoryDao;
	@Autowired
	private RedisTemplate<String, String> redisTemplate;

	@Override
	public Boolean addGoods2Category(long categoryId, long pcgId, Integer payload) {
		// A null or zero payload places the goods after the highest payload in the category: with
		// a current maximum of 5, it gets 6.
		if (payload == null || payload == 0) {
			payload = pcgCategoryGoodsDao.selectMaxPayloadByCategory(categoryId);
			payload = payload + 1;
		}
		int ret = pcgCategoryGoodsDao.insertGoods2Category(categoryId, pcgId, payload);
		// True only when exactly one row was inserted.
		if (ret == 1) {	
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Boolean removeGoodsFromCategory(long categoryId, long pcgId) {
		int ret = pcgCategoryGoodsDao.deleteGoods2Category(categoryId, pcgId);
		// The category's cached goods key is cleared whether or not a row was deleted.
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryGoodsRedisKey(String.valueOf(categoryId)));
		if (ret == 1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	@Transactional("pcg")
	public Boolean removeCategory(long categoryId) {
		// Both cache keys are cleared before the two deletes, which run inside the pcg
		// transaction; the method returns true unconditionally.
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryGoodsRedisKey(String.valueOf(categoryId)));
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryRedisKey());
		pcgCategoryDao.delete(categoryId);
		pcgCategoryGoodsDao.deleteCategoryRelation(categoryId);
		return true;
	}

	@Override
	public Boolean deleteAllByPcgId(long pcgId) {
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		// Links are read before they are deleted because they are this method's only source for
		// which categories' cached goods keys to clear; after deleteGoodsRelation they could not
		// be found.
		List<PCGCategoryGoodsEntity> pcgs = pcgCategoryGoodsDao.selectByGoods(pcgId);
		for(PCGCategoryGoodsEntity p : pcgs){
			redisFilterCache.clearFilterCache(redisFilterCache.getCategoryGoodsRedisKey(String.valueOf(p.getCategoryId())));
		}
		pcgCategoryGoodsDao.deleteGoodsRelation(pcgId);
		return true;
	}

	@Override
	public Long addCategory(String name, Integer payload) {

		// Same append rule as for goods, taken over all categories: with a current maximum of 3,
		// the new category gets 4.
		if (payload == null || payload == 0) {
			payload = pcgCategoryDao.selectMaxPayloadByCategory();
			payload = payload + 1;
		}
		Long id = pcgCategoryDao.insert(name, payload);
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		// The list key is cleared after the insert so the next findAll reads the new row from the
		// database.
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryRedisKey());
		return id;
	}

	@Override
	public void updateNameAndPayload(Long id, String name, Integer payload) {
		pcgCategoryDao.updateNameAndPayload(id, name, payload);
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryRedisKey());
	}

	@Override
	public void updateCategoryPayload(Long id, int payload) {
		pcgCategoryDao.updatePayload(id, payload);
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryRedisKey());
	}

	@Override
	public List<PCGCategoryEntity> findAll() {
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		List<PCGCategoryEntity>categorys=redisFilterCache.getFilterListCache(redisFilterCache.getCategoryRedisKey(), PCGCategoryEntity.class);
		// An empty cached list is treated as a miss, so the database is queried whenever the cache
		// holds no categories.
		if(categorys==null||categorys.isEmpty()){
			categorys= pcgCategoryDao.selectAll();
		}
		return categorys;
	}

	@Override
	public PCGCategoryEntity findCategory(Long id) {
		return pcgCategoryDao.select(id);
	}

	@Override
	public void sortCategories(List<PCGCategoryDto> categories) {
		// Each DTO's payload is written separately, and the list cache is cleared once after the
		// loop.
		for (PCGCategoryDto dto : categories) {
			pcgCategoryDao.updatePayload(dto.getId(), dto.getPayload());
		}
		RedisFilterCache redisFilterCache=new RedisFilterCache(redisTemplate);
		redisFilterCache.clearFilterCache(redisFilterCache.getCategoryRedisKey());
	}

	@Override
	public void sortCategoryGoods(List<PCGCategoryGoodsDto> list) {
		for (PCGCategoryGoodsDto dto : list) {
			pcgCategoryGoodsDao.updatePayload(dto.getCategoryId(), dto.getPcgId(), dto.getPayload());
		}
	}

	@Override
	public List<PCGCategoryGoodsEntity> findAllGoodsByCategory(long categoryId) {
		return pcgCategoryGoodsDao.selectByCategory(categoryId);
	}

	@Override
	public List<PCGCategoryGoodsEntity> findAllGoodsByCateIds(List<Long> catIds) {
		// An empty id list returns an immutable empty list without querying the DAO.
		if(catIds.isEmpty()){
			return Collections.emptyList();
		}
		return pcgCategoryGoodsDao.selectAllGoodsByCateIds(catIds);
	}

}
