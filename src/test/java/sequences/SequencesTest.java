/*
 * Tests for SequencesKt and the sequence classes. Each test builds its input with of, which wraps
 * a list's iterator in a sequence that can be iterated only once.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class SequencesTest {
    private static Sequence<Integer> of(Integer... items) {
        return SequencesKt.asSequence(Arrays.asList(items).iterator());
    }

    @Test
    public void eachOperationGivesItsItems() {
        // Seed 1 with x+1 while x is below 3 gives 1, 2, 3. A null seed gives an empty list.
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(SequencesKt.generateSequence(1, x -> x < 3 ? x + 1 : null)));
        assertEquals(List.of(), SequencesKt.toList(SequencesKt.generateSequence((Integer) null, x -> x)));
        assertEquals(List.of(2, 4, 6), SequencesKt.toList(new TransformingSequence<Integer, Integer>(of(1, 2, 3), x -> x * 2)));
        // TakeWhile stops at the first item that fails the test, 5, so the 1 after it is not
        // taken.
        assertEquals(List.of(1, 2), SequencesKt.toList(new TakeWhileSequence<Integer>(of(1, 2, 5, 1), x -> x < 3)));
        assertEquals(List.of(1, 3), SequencesKt.toList(new FilterNotNullSequence<Integer>(of(1, null, 3))));
    }

    @Test
    public void onceOnlySequenceRefusesSecondPass() {
        Sequence<Integer> once = of(1, 2);
        assertEquals(List.of(1, 2), SequencesKt.toList(once));
        // A sequence over one iterator can be iterated only once. A second iterator call throws
        // IllegalStateException, even after the first pass has finished.
        assertThrows(IllegalStateException.class, once::iterator);
    }

    @Test
    public void filterNotNullNextWorksWithoutHasNextAndEnds() {
        // next is called without hasNext, so it must skip the leading null by itself. After 1,
        // only a null remains, so the next call throws NoSuchElementException.
        Iterator<Integer> it = new FilterNotNullSequence<Integer>(of(null, 1, null)).iterator();
        assertEquals(1, (int) it.next());
        assertThrows(NoSuchElementException.class, it::next);
    }
}
