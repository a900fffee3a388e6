/*
 * Unchecked wrapper, so getResult can rethrow checked failures without declaring them.
 */
package app.tasks;

/** Carries a task's failure through getResult() and continuations. */
public final class ChainException extends RuntimeException {
    public ChainException(Throwable cause) {
        super(cause);
    }
}
