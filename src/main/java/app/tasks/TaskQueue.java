/*
 * FIFO queue of CompletionHandlers, drained by flush when its Completer finishes.
 */
package app.tasks;

import java.util.ArrayDeque;

/** Listeners waiting for a task to complete. */
public final class TaskQueue {
    private final ArrayDeque<CompletionHandler> handlers = new ArrayDeque<>();

    public synchronized void add(CompletionHandler handler) {
        handlers.add(handler);
    }

    /** Takes each queued listener out and hands it the completed task. */
    void flush(Completer source) {
        // Each handler is polled under the lock but run outside it, so one added while flushing is
        // picked up by this same loop.
        for (CompletionHandler h; (h = poll()) != null; ) {
            h.onComplete(source);
        }
    }

    private synchronized CompletionHandler poll() {
        return handlers.poll();
    }
}
