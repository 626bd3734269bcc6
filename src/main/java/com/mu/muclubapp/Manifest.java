/*
 * Holds permission name strings as constants in a nested permission class, so code can refer to
 * them instead of repeating the literals.
 */
package com.mu.muclubapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mu.muclubapp.permission.C2D_MESSAGE";
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String RESTRICT_ACCESS = "com.mu.muclubapp.RESTRICT_ACCESS";
    }
}
