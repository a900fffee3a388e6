/*
 * A chain step given the finished task; it returns the task to follow.
 */
package app.tasks;

public interface Continuation {
    AsyncResult then(AsyncResult task) throws Exception;
}
