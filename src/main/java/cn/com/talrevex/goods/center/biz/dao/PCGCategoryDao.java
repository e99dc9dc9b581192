package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;

import java.util.List;

/**
 * Declares category records with name and payload: insert, updates, reads by id, list or all,
 * delete, and the highest payload.
 */
public interface PCGCategoryDao {

    public Long insert(String name, Integer payload);

    public int updateNameAndPayload(Long id, String name, Integer payload);

    public int updatePayload(Long id, int payload);
    
    public List<PCGCategoryEntity> selectAll();

    public PCGCategoryEntity select(Long id);

    public int delete(Long id);

    public List<PCGCategoryEntity> selectByIds(List<Long> ids);

    public int selectMaxPayloadByCategory();

}
