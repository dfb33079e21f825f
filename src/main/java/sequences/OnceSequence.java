package sequences;

import java.util.Iterator;

/* Hands out the wrapped sequence's iterator once; a second iterator() call is refused. */
public final class OnceSequence<T> implements Sequence<T> {
    public Sequence<T> sequence;

    public OnceSequence(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<T> iterator() {
        Sequence<T> sequence = this.sequence;
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.sequence = null;
        return sequence.iterator();
    }
}
