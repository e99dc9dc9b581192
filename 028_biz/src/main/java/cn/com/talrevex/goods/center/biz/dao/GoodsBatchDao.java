/*
 * Declares storage of goods batches per goods type and goods id: creation with a coupon type and
 * start and end days, lookups, importing flag, status changes, deletion and stock id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

public interface GoodsBatchDao {

    public Long insert(GoodsTypeEnum gtype, Long gid, CouponType batchType, Date startDay, Date endDay);

    public GoodsBatchEntity select(Long id);

    public List<GoodsBatchEntity> selectNotDeletedByGtypeGid(GoodsTypeEnum gtype, long gid);

    public List<GoodsBatchEntity> selectNotDeletedNotExpiredGtypeGid(GoodsTypeEnum gtype, long gid);

    public void updateImportingYes(Long id);

    public void updateImportingNo(Long id);

    public int updateStatusUsed(Long id);

    public int updateStatusUsing(Long id);

    public int updateStatusNotUsed(Long id);

    /**
     * Deletion and stock id updates take gtype and gid along with the batch id; the status updates
     * take only the id.
     */
    public int deleteBatch(GoodsTypeEnum gtype, long gid, Long id);

    public int updateStockId(GoodsTypeEnum gtype, long gid, Long id, Long stockId);
}
