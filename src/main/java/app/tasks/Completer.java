/*
 * Holds one outcome and a queue of listeners. The first setResult, setException or cancel records
 * the outcome under a lock, and any later completion throws IllegalStateException. Listeners added
 * before completion wait in the queue, while ones added after are flushed at once. Either way each
 * queued listener is handed the task once.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

/** An AsyncResult completed once by setResult, setException or cancel; then its listeners run. */
public class Completer implements AsyncResult {
    public final TaskQueue listenerQueue = new TaskQueue();
    Object result;
    Exception exception;
    boolean canceled;
    /**
     * Volatile so that flushListeners and getResult, which read it without the lock, see a
     * completion made on another thread.
     */
    private volatile boolean complete;

    public void setResult(Object value) {
        complete(value, null, false);
    }

    public void setException(Exception e) {
        complete(null, e, false);
    }

    public void cancel() {
        complete(null, null, true);
    }

    private void complete(Object value, Exception e, boolean cancel) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            result = value;
            exception = e;
            canceled = cancel;
            complete = true;
        }
        // Flushed after the lock is released, so listeners running inline never run while this
        // task's lock is held.
        flushListeners();
    }

    /** Runs the queued listeners if this task is complete. */
    public void flushListeners() {
        if (complete) listenerQueue.flush(this);
    }

    @Override
    public Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task was canceled");
        if (exception != null) throw new ChainException(exception);
        return result;
    }

    @Override
    public AsyncResult addOnSuccessListener(TaskExecutor executor, CompletionHandler listener) {
        listenerQueue.add(new CompletionHandler(executor, null, null, listener, 1));
        flushListeners();
        return this;
    }

    @Override
    public AsyncResult continueWithTask(TaskExecutor executor, Continuation continuation) {
        return chain(executor, continuation);
    }

    @Override
    public AsyncResult onSuccessTask(TaskExecutor executor, Transform transform) {
        return chain(executor, transform);
    }

    private AsyncResult chain(TaskExecutor executor, Object step) {
        // Example: onSuccessTask returns next at once; when this task completes, the queued
        // handler runs the transform, and next is completed from its outcome.
        Completer next = new Completer();
        listenerQueue.add(new CompletionHandler(executor, step, next));
        flushListeners();
        return next;
    }
}
