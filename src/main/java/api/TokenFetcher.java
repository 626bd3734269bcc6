package api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Changes the SDK culture: a suspending call (its continuation is the last parameter).
 */
public interface TokenFetcher {
  Object updateCulture(String culture, Continuation<? super Unit> callback);
}
