/*
 * Orders and pins an app's items by writing payload values through AppItemService inside "credits"
 * transactions. A payload at or above ITEM_TOP_START marks a pinned item. doPayloadReset gives the
 * first id in a list the highest payload. indexItemSort rewrites unpinned items from 0 upward.
 * setTop4IndexItem puts the new item ahead of the existing pinned ids and rewrites them from
 * ITEM_TOP_START, capped at ITEM_TOP_NUM. cancelTop4IndexItem sets the item's payload to one above
 * the app's current maximum.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.constant.DevCustomizedConstants;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.goods.center.biz.service.DevCustomizedService;
import cn.com.talrevex.goods.center.biz.service.item.AppItemService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DevCustomizedServiceImpl implements DevCustomizedService {


    @Autowired
    private AppItemService appItemService;



    @Transactional("credits")
    @Override
    public boolean indexItemSort(Long appId, List<Long> sortAppItemIds) throws GoodsException {

        if(sortAppItemIds==null || sortAppItemIds.isEmpty() || appId==null){
            throw new GoodsException(ErrorCode.E0404004);
        }
        List<AppItemEntity> existAppItems = appItemService.findByIds(sortAppItemIds);
        // The counts must match, so any id that findByIds does not return rejects the whole
        // request before anything is written.
        if(existAppItems.size()!=sortAppItemIds.size()){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(),"数据不匹配");
        }
        for(AppItemEntity appItem:existAppItems){
            if(appItem==null || !appItem.getAppId().equals(appId)){
                throw new GoodsException(ErrorCode.E0404004.getErrorCode(),"无权访问");
            }
            // Pinned items are refused here because resetting payloads from 0 would drop them
            // below ITEM_TOP_START.
            if(appItem.getPayload()>= DevCustomizedConstants.ITEM_TOP_START){
                throw new GoodsException(ErrorCode.E0404004.getErrorCode(),"排序项中存在置顶项");
            }
        }
        // For ids [a, b, c] this writes c=0, b=1, a=2.
        doPayloadReset(sortAppItemIds,0,appId);

        return true;
    }



    /**
     * rollbackFor makes any GoodsException thrown in this method, including the recount check
     * after the writes, undo the payload updates.
     */
    @Transactional(value = "credits", rollbackFor = GoodsException.class)
    @Override
    public boolean setTop4IndexItem(Long appId, Long appItemId) throws GoodsException {
        AppItemEntity appItem = appItemService.find(appItemId);
        if(appItem==null || !appItem.getAppId().equals(appId)){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(),"无权访问");
        }
        if(!"on".equals(appItem.getStatus())){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "没有上架的兑换项无法置顶");
        }
        if(appItem.getPayload()>=DevCustomizedConstants.ITEM_TOP_START){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "此商品项已为置顶状态");
        }
        List<Long> topIds = appItemService.findTopAppItemIdsDescByPayload(appId);
        // This checks the cap before the new item is added, so ITEM_TOP_NUM existing pinned items
        // already block a new one.
        if(topIds.size()>=DevCustomizedConstants.ITEM_TOP_NUM){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "置顶项数已经达到上限");
        }
        List<Long> newTopIds = Lists.newArrayList();
        // The new item goes first so that it gets the highest pinned payload; with topIds [x, y]
        // the writes are y=S, x=S+1, new=S+2, where S is ITEM_TOP_START.
        newTopIds.add(appItemId);
        newTopIds.addAll(topIds);
        doPayloadReset(newTopIds,DevCustomizedConstants.ITEM_TOP_START,appId);
        // Pinned items are recounted after the writes; if the count is over the limit, the
        // exception rolls back the reset.
        int topNum = appItemService.findTopAppItemIdsDescByPayload(appId).size();
        if(topNum>DevCustomizedConstants.ITEM_TOP_NUM){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "置顶项数已经达到上限");
        }
        return true;
    }



    @Transactional("credits")
    @Override
    public boolean cancelTop4IndexItem(Long appId, Long appItemId) throws GoodsException {
        AppItemEntity appItem = appItemService.find(appItemId);
        if(appItem==null || !appItem.getAppId().equals(appId)){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(),"无权访问");
        }
        if(appItem.getPayload()<DevCustomizedConstants.ITEM_TOP_START){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "此商品项不是置顶兑换项");
        }
        if(!"on".equals(appItem.getStatus())){
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "没有上架的兑换项不需要取消置顶");
        }
        // The item's new payload is one more than the app's maximum payload as returned by
        // findAppMaxPayload.
        int payload = appItemService.findAppMaxPayload(appId);
        appItemService.updateAppItemPayload(appId,appItemId,payload+1);
        return true;
    }


    private void doPayloadReset(List<Long> appItemIds,int start,Long appId){
        if(appItemIds==null || appItemIds.isEmpty() || appId==null){
            return;
        }
        int size = appItemIds.size();
        // the last id gets the lowest payload, the first id the highest
        for(int i=size; i>0;i--){
            // The loop walks from the last id to the first, so the last id gets start and the
            // first gets start+size-1; with size 3 and start 10, the payloads are 10, 11, 12.
            int payload = (size-i)+start;
            Long id = appItemIds.get(i-1);
            appItemService.updateAppItemPayload(appId,id,payload);
        }
        // Runs after every non-empty reset, for the same app as the payload writes.
        appItemService.updateOfflineAppItem4Disable(appId);
    }

}
