/*
 * Holds lowercase string constants, one per role name; STRIKER and FORWARD are separate values, so
 * a match on one never matches the other.
 */
package com.lanvivex.utilities;

public class CommonConstants {
    public static final String MANAGER = "manager";
    public static final String GOALKEEPER = "goalkeeper";
    public static final String DEFENDER = "defender";
    public static final String MIDFIELDER = "midfielder";
    public final static String STRIKER = "striker";
    public final static String FORWARD = "forward";
}
