package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.KotlinNullPointerException;

/**
 * Runtime null checks that throw exceptions with cleaned-up stack traces.
 */
public class NullChecks {
    /**
     * Throws an IllegalArgumentException naming the calling method and {@code varName} if {@code value} is null.
     *
     * @param value    Value that must be not null
     * @param varName  Name to display in exception message
     */
    public static void checkParameterIsNotNull(Object value, String varName) {
        if (value == null) {
            throwParameterIsNullNPE(varName);
        }
    }

    /**
     * Throws an IllegalStateException indicating that {@code what} shouldn't be null
     *
     * @param what Description for the exception message
     */
    public static void checkNotNull(Object value, String what) {
        if (value == null) {
            IllegalStateException e = new IllegalStateException(what + " must not be null");
            sanitizeStackTrace(e);
            throw e;
        }
    }

    /**
     * Always throws a KotlinNullPointerException with a cleaned-up stack trace.
     */
    public static void throwNpe() {
        KotlinNullPointerException npe = new KotlinNullPointerException();
        sanitizeStackTrace(npe);
        throw npe;
    }

    public static void throwParameterIsNullNPE(String name) {
        // Index 3 assumes the chain caller -> checkParameterIsNotNull -> this method ->
        // getStackTrace; any other call path reports the wrong method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();

        IllegalArgumentException exception = new IllegalArgumentException("Parameter specified as non-null is null: " +
                "method " + className + "." + methodName + ", parameter " + name);
        sanitizeStackTrace(exception);
        throw exception;
    }

    public static boolean areEqual(Object obj, Object obj2) {
        // Null equals only null; otherwise obj's own equals decides.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        return sanitizeStackTrace(throwable, NullChecks.class.getName());
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        // Stays -1 when no frame matches, so subList starts at 0 and the trace is kept whole.
        int lastIntrinsic = -1;
        // Keeps the last match, so every frame up to and including the deepest NullChecks frame is
        // dropped; for [NullChecks.checkNotNull, Foo.bar, Main.main] only [Foo.bar, Main.main]
        // remain.
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        List<StackTraceElement> list = Arrays.asList(stackTrace).subList(lastIntrinsic + 1, size);
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        throwable.setStackTrace(list.toArray(new StackTraceElement[list.size()]));
        return throwable;
    }
}
