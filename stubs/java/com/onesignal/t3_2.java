// Stand-in for the push SDK's log level enum (the SDK is not served): only the levels the app sets.
package com.onesignal;

public enum t3_2 {
    NONE, VERBOSE
}
