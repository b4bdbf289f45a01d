package app.api;

import java.util.HashMap;

/** The shared parameter map of a request, cleared and refilled for each one. */
public final class RequestParamsHolder {
    public static final HashMap<String, Object> params = new HashMap<>();

    private RequestParamsHolder() {
    }
}
