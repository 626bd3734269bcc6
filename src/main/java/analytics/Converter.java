package analytics;

public interface Converter<I, O> {
    O convert(I value);
}
