/*
 * One Runnable class serving seven unrelated tasks chosen by the variant number, with first,
 * second and third holding that task's objects. The tasks start an action mode, load emoji font
 * metadata on an executor, and install a playback item queue. Others watch mpv frame statistics to
 * fall back from slow HDR tone mapping, refresh a subtitle renderer's surface, set an option while
 * ignoring failures, and dispatch an audio format change as an analytics event.
 */
package unnamed;

import android.util.Log;

import dev.jdtech.mpv.MPVLib;

import io.github.peerless2012.ass.AssRender;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.Unit;
import kotlin.Result;

public final class TaskRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        // obj3 holds second and obj2 holds third, and every case casts them in that order.
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                ActionModeHost actionModeHost = (ActionModeHost) obj;
                // Type 1 is the platform's ActionMode.TYPE_FLOATING.
                actionModeHost.actionMode = actionModeHost.activity.startActionMode(new ActionModeCallbackWrapper((ActionCallbacks) obj3), 1);
                // A null result means no action mode started, so the cleanup object is closed at
                // once.
                if (actionModeHost.actionMode == null) {
                    ((ActionModeCleanup) obj2).close();
                    return;
                }
                return;
            case 1:
                BackgroundDefaultLoader backgroundDefaultLoader = (BackgroundDefaultLoader) obj;
                MetadataRepoLoaderCallback loaderCallback = (MetadataRepoLoaderCallback) obj3;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) obj2;
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(backgroundDefaultLoader.mContext);
                    // A missing font provider is turned into an exception so it takes the same
                    // failure path as any load error.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) config.mMetadataLoader;
                    // The executor is set under the loader's own lock, before load is called.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = threadPoolExecutor;
                    }
                    ((MetadataRepoLoader) config.mMetadataLoader).load(new LoaderCallbackAdapter(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure, including the missing provider, is reported to the callback,
                    // and the pool is shut down.
                    loaderCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 2:
                SessionStep sessionStep = (SessionStep) obj;
                ItemSource itemSource = (ItemSource) obj3;
                MediaId mediaId = (MediaId) obj2;
                final SessionContext sessionContext = sessionStep.session;
                ItemQueue items = itemSource.getItems();
                PeriodQueueTracker playbackCoordinator = sessionContext.owner;
                PlaybackSession playbackSession = sessionContext.state;
                playbackSession.getClass();
                playbackCoordinator.getClass();
                // The items are copied into the tracker. A non-empty queue makes its first entry
                // the selection and the given MediaId the anchor. An empty queue leaves both as
                // they were.
                playbackCoordinator.items = ItemList.copyList(items);
                if (!items.isEmpty()) {
                    playbackCoordinator.selected = (MediaId) items.get(0);
                    mediaId.getClass();
                    playbackCoordinator.anchor = mediaId;
                }
                // current is built only while it is null. Later runs keep the existing value even
                // when the queue changes.
                if (((MediaId) playbackCoordinator.current) == null) {
                    playbackCoordinator.current = PeriodQueueTracker.create(playbackSession, (ItemList) playbackCoordinator.items, (MediaId) playbackCoordinator.selected, (PlaybackPeriod) playbackCoordinator.period);
                }
                playbackCoordinator.bindSession(((PlaybackSession2) playbackSession).getSession());
                return;
            case 3:
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) obj;
                MPVLib mPVLib = (MPVLib) obj3;
                PlaybackStats frameStats = (PlaybackStats) obj2;
                // The check runs only for the live mpv instance this task was posted for, and only
                // while no fallback has happened and no prewarmed instance is being taken.
                if (!mpvPlayerCore.released.get() && mpvPlayerCore.mpvLib == mPVLib && !mpvPlayerCore.fallbackToCopyBack && !mpvPlayerCore.takePrewarmedInstance) {
                    // Sampling is limited to running, uncompleted playback at normal speed (null
                    // or 1.0). Any other state resets the baseline and the streak below.
                    if (mpvPlayerCore.playbackState.isPlaying && !mpvPlayerCore.playbackState.isCompleted && (mpvPlayerCore.speed == null || mpvPlayerCore.speed == 1.0d)) {
                        // Only valid stats whose transfer is listed in TONE_MAPPING_MODES and
                        // whose fps is positive are measured. Anything else resets the counters.
                        if (frameStats.valid && ListUtils.contains(MpvPlayerCore.TONE_MAPPING_MODES, frameStats.transfer)) {
                            double d = frameStats.fps;
                            if (!(d <= 0.0d)) {
                                long j = mpvPlayerCore.lastFrames;
                                // A first sample (lastFrames -1) or a counter that went backwards
                                // only records a new baseline.
                                if (j >= 0 && frameStats.frames >= j) {
                                    long j2 = frameStats.timestamp - mpvPlayerCore.lastTimestamp;
                                    // Samples less than 4000 from the baseline are ignored without
                                    // moving it, so the window keeps growing until it is long
                                    // enough.
                                    if (j2 < 4000) {
                                        return;
                                    }
                                    // This is counted frames per expected frame, where expected is
                                    // fps times the elapsed time divided by 1000. Example: 24 fps
                                    // over 5000 gives 120 expected, and 30 counted frames give
                                    // 0.25.
                                    double d2 = (frameStats.frames - j) / ((d * j2) / 1000.0d);
                                    mpvPlayerCore.lastFrames = frameStats.frames;
                                    mpvPlayerCore.lastTimestamp = frameStats.timestamp;
                                    // A ratio of 0.2 or more extends the streak, and a lower one
                                    // resets it to 0.
                                    mpvPlayerCore.slowStreak = d2 >= 0.2d ? mpvPlayerCore.slowStreak + 1 : 0;
                                    // Two consecutive slow windows are needed before falling back.
                                    if (mpvPlayerCore.slowStreak < 2) {
                                        return;
                                    }
                                    // The flag is set before the property call, so even a failed
                                    // switch is never retried by later runs.
                                    mpvPlayerCore.fallbackToCopyBack = true;
                                    String str = Utils.concat5("HDR tone mapping too slow (VO drop ratio ", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1)), "); switching ", frameStats.transfer, " to hable");
                                    Log.w("MpvPlayerCore", str);
                                    MpvPlayerCore.logToSink(mpvPlayerCore, "WARN", str);
                                    Object result;
                                    // The property call is wrapped in a Result so a failure only
                                    // produces a log line.
                                    try {
                                        mPVLib.setPropertyString("tone-mapping", "hable");
                                        result = Unit.INSTANCE;
                                    } catch (Throwable th) {
                                        result = new Result.Failure(th);
                                    }
                                    Throwable failure = ResultUtils.exceptionOrNull(result);
                                    if (failure != null) {
                                        Log.w("MpvPlayerCore", "Failed to set tone-mapping=hable", failure);
                                        return;
                                    }
                                    return;
                                }
                                mpvPlayerCore.lastFrames = frameStats.frames;
                                mpvPlayerCore.lastTimestamp = frameStats.timestamp;
                                return;
                            }
                        }
                        mpvPlayerCore.lastTimestamp = 0L;
                        mpvPlayerCore.lastFrames = -1L;
                        mpvPlayerCore.slowStreak = 0;
                        return;
                    }
                    mpvPlayerCore.lastTimestamp = 0L;
                    mpvPlayerCore.lastFrames = -1L;
                    mpvPlayerCore.slowStreak = 0;
                    return;
                }
                return;
            case 4:
                AssRenderer assRenderer = (AssRenderer) obj;
                RenderTarget renderTarget = (RenderTarget) obj3;
                AssRender assRender = (AssRender) obj2;
                // Only the renderer's current target is handled, and a stale target does nothing.
                // generation is incremented either way, but updateSurface runs only when an
                // AssRender exists, and it receives the new generation and 0.
                if (assRenderer.current == renderTarget) {
                    int i2 = assRenderer.generation;
                    if (assRender == null) {
                        assRenderer.generation = i2 + 1;
                        return;
                    } else {
                        assRenderer.updateSurface(assRenderer.generation = i2 + 1, 0);
                        return;
                    }
                }
                return;
            case 5:
                OptionSetter optionSetter = (OptionSetter) obj;
                String optionName = (String) obj3;
                String optionValue = (String) obj2;
                try {
                    optionSetter.setOption(optionName, optionValue, true);
                } catch (Throwable th) {
                    // failures are deliberately ignored
                }
                return;
            default:
                MediaContentParser mediaContentParser = (MediaContentParser) obj;
                AudioFormat audioFormat = (AudioFormat) obj3;
                g91 formatListener = (g91) obj2;
                // The player host is reached through the parser's secondary field and must be a
                // SurfaceCallbacks.
                AudioEventListener playerHost = (AudioEventListener) mediaContentParser.secondary;
                String tag = HandlerFactory.TAG;
                PlaybackSession2 playbackSession2 = ((SurfaceCallbacks) playerHost).host;
                // The session's audio format is already updated when the event is dispatched.
                playbackSession2.audioFormat = audioFormat;
                SessionContext sessionContext2 = playbackSession2.analyticsCollector;
                EventInfo eventHandle = sessionContext2.createHandle();
                // The event is dispatched under id 1017 with a TaskAdapter that carries the
                // handle, the format and the third object.
                sessionContext2.dispatch(eventHandle, 1017, new TaskAdapter(eventHandle, audioFormat, formatListener));
                return;
        }
    }
}
