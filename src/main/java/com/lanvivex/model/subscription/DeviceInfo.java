/*
 * Gson model for one page of linked devices: the device entries plus two counts. The results list
 * is null until it is set or parsed, and its getter returns it as is, so callers must handle null.
 */
package com.lanvivex.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfo {

    @SerializedName("results")
    @Expose
    private List<DeviceListResult> results = null;
    /**
     * objectsCount and totalCount are separate longs taken as the JSON gives them; each is 0 when
     * absent.
     */
    @SerializedName("objectsCount")
    @Expose
    private long objectsCount;
    @SerializedName("totalCount")
    @Expose
    private long totalCount;

    public List<DeviceListResult> getResults() {
        return results;
    }

    public void setResults(List<DeviceListResult> results) {
        this.results = results;
    }

    public long getObjectsCount() {
        return objectsCount;
    }

    public void setObjectsCount(long objectsCount) {
        this.objectsCount = objectsCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

}
