/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mu.muclubapp;

public class DataBindingTriggerClass {
}
