/**
 * Applies the Feign client annotation, with value goods, to this package.
 */
@AdvancedFeignClient("goods")
package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
