package handlercompat

/** Runs blocks on some thread of its choice. */
abstract class HandlerDispatcher {
    abstract fun dispatch(block: Runnable)
}
