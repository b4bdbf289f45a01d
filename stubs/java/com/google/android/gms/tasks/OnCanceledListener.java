// Stand-in for Play services' OnCanceledListener (not served by Maven Central).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
