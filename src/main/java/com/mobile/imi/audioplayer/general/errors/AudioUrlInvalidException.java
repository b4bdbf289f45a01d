/*
 * Unchecked IllegalStateException subtype whose message puts a fixed prefix before the given URL
 * text.
 */
package com.mobile.imi.audioplayer.general.errors;

import NetworkUrls.TextJoiner;

public class AudioUrlInvalidException extends IllegalStateException
{
    public AudioUrlInvalidException(String msg)
    {
        super(TextJoiner.join("The url does not appear valid: ", msg));
    }
}
