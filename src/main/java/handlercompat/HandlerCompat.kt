/*
 * Creates a Handler whose messages are asynchronous, so looper sync barriers do not hold them
 * back. It chooses the creation route by API level and falls back to an ordinary Handler. At class
 * initialisation it tries to wrap such a handler for the main looper in a LazyHandler.
 */
package handlercompat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
    @JvmStatic
    fun createHandler(looper: Looper): Handler {

        // Use reflection to create a Handler with async mode directly.
        return if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked with a null receiver.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            // Below API 28 it tries the (Looper, Callback, boolean) constructor, where true marks
            // the handler async. Without that constructor it returns a plain synchronous Handler.
            val constructor =
                try {
                    Handler::class
                        .java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
            constructor.newInstance(looper, null, true) as Handler
        }
    }

    /**
     * runCatching turns any exception into null, so HandlerCompat still loads.
     */
    init {
        // A failure while creating the main-thread dispatcher is swallowed
        val main: HandlerDispatcher? =
            runCatching {
                createHandler(Looper.getMainLooper())
                    .let {
                        LazyHandler(
                            handler = it,
                            name = null,
                            invokeImmediately = false
                        )
                    }
            }.getOrNull()
    }


    @Volatile
    private var choreographer: Choreographer? = null
}
