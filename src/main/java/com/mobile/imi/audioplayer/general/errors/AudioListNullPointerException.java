/*
 * Unchecked NullPointerException subtype with a fixed message for a null or empty playlist.
 */
package com.mobile.imi.audioplayer.general.errors;

public class AudioListNullPointerException extends NullPointerException
{
    public AudioListNullPointerException()
    {
        super("The playlist is empty or null");
    }
}
