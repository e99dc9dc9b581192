/*
 * Stores a tags string per goods type and goods id, with insert, single and batch reads, and an
 * update of the tags by row id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;

import java.util.List;

public interface GoodsTagsDao {
	int insert(GoodsTagsEntity goodsTags);

	GoodsTagsEntity selectByGidAndGtype(Integer gtype, Long gid);

	int updateTagsById(Long id, String tags);
	
	List<GoodsTagsEntity> selectByGtypeAndGids(Integer gtype, List<Long> gids);
}
