/*
 * Passes an exception to the continuation, so it resumes with that error.
 */
package coroutines;

final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    static void handle(Continuation<?> continuation, Throwable exception) {
        continuation.resumeWithException(exception);
    }
}
