package eventloop

import eventloop.n_2
import eventloop.y

abstract class EventLoop : n_2() {
    var useCount = 0L
    var shutdownRequested = false
    var taskQueue: ArrayQueue<y<*>>? = null

    /**
     * Unconfined uses are counted in the upper 32 bits and others in the lower bits; one
     * unconfined and two other uses give 2^32 + 2.
     */
    fun useCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L


    /**
     * Any use that is not unconfined marks the loop for shutdown once the count drops to zero.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shutdown runs only when the count is zero or below and a shutdown was requested.
        if (useCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    open fun shutdown() {

    }


    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        // Take the head of the circular buffer, if it is not empty
        var task: y<*>? = null
        val head = queue.b
        if (head != queue.c) {
            val elements = queue.a
            task = elements[head] as y<*>
            elements[head] = null
            // The mask wrap assumes the array size is a power of two.
            queue.b = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * True once at least one unconfined use is counted, since those occupy the upper bits.
     */
    fun hasUnconfinedTasks() =
        useCount >= useCountDelta(true)


    fun enqueue(task: y<*>) {
        val queue = taskQueue ?: ArrayQueue<y<*>>().also { taskQueue = it }
        // Circular buffer: a holds the elements, b is the head index, c the tail index
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        if (queue.c == head) {
            // Buffer is full: double its size and unwrap the contents to start at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            queue.a.copyInto(newElements, queue.a.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }
}
