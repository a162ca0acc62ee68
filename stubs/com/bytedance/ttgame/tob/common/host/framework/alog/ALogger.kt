// Stands in for the host SDK's logger, handing on to android.util.Log.
package com.bytedance.ttgame.tob.common.host.framework.alog

import android.util.Log

object ALogger {
    fun i(tag: String, msg: String) = Log.i(tag, msg)

    fun e(tag: String, msg: String, throwable: Throwable) = Log.e(tag, msg, throwable)
}
