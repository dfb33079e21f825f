package sequences;

import w5.l_2;

public final class IsNullPredicate extends x5.f_2 implements l_2 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object c(Object it) {
        // Returns true for null. The not-null filter keeps elements where this is false.
        return Boolean.valueOf(it == null);
    }
}
