/*
 * Plain serializable holder of five public flags and three integers, which callers read and write
 * directly, with no methods or checks.
 */
package com.lanvivex.model;

import java.io.Serializable;

public class AlternateState implements Serializable {
    public boolean showSingleTeamLayout;
    public boolean startAnim;
    public boolean isHomeTeam;
    public boolean isPlay;
    public boolean   isLinearToCircleDone;
    public int selectedId;
    public int progressValue;
    public int secondaryProgressValue;
}
