package coroutines;

/**
 * A continuation that can be resumed with an error.
 */
public interface Continuation<T> {
    /**
     * Delivers a failure, instead of a value, to whoever is waiting.
     */
    void resumeWithException(Throwable exception);
}
