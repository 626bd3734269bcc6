/*
 * Declares a public class with no fields or methods.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

public class SquizApi {
}
