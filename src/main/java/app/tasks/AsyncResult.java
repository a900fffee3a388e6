/*
 * The chaining contract Completer implements: callers read the outcome, or attach success
 * listeners and continuations, each of which runs on the executor given.
 */
package app.tasks;

/** The result of a task, read once it completes; further steps are chained onto it. */
public interface AsyncResult {
    /** The value; throws ChainException wrapping the failure, or CancellationException if canceled. */
    Object getResult();

    /**
     * Runs the handler only when the task succeeds; failures and cancellations skip it. Returns
     * this same task.
     */
    AsyncResult addOnSuccessListener(TaskExecutor executor, CompletionHandler listener);

    /** Runs the continuation on any outcome; the task it returns gives the chained result. */
    AsyncResult continueWithTask(TaskExecutor executor, Continuation continuation);

    /** Runs the transform with this task's value; a failure or cancellation passes on to the chained result. */
    AsyncResult onSuccessTask(TaskExecutor executor, Transform transform);
}
