package handlercompat

import android.os.Handler

/** The dispatcher over a Handler that HandlerCompat creates for the main looper. */
class LazyHandler(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : HandlerDispatcher()
