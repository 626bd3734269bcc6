/*
 * Callback pair for a dialog's positive and negative button taps.
 */
package com.lanvivex.interfaces;

public interface CustomDialogInterface {

    void positiveButtonClicked();

    void negativeButtonClicked();

}
