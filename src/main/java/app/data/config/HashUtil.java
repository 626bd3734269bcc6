package app.data.config;

public final class HashUtil {

    /**
     * Adds the boolean's hash code to {@code hash} and multiplies the sum by {@code hashCombineConst}.
     */
    public static int hashCombine(boolean flag, int hash, int hashCombineConst) {
        // For example, flag true, hash 0 and const 31 give (1231 + 0) * 31 = 38161. The int
        // product wraps on overflow.
        return (Boolean.hashCode(flag) + hash) * hashCombineConst;
    }
}
