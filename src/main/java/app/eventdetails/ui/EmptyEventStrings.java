package app.eventdetails.ui;

/**
 * All forty getters return an empty string and never null. EventDetailsState starts with an
 * instance of this class, so reading strings before they are replaced yields blank text rather
 * than null. Any getter added to TicketStrings must also be added here. The getters are not in
 * numeric order, and their order has no effect.
 */
public final class EmptyEventStrings implements TicketStrings {
    @Override
    public String getTwentySeventhText() {
        return "";
    }

    @Override
    public String getTwentyEighthText() {
        return "";
    }

    @Override
    public String getTwentyNinthText() {
        return "";
    }

    @Override
    public String getThirtiethText() {
        return "";
    }

    @Override
    public String getThirtyFirstText() {
        return "";
    }

    @Override
    public String getThirtySecondText() {
        return "";
    }

    @Override
    public String getThirtyThirdText() {
        return "";
    }

    @Override
    public String getThirtyFourthText() {
        return "";
    }

    @Override
    public String getThirtyFifthText() {
        return "";
    }

    @Override
    public String getThirtySixthText() {
        return "";
    }

    @Override
    public String getThirtySeventhText() {
        return "";
    }

    @Override
    public String getThirtyEighthText() {
        return "";
    }

    @Override
    public String getThirtyNinthText() {
        return "";
    }

    @Override
    public String getFortiethText() {
        return "";
    }

    @Override
    public String getFirstText() {
        return "";
    }

    @Override
    public String getSecondText() {
        return "";
    }

    @Override
    public String getThirdText() {
        return "";
    }

    @Override
    public String getFourthText() {
        return "";
    }

    @Override
    public String getFifthText() {
        return "";
    }

    @Override
    public String getSixthText() {
        return "";
    }

    @Override
    public String getSeventhText() {
        return "";
    }

    @Override
    public String getEighthText() {
        return "";
    }

    @Override
    public String getNinthText() {
        return "";
    }

    @Override
    public String getTenthText() {
        return "";
    }

    @Override
    public String getEleventhText() {
        return "";
    }

    @Override
    public String getTwelfthText() {
        return "";
    }

    @Override
    public String getThirteenthText() {
        return "";
    }

    @Override
    public String getFourteenthText() {
        return "";
    }

    @Override
    public String getFifteenthText() {
        return "";
    }

    @Override
    public String getSixteenthText() {
        return "";
    }

    @Override
    public String getSeventeenthText() {
        return "";
    }

    @Override
    public String getEighteenthText() {
        return "";
    }

    @Override
    public String getNineteenthText() {
        return "";
    }

    @Override
    public String getTwentiethText() {
        return "";
    }

    @Override
    public String getTwentyFirstText() {
        return "";
    }

    @Override
    public String getTwentySecondText() {
        return "";
    }

    @Override
    public String getTwentyThirdText() {
        return "";
    }

    @Override
    public String getTwentyFourthText() {
        return "";
    }

    @Override
    public String getTwentyFifthText() {
        return "";
    }

    @Override
    public String getTwentySixthText() {
        return "";
    }
}
