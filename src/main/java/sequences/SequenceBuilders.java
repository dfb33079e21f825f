/*
 * Collects any Sequence into a new ArrayList in iteration order; an empty sequence yields an empty
 * list.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceBuilders extends SequencesBase {
    /**
     * Reads through one fresh iterator, so a sequence that can only be walked once is used up by
     * this call.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            T element = iterator.next();
            destination.add(element);
        }
        return destination;
    }
}
