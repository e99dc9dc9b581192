/*
 * Declares storage for filter configuration rows identified by a target id, filter type and seller
 * id triple, plus reads of the target ids for a seller and type and of a goods item's seller and
 * categories.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;

import java.util.List;

public interface PCGFilterConfigDao {

    Long insert(long targetId, int filterType, long sellerId);

    int delete(long targetId, int filterType, long sellerId);

    PCGFilterConfigEntity select(Long id);

    List<Long> selectPCGFilterTargetIds(Long sellerId, Integer filterType);

    Long selectGoodsSeller(Long goodsId);

    List<Long> selectGoodsCategory(Long goodsId);

    PCGFilterConfigEntity select(long targetId, int filterType, long sellerId);
}
