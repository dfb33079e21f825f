package sequences;

import androidx.appcompat.widget.m;

import java.util.Iterator;

import p3.wl1;

import w5.l_2;

public class SequencesKt extends m {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        wl1.g(iterator, "<this>");
        Sequence sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // This check never succeeds for the object just built, so the wrapper is always returned.
        // The same iterator instance backs every iterator() call.
        if (sequence instanceof OnceSequence) {
            return sequence;
        }
        return new OnceSequence(sequence);
    }

    public static final <T> Sequence<T> generateSequence(T t, l_2<? super T, ? extends T> nextFunction) {
        final class SingleValueProvider extends x5.f_2 implements w5.a_2<T> {
            public SingleValueProvider() {
                super(0);
            }

            @Override
            public final T a() {
                return t;
            }
        }
        // A null seed gives the empty sequence, and nextFunction is never called.
        if (t == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratorSequence(new SingleValueProvider(), nextFunction);
    }
}
