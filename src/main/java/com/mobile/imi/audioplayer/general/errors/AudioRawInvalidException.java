/*
 * Checked exception whose message reports the given text as an invalid raw resource id.
 */
package com.mobile.imi.audioplayer.general.errors;

import NetworkUrls.TextJoiner;

public class AudioRawInvalidException extends Exception
{
    public AudioRawInvalidException(String fileName)
    {
        super(TextJoiner.join("Not a valid raw file id: ", fileName));
    }
}
