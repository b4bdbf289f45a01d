package NetworkUrls;

/** String concatenation helpers of the bindings and mappers. */
public final class TextJoiner {
    public static String join(String text, Object value) {
        return text + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A web address from a host and a path. */
    public static String joinUrl(String host, String path) {
        return "https://" + host + path;
    }
}
