/**
 * Sets, at package level, the goods-center service name and a Hystrix coreSize for these client
 * interfaces.
 */
@AdvancedFeignClient("goods-center")
@FeignHystrixProperty(name = "coreSize", value = "200")
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
