/*
 * Maps a Gson payload whose keys are "position_t:<role>" facet names into one Category per role:
 * four playing positions and five staff roles. Three more categories, for top scorer, top
 * appearances and former manager, have no annotation and are filled through setters, as
 * TeamGrid.getLegendResponse does. Getters for the nine annotated roles return a new empty
 * Category instead of null, while the three legend getters return the field unchanged and may
 * return null. Parcelling writes all twelve fields, and the Parcel constructor reads them back in
 * the same order.
 */
package com.lanvivex.model.teamgrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Grouped implements Parcelable {

    /**
     * Gson matches keys case-sensitively; the four playing positions use lowercase role names
     * while the staff roles below are capitalised, so each string must match the payload exactly.
     */
    @SerializedName("position_t:goalkeeper")
    public Category mCategoryGoalKeeper;
    @SerializedName("position_t:midfielder")
    public Category mCategoryMidfielder;
    @SerializedName("position_t:defender")
    public Category mCategoryDefender;
    @SerializedName("position_t:forward")
    public Category mCategoryForward;

    @SerializedName("position_t:Manager")
    private Category mCategoryManager;
    @SerializedName("position_t:ReservesCoach")
    private Category mCategoryReserveCoach;
    @SerializedName("position_t:FirstTeamCoach")
    private Category mCategoryFirstTeamCoach;
    @SerializedName("position_t:AcademyCoach")
    private Category mCategoryAcademyCoach;
    @SerializedName("position_t:Physio")
    private Category mCategoryPhysio;
    /**
     * These three legend fields have no SerializedName, so in the shown code they are filled by
     * TeamGrid.getLegendResponse rather than by a "position_t:" key.
     */
    private Category mTopScorer;
    private Category mTopAppearances;
    private Category mFormerManager;

    public Grouped() {
    }

    /**
     * Null-safe: returns an empty Category, not stored in the field, when this role is absent, so
     * callers can chain into getmResponse without checks; each annotated role getter below down to
     * getmCategoryPhysio follows the same pattern.
     */
    public Category getmCategoryGoalKeeper() {
        if(mCategoryGoalKeeper == null)
            return new Category();
        return mCategoryGoalKeeper;
    }

    public void setmCategoryGoalKeeper(Category mCategoryGoalKeeper) {
        this.mCategoryGoalKeeper = mCategoryGoalKeeper;
    }

    public Category getmCategoryMidfielder() {
        if(mCategoryMidfielder == null)
            return new Category();
        return mCategoryMidfielder;
    }

    public void setmCategoryMidfielder(Category mCategoryMidfielder) {
        this.mCategoryMidfielder = mCategoryMidfielder;
    }

    public Category getmCategoryDefender() {
        if(mCategoryDefender == null)
            return new Category();
        return mCategoryDefender;
    }

    public void setmCategoryDefender(Category mCategoryDefender) {
        this.mCategoryDefender = mCategoryDefender;
    }

    public Category getmCategoryForward() {
        if(mCategoryForward == null)
            return new Category();
        return mCategoryForward;
    }

    public void setmCategoryForward(Category mCategoryForward) {
        this.mCategoryForward = mCategoryForward;
    }

    public Category getmCategoryManager() {
        if(mCategoryManager == null)
            return new Category();
        return mCategoryManager;
    }

    public void setmCategoryManager(Category mCategoryManager) {
        this.mCategoryManager = mCategoryManager;
    }

    public Category getmCategoryReserveCoach() {
        if(mCategoryReserveCoach == null)
            return new Category();
        return mCategoryReserveCoach;
    }

    public void setmCategoryReserveCoach(Category mCategoryReserveCoach) {
        this.mCategoryReserveCoach = mCategoryReserveCoach;
    }

    public Category getmCategoryFirstTeamCoach() {
        if(mCategoryFirstTeamCoach == null)
            return new Category();
        return mCategoryFirstTeamCoach;
    }

    public void setmCategoryFirstTeamCoach(Category mCategoryFirstTeamCoach) {
        this.mCategoryFirstTeamCoach = mCategoryFirstTeamCoach;
    }

    public Category getmCategoryAcademyCoach() {
        if(mCategoryAcademyCoach == null)
            return new Category();
        return mCategoryAcademyCoach;
    }

    public void setmCategoryAcademyCoach(Category mCategoryAcademyCoach) {
        this.mCategoryAcademyCoach = mCategoryAcademyCoach;
    }

    public Category getmCategoryPhysio() {
        if(mCategoryPhysio == null)
            return new Category();
        return mCategoryPhysio;
    }

    public void setmCategoryPhysio(Category mCategoryPhysio) {
        this.mCategoryPhysio = mCategoryPhysio;
    }

    /**
     * Reads the twelve categories in the exact order writeToParcel writes them; a new field must
     * be added at the same position on both sides or every later value lands in the wrong field.
     */
    protected Grouped(Parcel in) {
        mCategoryGoalKeeper = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryMidfielder = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryDefender = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryForward = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryManager = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryReserveCoach = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryFirstTeamCoach = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryAcademyCoach = (Category) in.readValue(Category.class.getClassLoader());
        mCategoryPhysio = (Category) in.readValue(Category.class.getClassLoader());
        mTopScorer = (Category) in.readValue(Category.class.getClassLoader());
        mTopAppearances = (Category) in.readValue(Category.class.getClassLoader());
        mFormerManager = (Category) in.readValue(Category.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records null too, so a missing role comes back as null after the round trip
        // and its getter then supplies the empty fallback.
        dest.writeValue(mCategoryGoalKeeper);
        dest.writeValue(mCategoryMidfielder);
        dest.writeValue(mCategoryDefender);
        dest.writeValue(mCategoryForward);
        dest.writeValue(mCategoryManager);
        dest.writeValue(mCategoryReserveCoach);
        dest.writeValue(mCategoryFirstTeamCoach);
        dest.writeValue(mCategoryAcademyCoach);
        dest.writeValue(mCategoryPhysio);
        dest.writeValue(mTopScorer);
        dest.writeValue(mTopAppearances);
        dest.writeValue(mFormerManager);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike the role getters, returns the raw field, which is null when TeamGrid had no
     * top-scorer category to pass in.
     */
    public Category getmTopScorer() {
        return mTopScorer;
    }

    public void setmTopScorer(Category mTopScorer) {
        this.mTopScorer = mTopScorer;
    }

    /**
     * May return null, as with the other two legend getters.
     */
    public Category getmTopAppearances() {
        return mTopAppearances;
    }

    /**
     * Debug output; Category does not override toString, so each nested category prints as its
     * class name and hash, or as "null" when absent.
     */
    @Override
    public String toString() {
        return "Grouped{" +
                "mCategoryGoalKeeper=" + mCategoryGoalKeeper +
                ", mCategoryMidfielder=" + mCategoryMidfielder +
                ", mCategoryDefender=" + mCategoryDefender +
                ", mCategoryForward=" + mCategoryForward +
                ", mCategoryManager=" + mCategoryManager +
                ", mCategoryReserveCoach=" + mCategoryReserveCoach +
                ", mCategoryFirstTeamCoach=" + mCategoryFirstTeamCoach +
                ", mCategoryAcademyCoach=" + mCategoryAcademyCoach +
                ", mCategoryPhysio=" + mCategoryPhysio +
                ", mTopScorer=" + mTopScorer +
                ", mTopAppearances=" + mTopAppearances +
                ", mFormerManager=" + mFormerManager +
                '}';
    }

    public void setmTopAppearances(Category mTopAppearances) {
        this.mTopAppearances = mTopAppearances;
    }

    /**
     * May return null when no former-manager category was set.
     */
    public Category getmFormerManager() {
        return mFormerManager;
    }

    public void setmFormerManager(Category mFormerManager) {
        this.mFormerManager = mFormerManager;
    }

    /**
     * Creator needed by Parcelable; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Grouped> CREATOR = new Parcelable.Creator<Grouped>() {
        @Override
        public Grouped createFromParcel(Parcel in) {
            return new Grouped(in);
        }

        @Override
        public Grouped[] newArray(int size) {
            return new Grouped[size];
        }
    };
}
