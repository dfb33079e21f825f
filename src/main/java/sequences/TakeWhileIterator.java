/*
 * Yields source elements while the predicate holds and stops at the first element that fails.
 * hasNext and next share a cached look-ahead. computeNext reads one element and caches it with
 * state 1 if it passes, or sets state 0 if it fails. next returns the cached item and resets the
 * state to -1, so the next call reads again.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TakeWhileIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public Object nextItem;
    public final TakeWhileSequence sequence;
    /* -1: not computed yet, 0: exhausted, 1: nextItem holds the next element */
    public int state;

    public TakeWhileIterator(TakeWhileSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /* Iteration ends at the first element that does not satisfy the predicate. */
    public final void computeNext() {
        // The failing element is taken from the source and discarded, and state 0 is never reset:
        // for the source 1, 2, 5, 3 and the predicate "less than 4", the result is 1, 2, and
        // neither 5 nor 3 is returned.
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) this.sequence.predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        // Once state is 0, hasNext keeps returning false and next throws NoSuchElementException.
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object it = this.nextItem;
        this.nextItem = null;
        // Resetting to -1 makes the next hasNext or next read one more source element.
        this.state = -1;
        return it;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
