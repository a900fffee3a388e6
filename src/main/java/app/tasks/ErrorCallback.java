/*
 * Receives a task's failure exception; used as CompletionHandler's mode 2 target.
 */
package app.tasks;

public interface ErrorCallback {
    void onFailure(Exception e);
}
