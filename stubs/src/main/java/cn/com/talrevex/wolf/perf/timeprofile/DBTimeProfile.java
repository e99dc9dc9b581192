/*
 * Stand-in for the maker's wolf library: DBTimeProfile, which times database calls for its profiler.
 * No profiler here: entering and releasing a section do nothing.
 */
package cn.com.talrevex.wolf.perf.timeprofile;

public final class DBTimeProfile {

    private DBTimeProfile() {
    }

    public static void enter(String name) {
    }

    public static void release() {
    }
}
