/*
 * Callback delivering a response string with status FACTORY_SUCCESS (0) or FACTORY_FAILURE (1).
 */
package com.lanvivex.interfaces;

public interface FactoryResponse {
    int FACTORY_SUCCESS = 0;
    int FACTORY_FAILURE = 1;

    void factoryResponse(String response, int status);
}
