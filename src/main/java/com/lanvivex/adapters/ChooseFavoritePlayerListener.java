/*
 * Callback fired after a favourite player choice is saved locally.
 */
package com.lanvivex.adapters;

public interface ChooseFavoritePlayerListener {
    public void updateListOnSelect();
}
