/*
 * Lazily filters a FilterNotNullSequence's source, yielding only elements whose predicate result
 * equals the sequence's expected flag. hasNext and next share a three-state cache. computeNext
 * pulls from the source until it finds a match or reaches the end, and stores the match in
 * nextItem. next hands that item out and resets the state, so the following call looks ahead
 * again.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterNotNullIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public Object nextItem;
    public final FilterNotNullSequence sequence;
    /* -1: not computed yet, 0: exhausted, 1: nextItem holds the next element */
    public int state;

    public FilterNotNullIterator(FilterNotNullSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Skips non-matching elements in a loop: with the isNull predicate and expected false, a
     * source of null, "a", null yields "a", then the next call skips the last null and sets state
     * 0.
     */
    public final void computeNext() {
        int i;
        while (true) {
            if (!this.iterator.hasNext()) {
                i = 0;
                break;
            }
            Object next = this.iterator.next();
            if (((Boolean) this.sequence.predicate.invoke(next)).booleanValue() == this.sequence.expected) {
                this.nextItem = next;
                i = 1;
                break;
            }
        }
        this.state = i;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls do not advance the source, because the state stays 1 until next
        // takes the cached item.
        if (this.state == -1) {
            computeNext();
        }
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
        // Clearing nextItem drops the iterator's reference to the element being returned.
        this.nextItem = null;
        this.state = -1;
        return it;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
