/*
 * Implements the coupon record operations on the SQL session inherited from BaseCreditsDao, and is
 * registered as the zYCouponRecordDao bean. Insert passes the DTO itself. The paged search, its
 * count and the file path update each build a parameter map from getBlankParams and fill it by
 * name.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.ZYCouponRecordDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("zYCouponRecordDao")
public class ZYCouponRecordDaoImpl extends BaseCreditsDao implements ZYCouponRecordDao {

    @Override
    public int insert(ZYCouponRecordDto entity) {
        return super.getSqlSession().insert(this.getStamentNameSpace("insert"), entity);
    }

    @Override
    public List<ZYCouponRecordDto> findCouponPage(String itemName, Integer start, Integer pageSize) {
        // The keys itemName, start and pageSize are the names the findCouponPage statement reads,
        // so renaming a key means changing the statement as well.
        Map<String, Object> paramMap = this.getBlankParams();
        paramMap.put("itemName", itemName);
        paramMap.put("start", start);
        paramMap.put("pageSize", pageSize);
        return this.getSqlSession().selectList(this.getStamentNameSpace("findCouponPage"), paramMap);
    }

    @Override
    public Integer findCouponPageCount(String itemName) {
        // Uses the same itemName filter as findCouponPage but without start or pageSize.
        Map<String, Object> paramMap = this.getBlankParams();
        paramMap.put("itemName", itemName);
        return this.getSqlSession().selectOne(this.getStamentNameSpace("findCouponPageCount"), paramMap);
    }

    @Override
    public int updateFilePath(Long id, String filePath) {
        // Both id and filePath go into the map by name, and the returned int is the session's
        // update result.
        Map<String, Object> paramMap = this.getBlankParams();
        paramMap.put("id", id);
        paramMap.put("filePath", filePath);
        return this.getSqlSession().update(this.getStamentNameSpace("updateFilePath"), paramMap);
    }
}
