/*
 * Exposes the item mark type lookup as a remote service. It delegates to MobileShowItemService and
 * wraps either the mark or the error message in a DubboResult.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteMobileShowItemService;
import cn.com.talrevex.goods.center.biz.service.item.MobileShowItemService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteMobileShowItemService")
public class RemoteMobileShowItemServiceImpl implements RemoteMobileShowItemService {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemoteMobileShowItemServiceImpl.class);

    @Autowired
    private MobileShowItemService mobileShowItemService;

    @Override
    public DubboResult<ItemMarkEnum> getMarkType(ItemKeyDto itemKey) {
        // Every exception is caught here, runtime ones included, so the remote caller never sees a
        // throw. It gets only a failed result carrying getMessage(), which is null when the
        // exception has no message.
        try {
            ItemMarkEnum itemMark = mobileShowItemService.getMarkType(itemKey);
            return DubboResult.successResult(itemMark);
        } catch (Exception e) {
            LOGGER.error("getMarkType error", e);
            return DubboResult.failResult(e.getMessage());
        }
    }
}
