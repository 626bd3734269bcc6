/*
 * Callback on logout dialog close, telling whether its action was performed.
 */
package com.lanvivex.interfaces;

public interface LogoutDialogListener {
    void handleDialogClose(boolean isActionPerformed);
}
