/*
 * Declares an empty public class with no fields or methods of its own.
 */
package cn.com.talrevex.goods.center.common;

public class Test {
}
