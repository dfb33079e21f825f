package sequences

class GeneratorSequence<T>(
    val source: () -> T?,
    val transform: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // Last value handed out; the next one is derived from it
        var nextItem: T? = null

        // -2: nothing computed yet, -1: next value not computed, 0: exhausted, 1: nextItem is ready
        var nextState: Int = -2

        fun calcNext() {
            // The first call takes the seed from source; later ones derive from the previous item,
            // which is non-null because state -1 only follows a returned item.
            val item = if (nextState == -2) source() else transform(nextItem!!)
            nextItem = item
            nextState = if (item == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // Resetting to -1 defers computing the following item until hasNext or next is called
            // again.
            nextState = -1
            return result
        }
    }
}
