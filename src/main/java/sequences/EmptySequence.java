/*
 * Singleton sequence with no elements; every iterator() call returns the Kotlin runtime's shared
 * empty iterator.
 */
package sequences;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }
}
