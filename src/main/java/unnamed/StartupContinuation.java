/*
 * One suspend-lambda class that holds twelve small behaviours chosen by kind: removing a
 * preference key, loading and warming up decoders, or evaluating a Boolean predicate on a state
 * value. invoke builds a fresh instance of the same kind through create, which binds the argument,
 * and runs invokeSuspend once with Unit. create passes 2 and the callback to the superclass and
 * maps any kind outside 0..10 to 11. invokeSuspend first passes its input through
 * ResultUtils.throwOnFailure and then acts on argument as its kind dictates.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;

import java.util.List;
import kotlin.Unit;

public final class StartupContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create to the object that this instance's edit or predicate works on, and cast
     * according to kind when read.
     */
    public Object argument;
    public final int kind;

    /**
     * i goes straight to the superclass along with the callback, while kind stays fixed for the
     * instance's lifetime.
     */
    public StartupContinuation(int i, ResumableCallback resumableCallback, int i2) {
        super(i, resumableCallback);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 2 reads z. It is computed from the argument here rather than taken from
        // invokeSuspend, and matches that method's result.
        boolean z = false;
        switch (this.kind) {
            // Kinds 0, 1 and 4 run the body for its side effects and always return Unit.
            case 0:
                MutablePreferences coroutineContextHolder = (MutablePreferences) obj;
                // The casts of obj2 and obj happen before any work, so an argument of the wrong
                // type throws ClassCastException here.
                StartupContinuation startupContinuation = (StartupContinuation) create((ResumableCallback) obj2, coroutineContextHolder);
                Unit unit2 = Unit.INSTANCE;
                startupContinuation.invokeSuspend(unit2);
                return unit2;
            case 1:
                MutablePreferences coroutineContextHolder2 = (MutablePreferences) obj;
                StartupContinuation startupContinuation2 = (StartupContinuation) create((ResumableCallback) obj2, coroutineContextHolder2);
                Unit unit3 = Unit.INSTANCE;
                startupContinuation2.invokeSuspend(unit3);
                return unit3;
            case 2:
                AsyncState asyncState = (AsyncState) obj;
                StartupContinuation startupContinuation3 = (StartupContinuation) create((ResumableCallback) obj2, asyncState);
                Unit unit4 = Unit.INSTANCE;
                startupContinuation3.invokeSuspend(unit4);
                if (!(asyncState instanceof AsyncStatePending)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // Kinds 3 and 5 to 11 return whatever invokeSuspend returns, which is a Boolean in
            // each of these cases.
            case 3:
                StartupContinuation startupContinuation4 = (StartupContinuation) create((ResumableCallback) obj2, (ReadResult) obj);
                Unit unit5 = Unit.INSTANCE;
                return startupContinuation4.invokeSuspend(unit5);
            case 4:
                StartupContinuation startupContinuation5 = (StartupContinuation) create((ResumableCallback) obj2, (CoroutineScope) obj);
                Unit unit6 = Unit.INSTANCE;
                startupContinuation5.invokeSuspend(unit6);
                return unit6;
            case 5:
                StartupContinuation startupContinuation6 = (StartupContinuation) create((ResumableCallback) obj2, (Pair2) obj);
                Unit unit7 = Unit.INSTANCE;
                return startupContinuation6.invokeSuspend(unit7);
            case 6:
                StartupContinuation startupContinuation7 = (StartupContinuation) create((ResumableCallback) obj2, (PlayerStateValue) obj);
                Unit unit8 = Unit.INSTANCE;
                return startupContinuation7.invokeSuspend(unit8);
            case 7:
                StartupContinuation startupContinuation8 = (StartupContinuation) create((ResumableCallback) obj2, (PlayerProgress) obj);
                Unit unit9 = Unit.INSTANCE;
                return startupContinuation8.invokeSuspend(unit9);
            case 8:
                StartupContinuation startupContinuation9 = (StartupContinuation) create((ResumableCallback) obj2, (PlayerStateValue) obj);
                Unit unit10 = Unit.INSTANCE;
                return startupContinuation9.invokeSuspend(unit10);
            case 9:
                StartupContinuation startupContinuation10 = (StartupContinuation) create((ResumableCallback) obj2, (ShutdownState) obj);
                Unit unit11 = Unit.INSTANCE;
                return startupContinuation10.invokeSuspend(unit11);
            case 10:
                StartupContinuation startupContinuation11 = (StartupContinuation) create((ResumableCallback) obj2, (ToggleState) obj);
                Unit unit12 = Unit.INSTANCE;
                return startupContinuation11.invokeSuspend(unit12);
            default:
                StartupContinuation startupContinuation12 = (StartupContinuation) create((ResumableCallback) obj2, (SharingCommand) obj);
                Unit unit13 = Unit.INSTANCE;
                return startupContinuation12.invokeSuspend(unit13);
        }
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        // Each branch copies this kind into the new instance, so invoke and invokeSuspend dispatch
        // the same way, and obj becomes its argument.
        switch (this.kind) {
            case 0:
                StartupContinuation startupContinuation = new StartupContinuation(2, resumableCallback, 0);
                startupContinuation.argument = obj;
                return startupContinuation;
            case 1:
                StartupContinuation startupContinuation2 = new StartupContinuation(2, resumableCallback, 1);
                startupContinuation2.argument = obj;
                return startupContinuation2;
            case 2:
                StartupContinuation startupContinuation3 = new StartupContinuation(2, resumableCallback, 2);
                startupContinuation3.argument = obj;
                return startupContinuation3;
            case 3:
                StartupContinuation startupContinuation4 = new StartupContinuation(2, resumableCallback, 3);
                startupContinuation4.argument = obj;
                return startupContinuation4;
            case 4:
                StartupContinuation startupContinuation5 = new StartupContinuation(2, resumableCallback, 4);
                startupContinuation5.argument = obj;
                return startupContinuation5;
            case 5:
                StartupContinuation startupContinuation6 = new StartupContinuation(2, resumableCallback, 5);
                startupContinuation6.argument = obj;
                return startupContinuation6;
            case 6:
                StartupContinuation startupContinuation7 = new StartupContinuation(2, resumableCallback, 6);
                startupContinuation7.argument = obj;
                return startupContinuation7;
            case 7:
                StartupContinuation startupContinuation8 = new StartupContinuation(2, resumableCallback, 7);
                startupContinuation8.argument = obj;
                return startupContinuation8;
            case 8:
                StartupContinuation startupContinuation9 = new StartupContinuation(2, resumableCallback, 8);
                startupContinuation9.argument = obj;
                return startupContinuation9;
            case 9:
                StartupContinuation startupContinuation10 = new StartupContinuation(2, resumableCallback, 9);
                startupContinuation10.argument = obj;
                return startupContinuation10;
            case 10:
                StartupContinuation startupContinuation11 = new StartupContinuation(2, resumableCallback, 10);
                startupContinuation11.argument = obj;
                return startupContinuation11;
            // Kinds above 10 and negative kinds all become kind 11 here.
            default:
                StartupContinuation startupContinuation12 = new StartupContinuation(2, resumableCallback, 11);
                startupContinuation12.argument = obj;
                return startupContinuation12;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only kinds 7 and 9 read z.
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            // Kinds 0 and 1 behave identically: each removes the sync_baseline_v1 string key from
            // the preferences being edited.
            case 0:
                MutablePreferences coroutineContextHolder = (MutablePreferences) this.argument;
                ResultUtils.throwOnFailure(obj);
                coroutineContextHolder.remove(PreferencesKeys.stringKey("sync_baseline_v1"));
                return unit;
            case 1:
                MutablePreferences coroutineContextHolder2 = (MutablePreferences) this.argument;
                ResultUtils.throwOnFailure(obj);
                coroutineContextHolder2.remove(PreferencesKeys.stringKey("sync_baseline_v1"));
                return unit;
            // True for any state other than an AsyncStatePending, and a null argument also gives
            // true.
            case 2:
                AsyncState asyncState = (AsyncState) this.argument;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!(asyncState instanceof AsyncStatePending));
            // The same rule applies to ReadResult: any value that is not a ReadPending, null
            // included, gives true.
            case 3:
                ResultUtils.throwOnFailure(obj);
                ReadResult readResult = (ReadResult) this.argument;
                return Boolean.valueOf(!(readResult instanceof ReadPending));
            case 4:
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                ResultUtils.throwOnFailure(obj);
                // Load the native decoders and warm up the decoder lookups; failures are ignored
                try {
                    FfmpegLibrary.a.a();
                } catch (Throwable ignored) {
                }
                // A separate try block lets this second library load even when the first throws.
                try {
                    io.github.anilbeesetti.nextlib.media3ext.ffdecoder.FfmpegLibrary.a.a();
                } catch (Throwable ignored) {
                }
                // Each mime type gets its own try block, so one failing lookup does not stop the
                // rest, and the result of preferHighestBitRate is discarded.
                for (String mimeType : (List<String>) ExoPlaybackEngine.preferredMimeTypes) {
                    try {
                        CodecSelector.preferHighestBitRate(mimeType, false, false);
                    } catch (Throwable ignored) {
                    }
                }
                return unit;
            case 5:
                Pair2 pair2 = (Pair2) this.argument;
                ResultUtils.throwOnFailure(obj);
                // Inverts pair.second, which must be a Boolean; a null second throws
                // NullPointerException on unboxing.
                return Boolean.valueOf(!((Boolean) pair2.second).booleanValue());
            case 6:
                PlayerStateValue playerStateValue = (PlayerStateValue) this.argument;
                ResultUtils.throwOnFailure(obj);
                // Kinds 6 and 8 run this same readiness check.
                return Boolean.valueOf(playerStateValue.isReady());
            case 7:
                PlayerProgress playerProgress = (PlayerProgress) this.argument;
                ResultUtils.throwOnFailure(obj);
                // For example, a durationMs of 0 or less gives false, and 1 or more gives true.
                if (playerProgress.durationMs > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8:
                PlayerStateValue playerStateValue2 = (PlayerStateValue) this.argument;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(playerStateValue2.isReady());
            case 9:
                ResultUtils.throwOnFailure(obj);
                // This compares by identity with ShutdownState.ShutDown.
                if (((ShutdownState) this.argument) == ShutdownState.ShutDown) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                ToggleState toggleState = (ToggleState) this.argument;
                ResultUtils.throwOnFailure(obj);
                // True when the toggle is not enabled.
                return Boolean.valueOf(toggleState.isEnabled() ^ true);
            default:
                SharingCommand lifecycleEvent = (SharingCommand) this.argument;
                ResultUtils.throwOnFailure(obj);
                // Any command other than START gives true, and so does a null argument.
                return Boolean.valueOf(lifecycleEvent != SharingCommand.START);
        }
    }
}
