/*
 * Declares an empty class with no fields or methods.
 */
package com.mu.muclubapp;

public class DataBindingInfo {
}
