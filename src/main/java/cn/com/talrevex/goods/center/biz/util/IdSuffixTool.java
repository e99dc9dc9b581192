/*
 * Builds a four-character sharding table suffix from an id.
 */
package cn.com.talrevex.goods.center.biz.util;

public class IdSuffixTool {

	public static String getTableSuffix(Long id){
		//按id对1024取模，左补零到4位作为分表后缀
		Long tbInt = id % 1024L;
		String tb = tbInt + "";
		// Example: id 1234 gives 1234 % 1024 = 210, padded to "0210".
		if(tbInt < 10){
			tb = "000" + tbInt;
		}else if(tbInt < 100){
			tb = "00" + tbInt;
		}else if(tbInt < 1000){
			tb = "0" + tbInt;
		}
		return tb;
	}
	
}
