/*
 * Callbacks for the news list buttons that load newer or older items.
 */
package com.lanvivex.interfaces;

public interface NewsListBottomButtonClickListener {
    void onLoadLatestNews();

    void onLoadOldNews();
}
