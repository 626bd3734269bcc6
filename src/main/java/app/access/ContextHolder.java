/*
 * Holds a public, mutable Android Context reference that starts out null.
 */
package app.access;

import android.content.Context;

public final class ContextHolder {
    public Context appContext;

    public ContextHolder() {
    }
}
