/*
 * Declares an empty abstract class with no members of its own.
 */
package eventloop

abstract class n_2
