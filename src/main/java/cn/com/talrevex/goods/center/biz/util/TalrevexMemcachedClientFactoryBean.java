/*
 * Memcached client factory bean that holds an authentication descriptor and passes it to the
 * parent only when useauth is enabled at init.
 */
package cn.com.talrevex.goods.center.biz.util;

import net.spy.memcached.auth.AuthDescriptor;
import net.spy.memcached.spring.MemcachedClientFactoryBean;

public class TalrevexMemcachedClientFactoryBean extends MemcachedClientFactoryBean {

    private AuthDescriptor auth;
    private Boolean useauth = false;

    // 仅保存认证信息，是否生效由 init 根据 useauth 决定
    @Override
    public void setAuthDescriptor(AuthDescriptor to) {
        auth = to;
    }

	/**
	 * Call after both setters; a null useauth fails on unboxing here.
	 */
	public void init(){
        if(useauth){
            super.setAuthDescriptor(auth);
        }
    }



    public void setUseauth(Boolean useauth) {
        this.useauth = useauth;
    }
}
