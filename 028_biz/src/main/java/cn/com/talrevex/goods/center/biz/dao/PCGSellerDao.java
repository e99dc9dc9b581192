/*
 * Declares seller records with name, logo and payload: insert, updates, reads by id, list or all,
 * delete, and the highest payload.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;

import java.util.List;

public interface PCGSellerDao {

    public Long insert(String name, String logo, Integer payload);

    public int updateNamePayloadAndLogo(Long id, String name, String logo, Integer payload);

    public int updatePayload(Long id, int payload);

    public List<PCGSellerEntity> selectAll();

    public PCGSellerEntity select(Long id);

    public int delete(Long id);

    public List<PCGSellerEntity> selectByIds(List<Long> ids);

    public int selectMaxPayloadBySeller();
}
