/*
 * Deprecated Dubbo entry that looks up items for a list of ids through TalrevexItemGoodsBo and
 * returns them as an ItemDto list in a success result.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteTalrevexItemGoodsService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.biz.bo.item.TalrevexItemGoodsBo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteTalrevexItemGoodsService")
@Deprecated
public class RemoteTalrevexItemGoodsServiceImpl implements RemoteTalrevexItemGoodsService {
    
    @Autowired
    private TalrevexItemGoodsBo talrevexItemGoodsBo;
    
    @Override
    public DubboResult<List<ItemDto>> findByIds(List<Long> ids) {
        // The ids list is passed on unchecked, so the Bo decides what empty or null input yields.
        return DubboResult.successResult(talrevexItemGoodsBo.findByIds(ids));
    }
    
}
