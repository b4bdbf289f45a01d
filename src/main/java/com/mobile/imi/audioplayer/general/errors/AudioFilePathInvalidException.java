/*
 * Checked exception for an unusable file path; its message also asks whether file-access
 * permission was added.
 */
package com.mobile.imi.audioplayer.general.errors;

public class AudioFilePathInvalidException extends Exception
{
    public AudioFilePathInvalidException(String fileName)
    {
        super("The file path is not a valid path: " + fileName
                + "\nHave you add File Access Permission?");
    }
}
