/*
 * Loads platform items by id from ItemDao and copies each entity into an ItemDto.
 */
package cn.com.talrevex.goods.center.biz.bo.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.biz.bo.item.TalrevexItemGoodsBo;
import cn.com.talrevex.goods.center.biz.dao.item.ItemDao;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Collections;
import java.util.List;

@Service("talrevexItemGoodsBo")
public class TalrevexItemGoodsBoImpl implements TalrevexItemGoodsBo {

    @Autowired
    private ItemDao itemDao;

    @Override
    public List<ItemDto> findByIds(List<Long> ids) {
        // Null or empty ids return an immutable empty list without a query, which is the result
        // transformAppItemList gets when no app item has an item id.
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        // Result order and count follow whatever findAllByIds returns; the callers here index the
        // list by id rather than relying on position.
        return BeanUtils.copyList(itemDao.findAllByIds(ids), ItemDto.class);
    }
}
