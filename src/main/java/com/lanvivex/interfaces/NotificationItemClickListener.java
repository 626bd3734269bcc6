/*
 * Callbacks for removing or opening a notification at a list position.
 */
package com.lanvivex.interfaces;

public interface NotificationItemClickListener {

    void onItemRemoved(int position);
    void  onItemClicked(int position);
}
