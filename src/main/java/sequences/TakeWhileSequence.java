package sequences;

import java.util.Iterator;

import w5.l_2;

public final class TakeWhileSequence<T> implements Sequence<T> {
    public final l_2<T, Boolean> predicate;
    public final Sequence<T> source;

    /**
     * The casts only widen variance. Each iterator() call starts a separate pass over source.
     */
    public TakeWhileSequence(Sequence<? extends T> source, l_2<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.predicate = (l_2<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new TakeWhileIterator(this);
    }
}
