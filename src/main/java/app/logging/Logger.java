package app.logging;

/**
 * All four methods are abstract, so implementers define each one.
 */
public interface Logger {
    void onChoose(String str);

    void onClose();

    void onFail(String str);

    void onReload(String str);
}
