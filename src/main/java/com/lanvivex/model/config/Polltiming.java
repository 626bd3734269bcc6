/*
 * Holds polling intervals that Gson parses for four screens, with each group in its own inner
 * class. The outer getters never return null: when a group is absent they build a fresh empty
 * instance instead. Each inner getter turns a stored 0, which is what Gson leaves for a missing
 * key, into a default from DefaultConfig.Polltiming, and otherwise multiplies the stored number by
 * 1000. The setters store raw values unchanged, so a value written through a setter is scaled only
 * when it is read back.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.constants.DefaultConfig;

public class Polltiming {
    @SerializedName("unitednow")
    @Expose
    public UnitedNowPollingTime unitednow;
    @SerializedName("upcomingfixtures")
    @Expose
    public UpFixturesPollingTime upcomingfixtures;

    @SerializedName("matches")
    @Expose
    public MatchesPollingTime matches;

    @SerializedName("tables")
    @Expose
    public TablesPollingTime tables;

    /**
     * Same text as the "regular" JSON keys used by the inner classes.
     */
    public final static String REGULAR = "regular";

    /**
     * The fallback instance is not stored, so each call while tables is null creates another one.
     * Calling setters on that object changes nothing here; assign through setTables to keep
     * values.
     */
    public TablesPollingTime getTables() {
        return tables == null ? new TablesPollingTime() : tables;
    }

    public void setTables(TablesPollingTime tables) {
        this.tables = tables;
    }

    public UnitedNowPollingTime getUnitednow() {
        return unitednow == null ? new UnitedNowPollingTime() : unitednow;
    }

    public void setUnitednow(UnitedNowPollingTime unitednow) {
        this.unitednow = unitednow;
    }

    public UpFixturesPollingTime getUpcomingfixtures() {
        return upcomingfixtures == null ? new UpFixturesPollingTime() : upcomingfixtures;
    }

    public void setUpcomingfixtures(UpFixturesPollingTime upcomingfixtures) {
        this.upcomingfixtures = upcomingfixtures;
    }

    public MatchesPollingTime getMatches() {
        return matches == null ? new MatchesPollingTime() : matches;
    }

    public void setMatches(MatchesPollingTime matches) {
        this.matches = matches;
    }

    /**
     * Non-static inner class, so the fallback built in getTables is bound to this Polltiming
     * instance.
     */
    public class TablesPollingTime {
        @SerializedName("regular")
        @Expose
        public int regular;
        @SerializedName("live")
        @Expose
        public int live;

        public int getRegular() {
            // A stored 0 selects the default, and any other value is scaled: regular = 30 gives
            // 30000, and -5 gives -5000 because negatives are not rejected. Values above 2147483
            // overflow the int product.
            return regular == 0 ? DefaultConfig.Polltiming.TABLES_REGULAR.getPollingTimeInMilliSeconds() : (regular * 1000);
        }

        public void setRegular(int regular) {
            this.regular = regular;
        }

        public int getLive() {
            return live == 0 ? DefaultConfig.Polltiming.TABLES_LIVE.getPollingTimeInMilliSeconds() : (live * 1000);
        }

        public void setLive(int live) {
            this.live = live;
        }
    }

    public class UnitedNowPollingTime {
        @SerializedName("fixture")
        @Expose
        public int fixture;
        @SerializedName("result")
        @Expose
        public int result;
        @SerializedName("timer")
        @Expose
        public int timer;
        @SerializedName("none")
        @Expose
        public int none;
        @SerializedName("live")
        @Expose
        public int live;

        public int getFixture() {
            return fixture == 0 ? DefaultConfig.Polltiming.UNITEDNOW_FIXTURE.getPollingTimeInMilliSeconds() : (fixture * 1000);
        }

        public void setFixture(int fixture) {
            this.fixture = fixture;
        }

        public int getResult() {
            return result == 0 ? DefaultConfig.Polltiming.UNITEDNOW_RESULT.getPollingTimeInMilliSeconds() : (result * 1000);
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getTimer() {
            return timer == 0 ? DefaultConfig.Polltiming.UNITEDNOW_TIMER.getPollingTimeInMilliSeconds() : (timer * 1000);
        }

        public void setTimer(int timer) {
            this.timer = timer;
        }

        /**
         * The "none" key falls back to the UNITEDNOW_REGULAR default, not to a constant named
         * after none.
         */
        public int getNone() {
            return none == 0 ? DefaultConfig.Polltiming.UNITEDNOW_REGULAR.getPollingTimeInMilliSeconds() : (none * 1000);
        }

        public void setNone(int none) {
            this.none = none;
        }

        public int getLive() {
            return live == 0 ? DefaultConfig.Polltiming.UNITEDNOW_LIVE.getPollingTimeInMilliSeconds() : (live * 1000);
        }

        public void setLive(int live) {
            this.live = live;
        }
    }


    public class UpFixturesPollingTime {
        @SerializedName("regular")
        @Expose
        public int regular;
        @SerializedName("live")
        @Expose
        public int live;

        public int getRegular() {
            return regular == 0 ? DefaultConfig.Polltiming.UPCOMINGFIXTURES_REGULAR.getPollingTimeInMilliSeconds() : (regular * 1000);
        }

        public void setRegular(int regular) {
            this.regular = regular;
        }

        public int getLive() {
            return live == 0 ? DefaultConfig.Polltiming.UPCOMINGFIXTURES_LIVE.getPollingTimeInMilliSeconds() : (live * 1000);
        }

        public void setLive(int live) {
            this.live = live;
        }
    }

    public class MatchesPollingTime {
        @SerializedName("regular")
        @Expose
        public int regular;
        @SerializedName("live")
        @Expose
        public int live;

        public int getRegular() {
            // Same rule as the other groups: 0 picks MATCHES_REGULAR, and any other value is
            // multiplied by 1000.
            return regular == 0 ? DefaultConfig.Polltiming.MATCHES_REGULAR.getPollingTimeInMilliSeconds() : (regular * 1000);
        }

        public void setRegular(int regular) {
            this.regular = regular;
        }

        public int getLive() {
            return live == 0 ? DefaultConfig.Polltiming.MATCHES_LIVE.getPollingTimeInMilliSeconds() : (live * 1000);
        }

        public void setLive(int live) {
            this.live = live;
        }
    }
}
