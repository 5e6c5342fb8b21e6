/*
 * Resumes a continuation with a value and returns its handler's result.
 */
package coroutines;

final class CoroutineValues {
    private CoroutineValues() {
    }

    static <E> Object resume(ValueContinuation<? super E> continuation, E value) {
        return continuation.resume(value);
    }
}
