/*
 * Decides the thread a listener runs on; Executors.defaultExecutor runs inline.
 */
package app.tasks;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
