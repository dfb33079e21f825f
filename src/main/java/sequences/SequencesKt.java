/*
 * Adapts an Iterator into a Sequence and builds a generator sequence from a seed and a next
 * function. asSequence wraps the iterator in a OnceSequence unless the wrapper already is one.
 * generateSequence returns the EmptySequence singleton for a null seed, and otherwise a
 * GeneratorSequence whose first value comes from a provider that returns the seed.
 */
package sequences;

import app.support.NullChecks;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public class SequencesKt extends SequenceBuilders {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        NullChecks.checkParameterNotNull(iterator, "<this>");
        // Every iterator() call returns the same captured iterator, so this view can only be
        // walked once.
        Sequence sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        if (sequence instanceof OnceSequence) {
            return sequence;
        }
        return new OnceSequence(sequence);
    }

    public static final <T> Sequence<T> generateSequence(T t, Function1<? super T, ? extends T> nextFunction) {
        final class SingleValueProvider extends kotlin.jvm.internal.Lambda<T> implements Function0<T> {
            public SingleValueProvider() {
                super(0);
            }

            @Override
            public final T invoke() {
                return t;
            }
        }
        // A null seed gives no elements, and nextFunction is never called.
        if (t == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratorSequence(new SingleValueProvider(), nextFunction);
    }
}
