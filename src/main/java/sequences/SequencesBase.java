/*
 * Declares an empty, non-final class with no members of its own.
 */
package sequences;

public class SequencesBase {
}
