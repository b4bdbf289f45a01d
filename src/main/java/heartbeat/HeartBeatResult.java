/*
 * Immutable value that pairs a user-agent string with a list of dates; equality, hashing and text
 * form are all derived from both fields.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // Only userAgent is checked for null. The list is stored exactly as passed, so a null list
        // fails later, in equals or hashCode.
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            // Both fields must match by value; the list comparison follows List.equals, so element
            // order matters.
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two hashes with the multiplier 1000003 so that equal results hash alike.
        // For example, a userAgent hash of 0 gives (0 ^ 1000003) * 1000003 before the XOR with the
        // list's hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
