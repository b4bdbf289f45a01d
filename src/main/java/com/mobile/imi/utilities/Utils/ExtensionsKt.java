/*
 * Helper functions for author data and errors. One wraps the localized no-network message in a
 * Failure. The rest read an author's social profile fields, either testing whether any field is
 * non-blank or reducing a field to a username through getSnsUserName.
 */
package com.mobile.imi.utilities.Utils;

import android.content.Context;

import app.prefs.Failure;

import com.mobile.imi.data.responsemodels.AuthorData;
import com.the.national.R;

import kotlin.text.StringsKt;

public final class ExtensionsKt {
    public static final Failure noNetworkConnectivityError(Context context) {
        // The text comes from a string resource, so it follows the device locale before being
        // wrapped in a plain Exception.
        String string = context.getResources().getString(R.string.no_network_connectivity);
        return new Failure(new Exception(string));
    }

    /**
     * Checks twitter, then linkedin, then instagram, and returns true at the first value that is
     * non-null and not blank; whitespace-only values count as absent.
     */
    public static final boolean hasSnsAtLeastOne(AuthorData authorData) {
        String twitter = authorData.getTwitter();
        boolean z = false;
        if ((twitter == null || StringsKt.isBlank(twitter)) ? false : true) {
            return true;
        }
        String linkedin = authorData.getLinkedin();
        if ((linkedin == null || StringsKt.isBlank(linkedin)) ? false : true) {
            return true;
        }
        String instagram = authorData.getInstagram();
        if (instagram != null && !StringsKt.isBlank(instagram)) {
            z = true;
        }
        return z;
    }

    public static final boolean hasNoSns(AuthorData authorData) {
        return !hasSnsAtLeastOne(authorData);
    }

    /**
     * Returns null only when the field is null; a blank but non-null value still goes through
     * getSnsUserName, as in the two methods below.
     */
    public static final String getTwitterUserName(AuthorData authorData) {
        String twitter = authorData.getTwitter();
        if (twitter != null) {
            return getSnsUserName(twitter);
        }
        return null;
    }

    public static final String getLinkedinUserName(AuthorData authorData) {
        String linkedin = authorData.getLinkedin();
        if (linkedin != null) {
            return getSnsUserName(linkedin);
        }
        return null;
    }

    public static final String getInstagramUserName(AuthorData authorData) {
        String instagram = authorData.getInstagram();
        if (instagram != null) {
            return getSnsUserName(instagram);
        }
        return null;
    }

    public static final String getSnsUserName(String str) {
        // For profile links, strip a trailing slash and keep the last path segment
        if (str.startsWith("http://") || str.startsWith("https://")) {
            if (str.endsWith("/")) {
                // Only one trailing slash is removed, so a link ending in "//" keeps one slash and
                // then yields an empty string.
                str = str.substring(0, str.length() - 1 >= 0 ? str.length() - 1 : 0);
            }
            str = str.substring(str.lastIndexOf("/") + 1);
        }
        return str;
    }
}
