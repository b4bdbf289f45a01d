package NetworkUrls;

/** String concatenation helpers of the bindings and mappers. */
public final class TextJoiner {
    public static String join(String text, Object value) {
        return text + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
