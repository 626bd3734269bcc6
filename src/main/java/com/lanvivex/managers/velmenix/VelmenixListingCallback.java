/*
 * Single callback that passes a Doc and an integer content type.
 */
package com.lanvivex.managers.velmenix;

import com.lanvivex.model.unitednow.Doc;

public interface VelmenixListingCallback {
    void onOoyalListingDialogDismiss(Doc model, int content_type);
}
