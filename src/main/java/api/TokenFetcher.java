package api;

import com.galrotro.emea.sdk.SetCulture;

/**
 * Takes a culture string and a SetCulture callback, and returns an untyped Object.
 */
public interface TokenFetcher {
  Object fetch(String culture, SetCulture callback);
}
