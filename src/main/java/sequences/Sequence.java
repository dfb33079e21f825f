/*
 * Declares a source of elements reached through a single iterator method.
 */
package sequences;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
