package co.meldelia.core.logging

import android.util.Log
import com.bugfender.sdk.Bugfender
import timber.log.Timber

class BugfenderTree : Timber.DebugTree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Debug and verbose output goes to the normal logcat path only.
    if (priority <= Log.DEBUG) {
      super.log(priority, tag, message, t)
    } else {
      // Log to Bugfender
      val exception = Exception()
      // Created only to read the current call stack; it is never thrown.
      val elements = exception.stackTrace
      // Do not go for the first two elements as they
      // are Timber internals, we want the caller.
      var caller: StackTraceElement? = null
      for (i in 2 until elements.size) {
        val element = elements[i]
        val className = element.className
        // Any further Timber frames are skipped too, so the first frame outside Timber counts as
        // the caller.
        if (className.startsWith("timber.log.")) {
          continue
        }
        caller = element
        break
      }

      if (caller != null) {
        val lineNumber = caller.lineNumber
        val className = caller.className
        val methodName = caller.methodName
        val fileName: String = caller.fileName ?: ""
      }
      Bugfender.a(
      )
    }
  }
}
