package handlercompat

/** A dispatcher that runs work on a Handler's thread. */
abstract class HandlerDispatcher
