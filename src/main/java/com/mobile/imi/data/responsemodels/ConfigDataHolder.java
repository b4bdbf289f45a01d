/*
 * Process-wide singleton holding a mutable site id, shared by every caller and starting as
 * the-national, plus a fixed refresh interval.
 */
package com.mobile.imi.data.responsemodels;

public final class ConfigDataHolder {
    public static final ConfigDataHolder INSTANCE = new ConfigDataHolder();
    private static String site_id = "the-national";
    /**
     * 3 * 60 * 1000 = 180000 milliseconds, which is three minutes.
     */
    public static final long apiRefreshInterval = 3 * 60 * 1000;

    private ConfigDataHolder() {
    }

    public final String getSite_id() {
        return site_id;
    }

    public final void setSite_id(String str) {
        site_id = str;
    }
}
