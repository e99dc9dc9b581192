/*
 * Provides creation, editing, shelf status, deletion, search and paging for platform coupon goods
 * on top of PlatformCouponGoodsDao. Most methods pass straight through. findByIds indexes the
 * returned rows by id, and findPage combines a count query with an offset query to fill a Page.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.PlatformCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;
import cn.com.talrevex.goods.center.biz.service.PlatformCouponGoodsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service("platformCouponGoodsService")
public class PlatformCouponGoodsServiceImpl implements PlatformCouponGoodsService {

    @Autowired
    private PlatformCouponGoodsDao platformCouponGoodsDao;

    @Override
    public Long createPlatformCouponGoods(PCGInsertDto pcg) {
        platformCouponGoodsDao.insert(pcg);
        // The id is read back from pcg after the insert, so this relies on the DAO setting the
        // generated key on the DTO.
        return pcg.getId();
    }

    @Override
    public PlatformCouponGoodsEntity find(long id) {
        return platformCouponGoodsDao.selectByPcgId(id);
    }

    @Override
    public Map<Long, PlatformCouponGoodsEntity> findByIds(List<Long> ids) {
        Map<Long, PlatformCouponGoodsEntity> ret = new HashMap<>();
        // Ids with no row are absent from the map; if two rows share an id, the later one wins.
        for (PlatformCouponGoodsEntity e : platformCouponGoodsDao.selectByIds(ids)) {
            ret.put(e.getId(), e);
        }
        return ret;
    }

    @Override
    public void editPlatformCouponGoods(Long id, PCGEditDto pcg) {
        platformCouponGoodsDao.updateEditGoods(id, pcg);
    }

    @Override
    public boolean editPlatformCouponType(Long id, int type) {
        // True only when exactly one row was updated; zero, or more than one, counts as failure.
        return platformCouponGoodsDao.updateCouponType(id, type) == 1;
    }

    @Override
    public void onshelfGoods(Long id) {
        platformCouponGoodsDao.updateStatusOnShelf(id);
    }

    @Override
    public void offshelfGoods(Long id) {
        platformCouponGoodsDao.updateStatusOffShelf(id);
    }

    @Override
    public void deleteGoods(Long id) {
        platformCouponGoodsDao.markDelete(id);
    }

    @Override
    public List<PlatformCouponGoodsEntity> searchByName(String name) {
        return platformCouponGoodsDao.selectSearchByName(name);
    }

    @Override
    public Page<PlatformCouponGoodsEntity> findPage(String name, Integer status, int currentPage, int pageSize) {
        Page<PlatformCouponGoodsEntity> page = new Page<>(pageSize, currentPage);
        int count = platformCouponGoodsDao.selectCountBySearch(name, status);
        page.setTotalCount(count);
        // Rounds the page count up: count 21 with pageSize 10 gives 2 + 1 = 3 pages, and count 20
        // gives 2. A pageSize of 0 throws ArithmeticException here.
        page.setTotalPages(count % pageSize == 0 ? count / pageSize : count / pageSize + 1);
        // The offset (currentPage - 1) * pageSize makes currentPage 1-based: page 3 with size 10
        // starts at row 20.
        page.setList(platformCouponGoodsDao.selectBySearch(name, status, (currentPage - 1) * pageSize, pageSize));
        return page;
    }

    @Override
    public void editPCGSwitches(Long id, Long switches) {
        platformCouponGoodsDao.updateSwitches(id, switches);
    }
}
