package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 正式商品服务
 * <p>
 * 这些都是供其他应用使用的服务
 *
 */
@Deprecated
public interface RemoteTalrevexItemGoodsService {

    /**
     * 根据主键集合，查询数据库
     *
     * @param ids
     * @return List<ItemDto>
     */
    @Deprecated
    DubboResult<List<ItemDto>> findByIds(List<Long> ids);

}
