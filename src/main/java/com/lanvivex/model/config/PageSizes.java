/*
 * Holds page-size counts read from JSON; four of the five getters replace 0, whether absent or
 * unset, with a fixed number.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class PageSizes {

    @SerializedName("inbox")
    public int inboxpage;
    @SerializedName("followedItemsSync")
    public int followedItemsSync;
    @SerializedName("historyItemsSync")
    public int historyItemsSync;
    @SerializedName("libraryItemsSync")
    public int libraryItemsSync;
    @SerializedName("ratedItemsSync")
    public int ratedItemsSync;

    /**
     * An inbox value of 0 returns 30, so an unset object gives 30 while a configured 15 gives 15;
     * negative values pass through unchanged.
     */
    public int getInboxpageCount() {
        if (inboxpage == 0){
            return 30;
        }else
            return inboxpage;
    }

    public void setInboxpageCount(int inboxpage) {
        this.inboxpage = inboxpage;
    }

    /**
     * The followed, history and library sync sizes each fall back to 100 when their value is 0.
     */
    public int getFollowedItemsSync(){
        if (followedItemsSync == 0)
        {
            return 100;
        }
        return followedItemsSync;
    }

    public void setFollowedItemsSync(int followedItemsSync) {
        this.followedItemsSync = followedItemsSync;
    }

    public int getHistoryItemsSync() {
        if (historyItemsSync == 0)
        {
            return 100;
        }
        return historyItemsSync;
    }

    public void setHistoryItemsSync(int historyItemsSync) {
        this.historyItemsSync = historyItemsSync;
    }

    public int getLibraryItemsSync() {
        if (libraryItemsSync == 0)
        {
            return 100;
        }
        return libraryItemsSync;
    }

    public void setLibraryItemsSync(int libraryItemsSync) {
        this.libraryItemsSync = libraryItemsSync;
    }

    /**
     * There is no fallback here: an absent "ratedItemsSync" key returns 0, unlike the other sync
     * sizes.
     */
    public int getRatedItemsSync() {
        return ratedItemsSync;
    }

    public void setRatedItemsSync(int ratedItemsSync) {
        this.ratedItemsSync = ratedItemsSync;
    }
}
