/*
 * Stand-in for the maker's boot library: SpringEnvironmentUtils, which tells the environment the program runs in.
 */
package cn.com.talrevex.boot.utils;

public class SpringEnvironmentUtils {

    /** true when the active Spring profiles (system property spring.profiles.active) name "test" */
    public static boolean isTestEnv() {
        return System.getProperty("spring.profiles.active", "").contains("test");
    }
}
