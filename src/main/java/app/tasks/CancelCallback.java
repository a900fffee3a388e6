/*
 * Called when a task is canceled; CompletionHandler runs it on its executor.
 */
package app.tasks;

public interface CancelCallback {
    void onCanceled();
}
