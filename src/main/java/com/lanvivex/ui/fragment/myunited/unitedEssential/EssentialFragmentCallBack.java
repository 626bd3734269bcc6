/*
 * Receives essentials card taps for tickets or the stadium; by default it ignores them.
 */
package com.lanvivex.ui.fragment.myunited.unitedEssential;

public interface EssentialFragmentCallBack {

    default public void openTicketOrStadium(String whichSection){}
}
