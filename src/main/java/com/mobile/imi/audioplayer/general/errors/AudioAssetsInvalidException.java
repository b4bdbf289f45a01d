/*
 * Checked exception whose message puts a fixed explanation in front of the rejected asset file
 * name.
 */
package com.mobile.imi.audioplayer.general.errors;

import NetworkUrls.TextJoiner;

public class AudioAssetsInvalidException extends Exception
{
    public AudioAssetsInvalidException(String fileName)
    {
        super(TextJoiner.join("The file name is not a valid Assets file: ", fileName));
    }
}
