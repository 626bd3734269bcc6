/*
 * A holder for the team grid's state: a filter list, a player response and two flags, with no
 * logic of its own. The filter list is created once and handed out by reference, so callers fill
 * and clear that same list rather than replacing it.
 */
package com.lanvivex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.lanvivex.model.teamgrid.PlayerGridResponse;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;

import java.util.ArrayList;

/**
 * Keeps the team grid's tab filters and first tab's players across configuration changes, so the
 * grid is not downloaded again on rotation.
 */
public class TeamGridViewModel extends ViewModel {
    /**
     * Final with no setter, so every call to getPageFilterList returns this one instance, and
     * edits made through it persist.
     */
    private final ArrayList<FilterDoc> pageFilterList = new ArrayList<>();
    private PlayerGridResponse firstTeamResponse;
    private boolean hasLoadedOnce = false;
    /**
     * Changed only through setDataAlreadyLoading; nothing in this class resets it.
     */
    private boolean dataAlreadyLoading = false;

    public ArrayList<FilterDoc> getPageFilterList() {
        return pageFilterList;
    }

    public PlayerGridResponse getFirstTeamResponse() {
        return firstTeamResponse;
    }

    public void setFirstTeamResponse(PlayerGridResponse firstTeamResponse) {
        this.firstTeamResponse = firstTeamResponse;
    }

    public boolean getHasLoadedOnce() {
        return hasLoadedOnce;
    }

    public void setHasLoadedOnce(boolean hasLoadedOnce) {
        this.hasLoadedOnce = hasLoadedOnce;
    }

    public boolean isDataAlreadyLoading() {
        return dataAlreadyLoading;
    }

    public void setDataAlreadyLoading(boolean dataAlreadyLoading) {
        this.dataAlreadyLoading = dataAlreadyLoading;
    }
}
