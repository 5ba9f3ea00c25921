/*
 * Coroutine block that tears down an mpv instance. invoke makes a fresh copy bound to the given
 * scope through create, then runs invokeSuspend with Unit. Teardown detaches the player core as
 * event observer and log observer, then destroys the native instance.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Result;

public final class MpvShutdownTask extends IndexedSource implements Function2 {
    public final MPVLib mpv;
    public final MpvPlayerCore player;
    /**
     * The scope passed to create is stored here so that invokeSuspend can read it from the new
     * copy.
     */
    public Object receiver;

    public MpvShutdownTask(MPVLib mPVLib, MpvPlayerCore mpvPlayerCore, ResumableCallback resumableCallback) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, resumableCallback);
        this.mpv = mPVLib;
        this.player = mpvPlayerCore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((MpvShutdownTask) create((ResumableCallback) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        // A new task per call keeps receiver separate for each run instead of sharing this
        // instance's state.
        MpvShutdownTask mpvShutdownTask = new MpvShutdownTask(this.mpv, this.player, resumableCallback);
        mpvShutdownTask.receiver = obj;
        return mpvShutdownTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // Rethrows if the resumed value is a failure, before any teardown runs.
        ResultUtils.throwOnFailure(obj);
        MPVLib mPVLib = this.mpv;
        MpvPlayerCore mpvPlayerCore = this.player;
        // Failures while detaching observers are ignored so teardown continues.
        try {
            // Observers are removed before destroy so that no callbacks reach the player core
            // while the instance shuts down.
            mPVLib.removeObserver(mpvPlayerCore);
        } catch (Throwable unused) {
        }
        try {
            mPVLib.removeLogObserver(mpvPlayerCore);
        } catch (Throwable unused2) {
        }
        Object result;
        // A failure in destroy is returned as a Result.Failure value instead of being thrown, so
        // the caller can inspect it.
        try {
            mPVLib.destroy();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return result;
    }
}
