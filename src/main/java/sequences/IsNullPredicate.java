/*
 * Singleton one-argument function that returns Boolean true exactly when its argument is null;
 * FilterNotNullSequence uses it to reject nulls.
 */
package sequences;

import kotlin.jvm.functions.Function1;

public final class IsNullPredicate extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        // 1 is the arity passed to the Lambda base class for this one-argument function.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(it == null);
    }
}
