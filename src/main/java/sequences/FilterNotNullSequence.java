/*
 * Sequence that keeps only the non-null elements of its source by pairing IsNullPredicate with
 * expected false. Each iterator() call starts a new FilterNotNullIterator over a fresh source
 * iterator.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/* Keeps only the elements for which the predicate returns {@code expected}. */
public final class FilterNotNullSequence<T> implements Sequence<T> {
    public final boolean expected;
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilterNotNullSequence(Sequence source) {
        IsNullPredicate isNull = IsNullPredicate.INSTANCE;
        this.source = source;
        this.expected = false;
        this.predicate = (Function1<T, Boolean>) isNull;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterNotNullIterator(this);
    }
}
