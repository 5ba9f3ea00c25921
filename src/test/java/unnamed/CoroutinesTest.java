package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Checks coroutine pieces the app relies on against kotlinx.coroutines. Hand-written state
 * machines, Waiter with its Frame and the Body lambda, are launched or run through
 * withContext-style helpers, and each must resume on a DefaultDispatcher thread. Other tests cover
 * the empty context, completed and no-op continuations, a context that wraps another for
 * downstream exceptions, and restricted suspension. The rest cover ThreadLocal keys, the
 * sharing-command lifecycle and a completable deferred. Background runs wait on a latch with a
 * five-second limit, so a lost resumption fails the test instead of hanging it.
 */
public class CoroutinesTest {

    /** A suspend function written as the app's state machines are: it waits 20 ms, then records the thread it goes on in. */
    static final class Waiter {
        /**
         * Holds only the one line written where the final step ran.
         */
        final StringBuilder log = new StringBuilder();

        Object waitThenLog(Object unused, nz0 continuation) {
            // The continuation is reused as this call's frame only when it is a Frame with the top
            // bit set, which Frame.q sets before calling back in. A first call instead gets a new
            // Frame wrapping the caller's continuation.
            Frame frame = continuation instanceof Frame && (((Frame) continuation).label & Integer.MIN_VALUE) != 0
                    ? (Frame) continuation : new Frame(this, continuation);
            // Clearing the top bit leaves the plain state number: on resumption 0x80000001 becomes
            // 1.
            frame.label &= Integer.MAX_VALUE;
            if (frame.label == 0) {
                // The state is set before delay so that the resumed call skips the wait.
                frame.label = 1;
                Object result = kotlinx.coroutines.DelayKt.delay(20, frame);
                // COROUTINE_SUSPENDED means delay will resume the frame later through q. Returning
                // it passes the suspension up to the caller.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            // This is reached directly if delay did not suspend, or on resumption. The thread-name
            // prefix tells whether the default dispatcher ran it.
            log.append(Thread.currentThread().getName().startsWith("DefaultDispatcher") ? "resumed on the dispatcher" : "resumed elsewhere");
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class Frame extends oz0 {
        final Waiter owner;
        int label;

        Frame(Waiter owner, nz0 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public Object q(Object result) {
            // Setting the top bit marks a resumption, so waitThenLog reuses this frame and its
            // label of 1.
            label |= Integer.MIN_VALUE;
            return owner.waitThenLog(null, this);
        }
    }

    static final class Body extends sj6 implements hi2 {
        final Waiter waiter;
        int label;

        Body(Waiter waiter, nz0 completion) {
            super(2, completion);
            this.waiter = waiter;
        }

        @Override
        public Object l(Object scope, Object continuation) {
            // o makes a new Body bound to the given continuation, and q starts it with Unit, so
            // every invocation has its own label.
            return ((Body) o((nz0) continuation, scope)).q(kotlin.Unit.INSTANCE);
        }

        @Override
        public nz0 o(nz0 completion, Object scope) {
            return new Body(waiter, completion);
        }

        @Override
        public Object q(Object result) {
            // Body passes itself as the continuation, and waitThenLog wraps it in a new Frame. If
            // the wait suspends, the suspension is returned. Re-entry with label 1 skips straight
            // to Unit.
            if (label == 0) {
                label = 1;
                Object waited = waiter.waitThenLog(null, this);
                if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return waited;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void aFrameSuspendsInTheServedDelayAndResumesOnItsDispatcher() throws Exception {
        Waiter waiter = new Waiter();
        CountDownLatch done = new CountDownLatch(1);
        LaunchedTask job = BuildersKt2.launch(ScopeFactory.create(DefaultDispatchers.DEFAULT), null, null, new Body(waiter, null));
        job.invokeOnCompletion(cause -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        // await returns false if the completion handler has not run within 5 seconds, which fails
        // the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("resumed on the dispatcher", waiter.log.toString());
        // Completed and not cancelled means Body returned normally.
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    @Test
    public void anAppLambdaLaunchedOrRunThroughTheMergedHelpersRunsToCompletion() throws Exception {
        // As BackgroundActionContinuation launches its collectors: the app's start constant, Kotlin's mask for "no context".
        Waiter launched = new Waiter();
        CountDownLatch done = new CountDownLatch(1);
        // Even with an undispatched start, the delay resumes the frame on a dispatcher thread, so
        // the log still reads as dispatcher.
        ad6 job = z33.K(ScopeFactory.create(DefaultDispatchers.DEFAULT), null, j11.UNDISPATCHED, new Body(launched, null), 1);
        job.invokeOnCompletion(cause -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("resumed on the dispatcher", launched.log.toString());
        assertTrue(job.isCompleted() && !job.isCancelled());

        // withContext: the served machinery runs the lambda, which casts its scope and continuation to the app's types.
        Waiter switched = new Waiter();
        // The IO dispatcher's threads also have names starting with DefaultDispatcher, as the
        // assertion below requires.
        assertSame(kotlin.Unit.INSTANCE, runBlocking(continuation -> Intrinsics.createThread(DefaultDispatchers.IO, new Body(switched, null), continuation)));
        assertEquals("resumed on the dispatcher", switched.log.toString());
    }

    @Test
    public void theEmptyContextAddsNothing() {
        ExecutionContext dispatcher = DefaultDispatchers.IO;
        assertSame(dispatcher, my1.k.Q(dispatcher));
        assertSame(my1.k, my1.k.y(ContextKeys.JOB));
        assertNull(my1.k.U(ContextKeys.DISPATCHER));
        assertEquals("start", my1.k.u((hi2) (acc, element) -> acc + "+", "start"));
        // The served empty context is seen as the same one.
        assertSame(my1.k, CoroutineContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void aCompletedContinuationRefusesEveryUseAndTheNoOpOneIgnoresThem() {
        try {
            // Resuming an already completed continuation throws, and the exact message is checked.
            CompletedContinuation.COMPLETED.resumeWith(kotlin.Unit.INSTANCE);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This continuation is already complete", expected.getMessage());
        }
        try {
            // Asking its context throws as well.
            CompletedContinuation.COMPLETED.getContext();
            fail();
        } catch (IllegalStateException expected) {
        }
        CompletedContinuation.NO_OP.f(kotlin.Unit.INSTANCE);
        assertSame(my1.k, CompletedContinuation.NO_OP.s());
    }

    @Test
    public void theDownstreamExceptionContextAnswersForTheContextItWraps() {
        ChildTaskJob job = new ChildTaskJob(null);
        // plus combines the IO dispatcher with the job, and the wrapper has to answer lookups from
        // this combined context.
        ExecutionContext wrapped = DefaultDispatchers.IO.plus((ExecutionContext) job);
        ExceptionContext context = new ExceptionContext(wrapped, new IllegalStateException());
        assertSame(job, context.get(kotlinx.coroutines.Job.Key));
        // Removing the job leaves only the dispatcher, which compares equal to IO.
        assertEquals(DefaultDispatchers.IO, context.minusKey(kotlinx.coroutines.Job.Key));
    }

    @Test
    public void restrictedSuspensionNeedsTheEmptyContext() {
        // Per the test's name, this continuation's context is the empty one, so the restricted
        // continuation is built without error.
        nz0 inEmpty = new CompletedContinuation(1);
        new RestrictedContinuationImpl(inEmpty) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        // This wrapped continuation's context is a job, not the empty one, so building a
        // restricted continuation on it throws IllegalStateException.
        nz0 inJob = new ContinuationView(new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return new ChildTaskJob(null);
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        try {
            new RestrictedContinuationImpl(inJob) {
                @Override
                public Object invokeSuspend(Object result) {
                    return result;
                }
            };
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void threadLocalKeysAreEqualForTheSameThreadLocal() {
        ThreadLocal<String> local = new ThreadLocal<>();
        // Keys compare by the ThreadLocal they wrap: the same instance makes equal keys, and a
        // different one does not.
        assertEquals(new ThreadLocalKey(local), new ThreadLocalKey(local));
        assertTrue(!new ThreadLocalKey(local).equals(new ThreadLocalKey(new ThreadLocal<>())));
    }

    /** Runs block (a suspend function of a continuation) to its end on this thread. */
    private static Object runBlocking(java.util.function.Function<kotlin.coroutines.Continuation, Object> block) throws InterruptedException {
        // runBlocking under the empty context passes its continuation to block, so block can call
        // suspend functions in their Java form on this thread.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> block.apply((kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Collects each SharingCommand it is sent, and returns Unit so emitting never suspends.
     */
    static final class Recorder implements Collector<kotlinx.coroutines.flow.SharingCommand> {
        final java.util.List<Object> events = new java.util.ArrayList<>();

        @Override
        public Object emit(kotlinx.coroutines.flow.SharingCommand value, kotlin.coroutines.Continuation continuation) {
            events.add(value);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void sharingStartsWithASubscriberAndStopsThenDropsTheCacheWithout() throws Exception {
        CacheLifecycleJobImpl lifecycle = new CacheLifecycleJobImpl(new CacheConfig(10, 10));
        Recorder subscribed = new Recorder();
        // With 2 as the count the lifecycle emits START alone.
        runBlocking(continuation -> lifecycle.invoke(subscribed, 2, continuation));
        assertEquals(java.util.Arrays.asList(kotlinx.coroutines.flow.SharingCommand.START), subscribed.events);

        Recorder left = new Recorder();
        // With a count of 0 it emits STOP and then STOP_AND_RESET_REPLAY_CACHE. runBlocking
        // returns only after both, so any wait between them has finished.
        runBlocking(continuation -> lifecycle.invoke(left, 0, continuation));
        assertEquals(java.util.Arrays.asList(kotlinx.coroutines.flow.SharingCommand.STOP, kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE), left.events);

        // Without a replay expiry the cache is dropped at once, with no STOP before it.
        Recorder noExpiry = new Recorder();
        runBlocking(continuation -> new CacheLifecycleJobImpl(new CacheConfig(0, 0)).invoke(noExpiry, 0, continuation));
        assertEquals(java.util.Arrays.asList(kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE), noExpiry.events);
    }

    @Test
    public void aCompletableDeferredHandsItsValueToAwaitOnce() throws Exception {
        un0 deferred = new un0();
        assertTrue(deferred.Z("first"));
        assertTrue(!deferred.Z("second"));
        assertEquals("first", runBlocking(deferred::h));

        un0 failed = new un0();
        failed.n0(new IllegalStateException("broken"));
        try {
            // runBlocking rethrows the exception the awaited call fails with, so the catch sees
            // the original message.
            runBlocking(failed::h);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("broken", expected.getMessage());
        }
    }
}
