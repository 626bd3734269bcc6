/*
 * Declares a static, argument-free registration method, callable without an instance, whose body
 * is empty.
 */
package com.lanvivex.managers.social;

public class TwitterManager {
    public static void twitterRegister() {
    }
}
