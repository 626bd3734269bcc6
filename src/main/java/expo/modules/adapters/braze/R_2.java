/*
 * Empty holder class with a private constructor and no members.
 */
package expo.modules.adapters.braze;

public final class R_2 {
  private R_2() {}
}
