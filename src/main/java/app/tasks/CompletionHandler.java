/*
 * Connects a completed Completer to what should happen next. onComplete, called once by the queue,
 * picks by mode whether to run a chain step or hand on the value, the failure or the cancellation,
 * always through the executor. onSuccess, onFailure and onCanceled complete resultTask, which is
 * how a chain step's outcome reaches the chained task.
 */
package app.tasks;

import app.ads.TaskRunnable;

/**
 * A listener on a Completer. As a chain step it runs TaskRunnable kind 4 (Continuation) or 5
 * (Transform) and completes resultTask from what that returns; the other forms pass one outcome on
 * to the handler they wrap.
 */
public final class CompletionHandler implements ErrorCallback, CancelCallback {
    /**
     * A Continuation, a Transform, or null for the non-chain forms.
     */
    public final Object continuation;
    public final Completer resultTask;
    private final TaskExecutor executor;
    private final Object target;
    private final int mode; // 0 chain step, 1 success, 2 error, 3 cancel

    public CompletionHandler(TaskExecutor executor, Object continuation, Completer resultTask) {
        this(executor, continuation, resultTask, null, 0);
    }

    public CompletionHandler(TaskExecutor executor, ErrorCallback handler) {
        this(executor, null, null, handler, 2);
    }

    public CompletionHandler(TaskExecutor executor, CancelCallback handler) {
        this(executor, null, null, handler, 3);
    }

    CompletionHandler(TaskExecutor executor, Object continuation, Completer resultTask, Object target, int mode) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
        this.target = target;
        this.mode = mode;
    }

    void onComplete(Completer source) {
        if (mode == 0) {
            // The runnable kind follows the step's type: a Continuation gives 4, anything else
            // gives 5.
            executor.execute(new TaskRunnable(continuation instanceof Continuation ? 4 : 5, this, source));
        } else if (mode == 1 && source.exception == null && !source.canceled) {
            executor.execute(() -> ((CompletionHandler) target).onSuccess(source.result));
        } else if (mode == 2 && source.exception != null) {
            executor.execute(() -> ((ErrorCallback) target).onFailure(source.exception));
        } else if (mode == 3 && source.canceled) {
            executor.execute(((CancelCallback) target)::onCanceled);
        }
    }

    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }
}
