/*
 * Interface with one call that maps a name string to a string result.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

public interface RemoteGoodsService {
    String hello(String name);
}
