package androidx.databinding.library.baseAdapters;

/**
 * The base adapters library's variable ids as the app build sees them. They hold the same values as
 * com.mu.muclubapp.BR, so a binding may compare against either class.
 */
public class BR {
  public static final int _all = 0;

  public static final int quizViewModel = 1;

  public static final int shopViewModel = 2;
}
