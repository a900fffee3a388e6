/*
 * Holds a shared TaskExecutor that needs no thread or queue.
 */
package app.tasks;

public final class Executors {
    /** Runs each listener inline on the thread that completes the task. */
    public static final TaskExecutor defaultExecutor = Runnable::run;
}
