/*
 * Stores and reads the open-URL record of a goods item, keyed by goods id and goods type, by
 * passing each call straight to TbGoodsOpenurlDao. The caller chooses between insert and update,
 * and nothing here checks whether a record already exists.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.goods.center.biz.dao.TbGoodsOpenurlDao;
import cn.com.talrevex.goods.center.biz.service.TbGoodsOpenurlService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tbGoodsOpenurlService")
public class TbGoodsOpenurlServiceImpl implements TbGoodsOpenurlService {

    @Autowired
    private TbGoodsOpenurlDao tbGoodsOpenurlDao;

    @Override
    public TbGoodsOpenUrlDto findTbGoodsOpenurl(Long goodsId, Integer goodsType) {
        return tbGoodsOpenurlDao.findTbGoodsOpenurl(goodsId, goodsType);
    }

    @Override
    public void updateTbGoodsOpenurl(TbGoodsOpenUrlDto openUrl) {
        tbGoodsOpenurlDao.updateTbGoodsOpenurl(openUrl);
    }

    @Override
    public void insertTbGoodsOpenurl(TbGoodsOpenUrlDto openUrl) {
        tbGoodsOpenurlDao.insertTbGoodsOpenurl(openUrl);
    }
}
