/*
 * Lazy mapping sequence: each iterator() call wraps a fresh source iterator, and every next
 * applies the transformer to exactly one source element. The result therefore has the source's
 * length and order.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        // The inner iterator reads the outer sequence's source and transformer, so every iterator
        // applies the same function.
        final class TransformingIterator implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
            public final Iterator<T> iterator;

            public TransformingIterator() {
                this.iterator = TransformingSequence.this.sequence.iterator();
            }

            @Override
            public final R next() {
                // The transformer runs only inside next, once per element; calling hasNext alone
                // never invokes it.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override
            public final boolean hasNext() {
                // hasNext forwards directly because mapping never skips or adds elements.
                return this.iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
