/*
 * A Converter that returns its input unchanged, so null maps to null.
 */
package app.util;

import analytics.Converter;

public final class IdentityConverter<T> implements Converter<T, T> {

    @Override
    public final T convert(T value) {
        return value;
    }
}
