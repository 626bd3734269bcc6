package app.events;

/**
 * Every getter returns an empty string and never null, so callers get blank text instead of an
 * exception. Any getter added to Strings must also be added here, or this class stops compiling.
 */
public final class EmptyStringProvider implements Strings {
    @Override
    public String getFirstText() {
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
}
