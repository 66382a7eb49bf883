/*
 * Lenient conversion of arbitrary objects to boolean or int, where null, blank or unparsable input
 * yields the caller's default instead of an exception.
 */
package com.torrorex;

/**
 * 类型转换工具
 */
public class Conv {

    /**
     * 转换为布尔值，无法转换时返回默认值
     */
    public static boolean asBoolean(Object value, boolean defaultValue) {
        String s = value == null ? "" : value.toString().trim();
        // Only "true" or "false" are accepted, in any letter case, so "yes", "1" or null give the
        // default.
        if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(s);
        }
        return defaultValue;
    }

    /**
     * 转换为整数，无法转换时返回默认值
     */
    public static int asInteger(Object value, int defaultValue) {
        String s = value == null ? "" : value.toString().trim();
        try {
            // For example, " 42 " trims to 42, while "abc", null or "3000000000" (out of int
            // range) all end in the default.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
