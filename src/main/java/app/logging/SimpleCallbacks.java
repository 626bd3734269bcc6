package app.logging;

/**
 * Both methods are abstract, so every implementer must supply them.
 */
public interface SimpleCallbacks {
    void onConfirm();

    void onDetail(String str);
}
