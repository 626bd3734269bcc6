package app.logging;

/**
 * Implementers must supply all four methods, since none has a default body.
 */
public interface ConsoleLogger {
    void onCancel();

    void onError(String str);

    void onRetry(String str);

    void onSelect(String str);
}
