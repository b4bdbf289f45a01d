package com.mobile.imi.audioplayer.service

import android.os.Binder

/** What a bound client gets: the service itself. */
class ServiceBinder(val service: AudioPlayerService) : Binder()
