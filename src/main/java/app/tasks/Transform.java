/*
 * A chain step given the successful value; it returns the task to follow.
 */
package app.tasks;

public interface Transform {
    AsyncResult then(Object result) throws Exception;
}
