/*
 * Callback fired when a DFP ad is clicked, with no arguments.
 */
package com.lanvivex.interfaces;

public interface DfpAdClickListener {
    void onDfpAdClick();
}
