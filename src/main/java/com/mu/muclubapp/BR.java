package com.mu.muclubapp;

/**
 * Binding variable ids of the app's data-binding layouts. Id 0 stands for "every property"; the
 * others follow DataBinderMapperImpl.InnerBrLookup, which names them in the same order.
 */
public class BR {
  public static final int _all = 0;

  public static final int quizViewModel = 1;

  public static final int shopViewModel = 2;
}
