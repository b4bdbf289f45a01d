package app.activity

import android.app.Activity

/** The screen an embedded view belongs to (its web views open links and full-screen video from it). */
class ActivityHandler(val activity: Activity)
