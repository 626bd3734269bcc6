/*
 * Callback pair for a network call's result or error message, each tagged with a constant string.
 */
package com.lanvivex.interfaces;

public interface NetworkResponseListener {
    void onResponse(Object response, String constant);

    void onFailure(String errorMessage, String constant);
}
