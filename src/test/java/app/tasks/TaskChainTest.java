/*
 * Checks how continueWithTask and onSuccessTask chain Completer tasks. The chained result waits
 * for the task that the continuation returns, then takes that task's value or failure.
 * ChainException causes are unwrapped, a null return fails the chain, and cancellation carries
 * through. The helpers build Completers that are already settled. failure reads a chained result's
 * error back through the ChainException that getResult throws.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.junit.Test;

/** Chains through TaskRunnable kind 4 (continueWithTask) and kind 5 (onSuccessTask). */
public class TaskChainTest {
    /**
     * Every chain here uses this one executor. Each test settles the source on the test thread and
     * reads the result right away, so the assertions rely on the continuation running before
     * setResult or the chaining call returns.
     */
    private static final TaskExecutor EX = Executors.defaultExecutor;

    private static Completer done(Object value) {
        Completer c = new Completer();
        c.setResult(value);
        return c;
    }

    private static Completer failed(Exception e) {
        Completer c = new Completer();
        c.setException(e);
        return c;
    }

    /**
     * Returns the cause of the ChainException that getResult throws on a failed result. A result
     * that yields a value instead ends the test with an AssertionError.
     */
    private static Exception failure(AsyncResult r) {
        try {
            r.getResult();
        } catch (ChainException e) {
            return (Exception) e.getCause();
        }
        throw new AssertionError("no failure");
    }

    @Test
    public void continuationGivesTheResultOfTheTaskItReturns() {
        Completer src = new Completer(), inner = new Completer();
        AsyncResult r = src.continueWithTask(EX, t -> {
            assertEquals(2, t.getResult());
            return inner;
        });
        src.setResult(2);
        // src is settled with 2 and the continuation has run, but inner is still open, so r is not
        // complete yet and getResult throws instead of blocking.
        assertThrows(IllegalStateException.class, r::getResult); // waits for inner
        inner.setResult("four");
        assertEquals("four", r.getResult());
    }

    @Test
    public void transformGetsTheValueAndChains() {
        Completer src = new Completer();
        // "a" passes through both transforms: "a"+"b" gives "ab", then "ab"+"c" gives "abc". r
        // yields that only after both returned tasks are settled.
        AsyncResult r = src.onSuccessTask(EX, v -> done(v + "b")).onSuccessTask(EX, v -> done(v + "c"));
        src.setResult("a");
        assertEquals("abc", r.getResult());
    }

    @Test
    public void failuresReachTheChainedResult() {
        IOException io = new IOException("x");
        assertSame(io, failure(done(1).continueWithTask(EX, t -> { throw io; })));
        assertSame(io, failure(done(1).onSuccessTask(EX, v -> { throw io; })));
        // the returned task's failure
        assertSame(io, failure(done(1).continueWithTask(EX, t -> failed(io))));
        assertSame(io, failure(done(1).onSuccessTask(EX, v -> failed(io))));
        // a failed source skips the transform
        assertSame(io, failure(failed(io).onSuccessTask(EX, v -> { fail(); return null; })));
    }

    @Test
    public void chainExceptionIsUnwrapped() {
        IOException io = new IOException("x");
        // getResult() on a failed source throws ChainException; its cause fails the chain
        assertSame(io, failure(failed(io).continueWithTask(EX, t -> done(t.getResult()))));
        assertSame(io, failure(done(1).onSuccessTask(EX, v -> { throw new ChainException(io); })));
        // a cause that is no Exception keeps the wrapper
        Exception e = failure(done(1).continueWithTask(EX, t -> { throw new ChainException(new Error()); }));
        assertEquals(ChainException.class, e.getClass());
    }

    @Test
    public void nullResultFails() {
        // Both chaining kinds get the same checks, with a continuation that returns null instead
        // of a task.
        for (AsyncResult r : new AsyncResult[] {done(1).continueWithTask(EX, t -> null), done(1).onSuccessTask(EX, v -> null)}) {
            Exception e = failure(r);
            assertEquals(NullPointerException.class, e.getClass());
            assertEquals("Continuation returned null", e.getMessage());
        }
    }

    @Test
    public void cancellationCancelsTheChain() {
        Completer canceled = new Completer();
        canceled.cancel();
        // A CancellationException thrown by the transform, a canceled source and a canceled
        // returned task all end the chain canceled. getResult then throws CancellationException
        // rather than ChainException.
        assertThrows(CancellationException.class, done(1).onSuccessTask(EX, v -> { throw new CancellationException(); })::getResult);
        assertThrows(CancellationException.class, canceled.onSuccessTask(EX, v -> done(v))::getResult);
        assertThrows(CancellationException.class, done(1).continueWithTask(EX, t -> canceled)::getResult);
        assertThrows(CancellationException.class, done(1).onSuccessTask(EX, v -> canceled)::getResult);
    }
}
