package app.context

import android.content.Context

/** The context a player manager binds its service from. */
class ContextHolder(val context: Context)
