/*
 * Remote contract that returns the item keys for the home page auto-recommend area, given a user
 * id and a device type.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAutoRecommendService {

	/**
	 * 返回积分中心首页自动推荐区域中的兑吧商品列表
	 * @param userId 用户id
	 * @param deviceType 设备类型
	 */
	DubboResult<List<ItemKeyDto>> findHomeAutoRecommend(Long userId,Integer deviceType);
}
