package handlercompat

import android.os.Handler

/** Dispatches by posting to the handler's looper. */
class LazyHandler(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : HandlerDispatcher() {
    override fun dispatch(block: Runnable) {
        handler.post(block)
    }
}
