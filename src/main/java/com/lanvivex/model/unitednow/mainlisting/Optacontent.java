/*
 * Wraps a list of OptaValues entries under the JSON key "value" together with a context string,
 * two goal strings, a period and a minute/second timer. Part of it is passed between Android
 * components as a Parcelable. Only the context, goal strings and entry list travel through the
 * parcel, read back in the order written, so period comes back empty via its getter and the timer
 * as 0. clone copies only the entry list, each element through OptaValues.clone.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Optacontent implements Parcelable {

    @Expose
    @SerializedName("odata.context")
    private String odataContext;

    @SerializedName("GoalByLanviVex")
    private String goalByLanviVex;

    @SerializedName("GoalByOpponent")
    private String goalByOpponent;

    @SerializedName("Period")
    private String period;

    /**
     * Primitive ints, so a missing key or an unparcelled object leaves 0 rather than null.
     */
    @SerializedName("TimerMinutes")
    private int timerMinutes;

    @SerializedName("TimerSeconds")
    private int timerSeconds;

    public Optacontent()
    {}

    protected Optacontent(Parcel in) {
        odataContext = in.readString();
        goalByLanviVex = in.readString();
        goalByOpponent = in.readString();
        // A flag of 1 means the list was written; any other value gives a null list, which
        // getValue turns into a throwaway empty one.
        if (in.readByte() == 1) {
            value = new ArrayList<>();
            in.readList(value, OptaValues.class.getClassLoader());
        } else {
            value = null;
        }
    }

    /**
     * Returns the raw string, unlike getOdataContext and getPeriod, so null passes through.
     */
    public String getGoalByLanviVex() {
        return goalByLanviVex;
    }

    public void setGoalByLanviVex(String goalByLanviVex) {
        this.goalByLanviVex = goalByLanviVex;
    }

    public String getGoalByOpponent() {
        return goalByOpponent;
    }

    public void setGoalByOpponent(String goalByOpponent) {
        this.goalByOpponent = goalByOpponent;
    }

    /**
     * Same filtering as the OptaValues getters: null, "" or "null" in any case give "".
     */
    public String getOdataContext() {
        if (!TextUtils.isEmpty(odataContext)
                && !odataContext.equalsIgnoreCase("null")) {
            return odataContext;
        }
        return "";
    }

    public void setOdataContext(String odataContext) {
        this.odataContext = odataContext;
    }

    public static final Creator<Optacontent> CREATOR = new Creator<Optacontent>() {
        @Override
        public Optacontent createFromParcel(Parcel in) {
            return new Optacontent(in);
        }

        @Override
        public Optacontent[] newArray(int size) {
            return new Optacontent[size];
        }
    };

    public List<OptaValues> getValue() {
        return value == null ? new ArrayList<>() : value;
    }

    public void setValue(List<OptaValues> value) {
        this.value = value;
    }

    /**
     * Starts empty so clone can add into a new instance's list through getValue.
     */
    @Expose
    @SerializedName("value")
    private List<OptaValues> value = new ArrayList<>();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(odataContext);
        dest.writeString(goalByLanviVex);
        dest.writeString(goalByOpponent);
        if (value == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(value);
        }
    }
    /**
     * Example: two entries with three team rows each give a copy with two entries of three cloned
     * rows and nothing else; context, goals, period and timer stay unset.
     */
    @Override
    public Optacontent clone()  {
        Optacontent mOptacontent = new Optacontent();

        for(OptaValues mOptaValues:getValue()){
            mOptacontent.getValue().add(mOptaValues.clone());
        }

            return mOptacontent;
    }

    public String getPeriod() {
        if (!TextUtils.isEmpty(period)
                && !period.equalsIgnoreCase("null")) {
            return period;
        }
        return "";
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getTimerMinutes() {
        return timerMinutes;
    }

    public void setTimerMinutes(int timerMinutes) {
        this.timerMinutes = timerMinutes;
    }

    public int getTimerSeconds() {
        return timerSeconds;
    }

    public void setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
    }
}
