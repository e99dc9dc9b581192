/*
 * An enum with no constants, so it has no usable values.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

public enum AppItemLockTypeEnum {
}
