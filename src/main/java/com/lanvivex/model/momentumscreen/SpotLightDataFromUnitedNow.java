/*
 * Plain mutable holder of match display data with public fields and no annotations, so callers
 * assign each value directly. The crest image fields are typed Object and accept any object.
 */
package com.lanvivex.model.momentumscreen;

public class SpotLightDataFromUnitedNow {

    public String homeTeamName;
    public String homeTeamShortName;
    public int homeTeamScore;
    public Object homeCrestImage;
    public String awayTeamName;
    public String awayTeamShortName;
    public int awayTeamScore;
    public Object awayCrestImage;
    public String competitionName;
    public String matchDate;
    public String period;
    public String competitionID;
    public String matchID;
    public String contentType;
    public String serverTime;
}
