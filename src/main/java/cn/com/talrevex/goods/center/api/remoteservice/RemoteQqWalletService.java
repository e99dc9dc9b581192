package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.QqWalletDto;

import java.util.List;
import java.util.Map;

/**
 * Remote service for QqWalletDto records: query by a parameter map or by order number, insert, and
 * update.
 */
public interface RemoteQqWalletService {

	/**
	 * 根据参数查询QqWalletDto
	 * @param map
	 * @return
	 */
	List<QqWalletDto> findByMap(Map<String, Object> map);
	
	/**
	 * 根据订单号查询QqWalletDto
	 * @param orderNum
	 * @return
	 */
	QqWalletDto findByOrderNum(String orderNum);
	
	/**
	 * 新增QqWallet记录
	 * @param qqWalletDto
	 * @return
	 */
	Integer insertQqWallet(QqWalletDto qqWalletDto);
	
	Integer updateQqWallet(QqWalletDto qqWalletDto);
}
