package third_party.libavif;

public final class R {

    private R() {
    }
}
