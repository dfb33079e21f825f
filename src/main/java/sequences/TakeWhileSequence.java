/*
 * Lazy prefix of a source sequence that ends at the first element failing the predicate. Each
 * iterator() call builds a new TakeWhileIterator over a fresh source iterator.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TakeWhileSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public TakeWhileSequence(Sequence<? extends T> source, Function1<? super T, Boolean> predicate) {
        // The casts only adjust the generic types; the source and predicate are stored exactly as
        // given.
        this.source = (Sequence<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new TakeWhileIterator(this);
    }
}
