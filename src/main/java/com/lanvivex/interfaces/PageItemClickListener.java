/*
 * Callback that reports an item click with its view and position.
 */
package com.lanvivex.interfaces;

import android.view.View;

public interface PageItemClickListener {
    void onItemClick(View v, int position);
}
