/*
 * Stand-in for the maker's wolf library: BeanUtils, copying the properties of one bean into a new one.
 * Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.utils;

import java.util.ArrayList;
import java.util.List;

public class BeanUtils {

    private BeanUtils() {
    }

    public static <T> T copy(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        org.springframework.beans.BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> copyList(List<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                targets.add(copy(source, targetClass));
            }
        }
        return targets;
    }
}
