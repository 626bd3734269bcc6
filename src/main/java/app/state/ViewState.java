/*
 * Models a view state as one of four stateless variants, Idle, Loading, Loaded and Failed, each
 * reachable through its own INSTANCE constant.
 */
package app.state;

/**
 * No variant carries data, so callers tell states apart only by type.
 */
public abstract class ViewState {

    public static final class Idle extends ViewState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Loaded extends ViewState {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class Failed extends ViewState {
        public static final Failed INSTANCE = new Failed();
    }
}
