package com.lanvivex.interfaces;

/**
 * Told by MyUnitedUserFragment when its player image pop-up is closed.
 */
public interface popupImageListener {
    void imageCallBack();
}
