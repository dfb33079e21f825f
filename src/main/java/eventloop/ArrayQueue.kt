package eventloop

/**
 * The circular buffer that EventLoop reads and writes directly: a holds the elements (its size
 * a power of two), b is the head index, c the tail index.
 */
class ArrayQueue<T> {
    var a = arrayOfNulls<Any>(16)
    var b = 0
    var c = 0
}
