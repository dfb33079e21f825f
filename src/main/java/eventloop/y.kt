package eventloop

/** A task that EventLoop queues and runs. */
interface y<T> : Runnable
