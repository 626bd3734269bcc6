package com.lanvivex.interfaces;

/**
 * Button callbacks of the app's alert dialogs. Each gets the request code the dialog was shown
 * with, so one listener can tell its dialogs apart.
 */
public interface AppAlertDialogListener {
    void onPrimaryButtonClickListener(int requestCode);

    void onSecondaryClickListener(int requestCode);

    void onTertiaryButtonClickListener(int requestCode);
}
