package coroutines;

/**
 * A continuation that is resumed with a value and returns what its handler gives back.
 */
public interface ValueContinuation<E> {
    /**
     * The return value goes back to whoever resumed the continuation.
     */
    Object resume(E value);
}
