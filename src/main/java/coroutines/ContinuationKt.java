/*
 * Static helpers that pass a coroutine exception to CoroutineExceptions.handle and a resumed value
 * to CoroutineValues.resume, returning its result.
 */
package coroutines;

public final class ContinuationKt {
    public static final void handleCoroutineException(Continuation<?> continuation, Throwable exception) {
        CoroutineExceptions.handle(continuation, exception);
    }

    public static final <E> Object resumeWithValue(ValueContinuation<? super E> continuation, E value) {
        return CoroutineValues.resume(continuation, value);
    }
}
