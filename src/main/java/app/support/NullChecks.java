/*
 * Forwards each call unchanged to the matching Kotlin Intrinsics method, so the exceptions and
 * messages are Intrinsics' own. areEqual treats two nulls as equal and otherwise uses equals. The
 * private constructor prevents instances.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that compiled Kotlin code makes, under readable names.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
