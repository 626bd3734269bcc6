/*
 * Callback interface that signals a text change and passes no data.
 */
package com.lanvivex.interfaces;

public interface ChangeTextListener {
    void textCallBack();
}
