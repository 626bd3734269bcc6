/*
 * A stateless AuthError exposed through a shared INSTANCE constant.
 */
package app.auth2;

public final class DefaultProvider implements AuthError {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
