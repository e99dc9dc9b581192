/**
 * Package-level client settings: the name goods-center and a Hystrix property coreSize of 120.
 */
@AdvancedFeignClient("goods-center")
@FeignHystrixProperty(name = "coreSize", value = "120")
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
