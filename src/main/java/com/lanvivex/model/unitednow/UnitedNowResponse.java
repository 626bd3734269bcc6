package com.lanvivex.model.unitednow;

import java.util.ArrayList;

/**
 * Result of merging a new United Now page into the shown list: the merged list and how many of its
 * items are new.
 */
public class UnitedNowResponse {

    private ArrayList<Doc> list;
    private int newCount;

    public ArrayList<Doc> getList() {
        return list;
    }

    public void setList(ArrayList<Doc> list) {
        this.list = list;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }
}
