/*
 * Runs the app's main activity. onCreate applies a splash theme, may finish early on a launcher
 * start, styles the window edge to edge, registers an animator-scale settings observer and
 * accessibility listeners, and launches a background coroutine before setting the composed
 * content. A BoolRef made there is shared by the splash exit condition and the content lambda, and
 * the payload that receives the observer's disposer is the same one handed to the composition
 * context. renderContent builds or reuses flows, states and callbacks from an AppContainer and
 * provides them to a RenderLambda, while dispatchKeyEvent posts key timing samples for PerfLog and
 * then passes each event on.
 */
package com.renvorio.capyplayer.tv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AccessibilityAttachListener;
import unnamed.AccessibilityListener;
import unnamed.AccessibilityStateCallback;
import unnamed.ActivityObserverCoroutine;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.AppUtils;
import unnamed.Supplier2;
import unnamed.BackgroundActionContinuation;
import unnamed.BackgroundLambda;
import unnamed.BoolRef;
import unnamed.Callback;
import unnamed.CancellableJob;
import unnamed.ClientManager;
import unnamed.CommonUtilsKt;
import unnamed.ComposeCallback;
import unnamed.ComposeHelpers2;
import unnamed.ComposeHelpers4;
import unnamed.ComposerEmptyValue;
import unnamed.ConfigChangeView;
import unnamed.ConfigMapper;
import unnamed.ConfigRepository;
import unnamed.ContentSetter;
import unnamed.DimensRes;
import unnamed.DispatchTask2;
import unnamed.EdgeInsetsSpec;
import unnamed.EdgeToEdgeStyler;
import unnamed.EdgeToEdgeStyler2;
import unnamed.EdgeToEdgeStylerApi28;
import unnamed.EdgeToEdgeStylerApi29;
import unnamed.EdgeToEdgeStylerApi30;
import unnamed.EdgeToEdgeStylerLegacy;
import unnamed.FlowProducer;
import unnamed.FlowSource;
import unnamed.ForcedUpdateChecker;
import unnamed.HostActivity;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerLegacy;
import unnamed.KeyEventSample;
import unnamed.PermissionRequester;
import unnamed.ResultContract;
import unnamed.LocalizedStrings;
import unnamed.MediaContentParser;
import unnamed.MediaUiHelper;
import unnamed.MutableValueHolder;
import unnamed.ObserverDisposer;
import unnamed.Pair2;
import unnamed.Payload;
import unnamed.PerfLog;
import unnamed.RenderContentCallback;
import unnamed.RenderLambda;
import unnamed.Request;
import unnamed.ScaleUnits;
import unnamed.SettingsContentObserver;
import unnamed.SettingsItemKt;
import unnamed.SettingsRecomposer;
import unnamed.SettingsState;
import unnamed.SplashCompat31;
import unnamed.StringUtil;
import unnamed.StringUtils3;
import unnamed.StyleDefaults;
import unnamed.SuspendFunction2;
import unnamed.SwitchLambda3;
import unnamed.TaggedDispatcher;
import unnamed.TaskCallback;
import unnamed.TouchExplorationListener;
import unnamed.TypeMapper;
import unnamed.ThumbnailCacheKt;
import unnamed.UiHelpers;
import unnamed.UpdateDialogs;
import unnamed.UpdateInfo;
import unnamed.UpdateState;
import unnamed.ViewCompositionSetup;
import unnamed.WindowModeHandler;
import unnamed.WindowStyleApplier;
import unnamed.bj2;
import unnamed.ComposableLambdaImpl;
import unnamed.ec5;
import kotlin.Result;
import unnamed.jb2;
import unnamed.kv3;
import unnamed.me5;
import unnamed.oy1;
import unnamed.qf5;

public final class MainActivity extends HostActivity {

    public static final int STABILITY = 0;

    /**
     * Set in onCreate to the SettingsRecomposer, only after it has been stored with the
     * composition context; it stays null when onCreate returns early.
     */
    public SettingsRecomposer recomposer;

    @Override
    public final void onCreate(Bundle save) {

        // The splash helper depends on the SDK level: 31 and up uses SplashCompat31, and older
        // releases use the base MediaContentParser.
        final MediaContentParser compat;
        if (Build.VERSION.SDK_INT >= 31) {
            compat = new SplashCompat31(this);
        } else {
            compat = new MediaContentParser(this);
        }

        // This runs before super.onCreate and before the early-finish check, so even a start that
        // finishes at once has the splash theme applied.
        compat.applySplashTheme();
        super.onCreate(save);

        // A launcher start that lands on top of this app's running task finishes itself
        final boolean sameTaskDestroyed;
        // Only a fresh start (no saved state) that is not the root of its task is checked; a
        // recreated activity or a task root never finishes here.
        if (save == null && !isTaskRoot()) {
            final Intent intent = getIntent();
            final boolean startingRoot =
                    intent != null &&
                    StringUtils3.nullSafeEquals(intent.getAction(), Intent.ACTION_MAIN) &&
                    (intent.hasCategory(Intent.CATEGORY_LAUNCHER) ||
                    intent.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER));
            // The start must be ACTION_MAIN with the launcher or leanback launcher category; any
            // other intent, including a null one, skips the check.
            if (startingRoot) {
                final ActivityManager manager = getSystemService(ActivityManager.class);
                final Iterable tasks;
                if (manager != null) {
                    tasks = manager.getAppTasks();
                } else {
                    tasks = null;
                }
                // When there is no ActivityManager, or it returns no task list, the iterator comes
                // from oy1.k instead.
                final Iterator iterator = (tasks == null ? oy1.k : tasks).iterator();

                ActivityManager.RecentTaskInfo match;
                // Walks the app's tasks until one whose id equals this activity's task id is
                // found, and match is null when the list runs out. A failing getTaskInfo is caught
                // and counts as a non-matching task, so one bad task does not end the search.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    final ActivityManager.AppTask task = (ActivityManager.AppTask) iterator.next();
                    Object label;
                    try {
                        label = task.getTaskInfo();
                    } catch (Throwable e) {
                        label = new Result.Failure(e);
                    }
                    if (label instanceof Result.Failure) {
                        label = null;
                    }
                    match = (ActivityManager.RecentTaskInfo) label;
                    // SDK 29 and up reads taskId; older releases read the id field.
                    if (match == null || (Build.VERSION.SDK_INT >= 29 ? match.taskId : match.id) != getTaskId()) {
                        match = null;
                    }
                } while (match == null);

                // The matching task only counts when its base activity's package name equals this
                // app's package.
                if (match != null) {
                    final ComponentName baseActivity = match.baseActivity;
                    sameTaskDestroyed = StringUtils3.nullSafeEquals(
                            baseActivity != null ?
                                    baseActivity.getPackageName() :
                                    null,
                            this.getPackageName()
                    );
                } else {
                    sameTaskDestroyed = false;
                }
            } else {
                sameTaskDestroyed = false;
            }
        } else {
            sameTaskDestroyed = false;
        }
        if (sameTaskDestroyed) {
            finish();
            return;
        }

        // The same BoolRef goes to the splash exit condition here and to the content lambda at the
        // end of onCreate, so both act on one flag.
        final BoolRef complete = new BoolRef(0);
        compat.setExitCondition(new TaggedDispatcher(20, complete));

        // Both specs use TypeMapper(28): the first has 0 for both values, and the second has the
        // default light and dark scrims.
        final int edgeInsets = 0;
        final EdgeInsetsSpec spec = new EdgeInsetsSpec(edgeInsets, edgeInsets, new TypeMapper(28));
        final int lightScrim = StyleDefaults.lightScrim;
        final int darkScrim = StyleDefaults.darkScrim;
        final EdgeInsetsSpec scrimSpec = new EdgeInsetsSpec(lightScrim, darkScrim, new TypeMapper(28));
        final View root = getWindow().getDecorView();
        // The styler for the running SDK level is created once and cached
        final WindowModeHandler handler = StyleDefaults.cachedHandler != null ?
                StyleDefaults.cachedHandler :
                (Build.VERSION.SDK_INT >= 35 ?
                new EdgeToEdgeStyler2() :
                (Build.VERSION.SDK_INT >= 30 ?
                        new EdgeToEdgeStylerApi30() :
                        (Build.VERSION.SDK_INT >= 29 ?
                                new EdgeToEdgeStylerApi29(): (Build.VERSION.SDK_INT >= 28 ?
                                new EdgeToEdgeStylerApi28() :
                                (Build.VERSION.SDK_INT >= 26 ?
                                        new EdgeToEdgeStyler() :
                                        (Build.VERSION.SDK_INT >= 23 ? new unnamed.StatusBarStyler() : new EdgeToEdgeStylerLegacy()))))));
        // Example: on SDK 33 the chain skips the 35 branch and picks EdgeToEdgeStylerApi30; 26 or
        // 27 gets EdgeToEdgeStyler, 23 to 25 gets StatusBarStyler, and anything older gets
        // EdgeToEdgeStylerLegacy. Storing it back makes later onCreate calls in the same process
        // reuse this instance.
        StyleDefaults.cachedHandler = handler;
        // The applier bundles the handler, both specs, this activity and the decor view; it is
        // given to the config view below and also run directly.
        WindowStyleApplier task =
                new WindowStyleApplier(handler, spec, scrimSpec, this, root);
        // The decor view is cast to ViewGroup, and the child scan below depends on that.
        ViewGroup viewGroup = (ViewGroup) root;
        int ti = 0;
        // Add the hidden config view only if no child is tagged with a handler yet
        while (true) {
            if (ti >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View applier = new ConfigChangeView(task, context);
                // Tagging the new view with the handler lets a later pass over the same decor view
                // find it and skip adding a second one; GONE (8) and willNotDraw keep it out of
                // layout and drawing.
                applier.setTag(handler);
                applier.setVisibility(8);
                applier.setWillNotDraw(true);
                viewGroup.addView(applier);
                break;
            }
            View vp = viewGroup.getChildAt(ti);
            ti = ti + 1;
            // A null child at an index below the child count is treated as an index error.
            if (vp == null) {
                throw new IndexOutOfBoundsException();
            }
            if (vp.getTag() instanceof WindowModeHandler) {
                break;
            }
        }

        // Applies the styling once right away, after the config view holding the same applier is
        // in place.
        task.run();

        final Window window = getWindow();
        // The handler receives the window before the insets controller below is built for that
        // window.
        handler.onWindowAttached(window);
        final Window parent = getWindow();
        final View value2 = getWindow().getDecorView();
        final Request controller = new Request(value2);
        final MediaUiHelper wrapper;
        // The insets controller depends on the SDK level: 35 and up, 30 to 34, 26 to 29, or the
        // legacy one below that. Each wraps the same Request built on the decor view, and onReset
        // and then onRelease are called on it at once.
        if (Build.VERSION.SDK_INT >= 35) {
            wrapper = new InsetsControllerApi35(parent, controller);
        } else if (Build.VERSION.SDK_INT >= 30) {
            wrapper = new InsetsControllerApi30(parent, controller);
        } else if (Build.VERSION.SDK_INT >= 26) {
            wrapper = new InsetsControllerApi26(parent, controller);
        } else {
            wrapper = new InsetsControllerLegacy(parent, controller);
        }
        wrapper.onReset();
        wrapper.onRelease();

        Application app = getApplication();
        // The cast requires the application object to be a CapyApplication; any other class throws
        // ClassCastException here.
        final CapyApplication application = (CapyApplication) app;
        final View finalParent = getWindow().getDecorView();

        // Watch the animator duration scale setting while the lifecycle is active
        final Payload payload = this.payload;
        final ContentResolver resolver =
                finalParent.getContext().getApplicationContext().getContentResolver();

        // Built on the application context's resolver; requireNonNull throws if getContentResolver
        // gives null.
        final SettingsRecomposer hook =
                new SettingsRecomposer(Objects.requireNonNull(resolver));
        final Handler settingsHandler = new Handler(Looper.getMainLooper());
        final SettingsContentObserver observer =
                new SettingsContentObserver(hook, settingsHandler, 0);

        final Uri uri =
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE);
        // notifyForDescendants is false, so only this exact settings URI notifies the observer,
        // whose callbacks are posted through the main-looper handler.
        resolver.registerContentObserver(uri, false, observer);
        // The disposer holding the resolver and observer goes into the same payload that is passed
        // to ViewCompositionSetup.create just below.
        payload.add(new ObserverDisposer(1, resolver, observer));

        // The result is stored on the decor view under the composition context tag id, and the
        // recomposer field is set only after that.
        final Object context = ViewCompositionSetup.create(finalParent, hook, payload);
        finalParent.setTag(R.id.androidx_compose_ui_view_composition_context, context);
        this.recomposer = hook;

        final View decorView = getWindow().getDecorView();

        final AccessibilityManager manager = decorView.getContext().getSystemService(AccessibilityManager.class);
        // Without an AccessibilityManager, no accessibility listeners are set up.
        if (manager != null) {
            final Handler handler2 = new Handler(Looper.getMainLooper());
            final int probedOnce = 11;
            final AccessibilityStateCallback eventCallback =
                    new AccessibilityStateCallback(probedOnce, decorView, manager);
            final AccessibilityListener listener =
                    new AccessibilityListener(handler2, eventCallback);
            final TouchExplorationListener touchListener =
                    new TouchExplorationListener(handler2, eventCallback);
            final AccessibilityAttachListener attachListener =
                    new AccessibilityAttachListener(manager, listener, touchListener, handler2, eventCallback);
            // The attach listener receives both listeners, the handler and the callback. If the
            // decor view is already attached, both listeners are registered here and the callback
            // is posted once, because no attach event follows for the current attachment.
            decorView.addOnAttachStateChangeListener(attachListener);
            if (decorView.isAttachedToWindow()) {
                manager.addAccessibilityStateChangeListener(listener);
                manager.addTouchExplorationStateChangeListener(touchListener);
                handler2.post(eventCallback);
            }
        }

        final int pending = 1;
        // Launched in the scope that AppUtils.getOrCreateScope gives for this activity, with
        // priority 3 and the other launch arguments null.
        final ActivityObserverCoroutine action =
                new ActivityObserverCoroutine(this, null, pending);
        final int priority = 3;
        StringUtils3.launchAsyncDefault(AppUtils.getOrCreateScope(this), null, null, action, priority);

        // The content is set last, after the window, observers and coroutine are in place;
        // SwitchLambda3 receives the application, the shared BoolRef and this activity.
        final SwitchLambda3 background = new SwitchLambda3(application, complete, this, 16);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1313087838, true, background);
        ContentSetter.setContent(this, lambda);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        final List<String> phases = PerfLog.PHASE_NAMES;
        // On a first key-down (action 0, no repeat) while PerfLog.activeState is true and nothing
        // has been logged yet, the pending PerfLog.job is cancelled if there is one.
        if ((Boolean) PerfLog.activeState.getValue() && !PerfLog.logged && event.getAction() == 0 && event.getRepeatCount() == 0) {
            final CancellableJob file = PerfLog.job;
            if (file != null) {
                file.cancel(null);
            }
        }

        if (PerfLog.enabled) {
            if (event.getAction() == 0) {
                // Converts the event time from milliseconds to nanoseconds, e.g. 5000 ms gives
                // 5,000,000,000.
                final long eventNanos = event.getEventTime() * 1000000L;

                final long mono_now_ms = System.nanoTime() / 1000000L;
                final long eventTimeMs = event.getEventTime();
                // Example: System.nanoTime at 5,012,000,000 is 5012 ms, so against a 5000 ms event
                // time the latency is 12.
                final long latency = mono_now_ms - eventTimeMs;

                final String keyName = KeyEvent.keyCodeToString(event.getKeyCode());
                // The prefix is dropped from the key name, so KEYCODE_DPAD_UP becomes DPAD_UP.
                final String string = StringUtil.removePrefix("KEYCODE_", keyName);
                final boolean repeat = event.getRepeatCount() > 0;
                final boolean firstLog = PerfLog.logged && !repeat;
                final Pair2 pair = new Pair2(PerfLog.source, PerfLog.target);

                // The sample is built here and run later on PerfLog's handler; the event goes on
                // to super.dispatchKeyEvent whether or not it was sampled.
                final Handler mainHandler = PerfLog.handler();
                final Runnable action = new KeyEventSample(eventNanos, latency, pair, firstLog, string, repeat);
                mainHandler.post(action);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Composable body that builds or reuses each piece of state from the container and hands them,
     * through provideValues, to a RenderLambda.
     */
    public final void renderContent(AppContainer container, bj2 $composer, int $changed) {
        $composer.e0(-1463077331);
        // Example: with $changed 0 and j false for both container and this, $dirty is 2 | 16 = 18;
        // a true for container sets 4 in place of 2, and a true for this sets 32 in place of 16.
        int $dirty = ($composer.j(container) ? 4 : 2) | $changed | ($composer.j(this) ? 32 : 16);

        // ($dirty & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is clear, as in
        // the value 18; any other mix passes true. When U returns false, the whole body is skipped
        // and X() is called.
        if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
            final ClientManager streamManager = container.streamManager;
            final ConfigRepository api = container.host;
            final ForcedUpdateChecker forcedUpdateChecker = container.updateChecker;

            final FlowSource appConfigState = AppUtils.collectAsState(streamManager.updates, $composer, 0);
            // hostBits keeps bits 2, 4 and 8 of $dirty; hostBits equal to 4, or h(container) being
            // true, forces each container-based flow to be rebuilt.
            final int hostBits = $dirty & 0xe;

            boolean invalidHost = hostBits != 4 && !$composer.h(container) ? false : true;
            // Every remembered value below follows one pattern: the value is read from P(),
            // rebuilt when it equals ComposerEmptyValue.empty or when its inputs are flagged, and
            // the new value is passed to n0.
            Object syncFlow = $composer.P();
            final Object empty = ComposerEmptyValue.empty;
            if (invalidHost || syncFlow == empty) {
                syncFlow = ComposeHelpers4.createFlow(new FlowProducer(forcedUpdateChecker.state, 19));
                $composer.n0(syncFlow);
            }
            final jb2 updateAvailableFlow = (jb2) syncFlow;
            final UpdateInfo pendingUpdate = ((UpdateState) forcedUpdateChecker.state.getValue()).info;
            // The initial value is the checker's current info only when that info is non-null,
            // valid and not yet handled; otherwise it is null.
            final MutableValueHolder updateInfoState = AppUtils.collectAsStateWithLifecycle(updateAvailableFlow, pendingUpdate == null || !pendingUpdate.valid || pendingUpdate.handled ? null : pendingUpdate, $composer, 0);

            invalidHost = hostBits != 4 && !$composer.h(container) ? false : true;
            Object themeFlow = $composer.P();
            if (invalidHost || themeFlow == empty) {
                themeFlow = ComposeHelpers4.createFlow(new FlowProducer(api.getTvConfig(), 20));
                $composer.n0(themeFlow);
            }
            final SettingsState state = (SettingsState) api.getTvConfig().getValue();
            // The initial value pairs the current tv config's language with its cardScale, and
            // first and second are read back further down for the locale and the scale.
            final FlowSource themeConfigFlow = AppUtils.collectAsStateWithLifecycle((jb2) themeFlow, new Pair2(state.language, state.cardScale), $composer, 0);

            // These four states (forced update FALSE, progress null, pending info null,
            // errorMessage FALSE) are created only when the slot is empty and depend on no input.
            Object forcedUpdate = $composer.P();
            if (forcedUpdate == empty) {
                forcedUpdate = ComposeHelpers2.createState(Boolean.FALSE);
                $composer.n0(forcedUpdate);
            }
            final MutableValueHolder forcedUpdateState = (MutableValueHolder) forcedUpdate;

            Object progress = $composer.P();
            if (progress == empty) {
                progress = ComposeHelpers2.createState(null);
                $composer.n0(progress);
            }
            final MutableValueHolder progressState = (MutableValueHolder) progress;

            UpdateInfo updateInfo = (UpdateInfo) updateInfoState.getValue();
            Pair2 value = null;
            // updateInfo2 is null when no update info is present, otherwise the info's label and
            // description. It both decides whether updateAction is rebuilt and is passed with it
            // to kv3.k.
            if (updateInfo != null) {
                value = new Pair2(updateInfo.label, updateInfo.description);
            }
            final Pair2 updateInfo2 = value;

            boolean invalidState = $composer.h(updateInfo2);
            Object updateAction = $composer.P();
            if (invalidState || updateAction == empty) {
                updateAction = new BackgroundActionContinuation(updateInfo2, progressState, forcedUpdateState, null, 20);
                $composer.n0(updateAction);
            }
            kv3.k((SuspendFunction2) updateAction, $composer, updateInfo2);

            Object pendingInfo = $composer.P();
            if (pendingInfo == empty) {
                pendingInfo = ComposeHelpers2.createState(null);
                $composer.n0(pendingInfo);
            }
            final MutableValueHolder updateInfo4 = (MutableValueHolder) pendingInfo;

            Object errorMessage = $composer.P();
            if (errorMessage == empty) {
                errorMessage = ComposeHelpers2.createState(Boolean.FALSE);
                $composer.n0(errorMessage);
            }
            final MutableValueHolder errorMessageState = (MutableValueHolder) errorMessage;

            // Rebuilt when hostBits is 4 or when j(container) or j(this) is true; the
            // non-short-circuit | makes the j(this) call run every time.
            invalidState = (hostBits == 4 || $composer.j(container)) | $composer.j(this);
            Object backgroundAction = $composer.P();
            if (invalidState || backgroundAction == empty) {
                backgroundAction = new BackgroundLambda(container, this, null, 5);
                $composer.n0(backgroundAction);
            }
            kv3.k((SuspendFunction2) backgroundAction, $composer, container);

            // A new ResultContract(2) is made on every pass and given to
            // PermissionRequester.remember with the remembered ComposeCallback, which shares
            // updateInfo4 with the task callback below.
            final ResultContract keyList = new ResultContract(2);
            Object switchCallback = $composer.P();
            if (switchCallback == empty) {
                switchCallback = new ComposeCallback(updateInfo4, errorMessageState, 2);
                $composer.n0(switchCallback);
            }
            final PermissionRequester switchState = PermissionRequester.remember(keyList,
                    (Callback) switchCallback, $composer, 48);

            final ec5 configValue = ConfigMapper.key.provides((AppConfig) appConfigState.getValue());
            final ec5 localeValue = LocalizedStrings.localeKey.provides(((Pair2) themeConfigFlow.getValue()).first);
            final List scaleLevels = ScaleUnits.levels;
            // The scale is percentFor of the card scale divided by 100, so a percent of 110
            // becomes 1.1f.
            final ec5 scaleValue = DimensRes.key.provides(ScaleUnits.percentFor(((Number) ((Pair2) themeConfigFlow.getValue()).second).intValue()) / 100.0f);

            final boolean invalidDispatch = hostBits != 4 && !$composer.j(container) ? false : true;
            Object dispatch = $composer.P();
            if (invalidDispatch || dispatch == empty) {
                // Rebuilt on the same container check as the flows, but using j here where those
                // use h.
                dispatch = new DispatchTask2(14, container, forcedUpdateState);
                $composer.n0(dispatch);
            }
            final ec5 dispatchValue = UpdateDialogs.themeTwo.provides((Supplier2) dispatch);

            // Rebuilt when j flags this activity or switchState; the non-short-circuit | runs both
            // calls each time.
            final boolean invalidTask = $composer.j(this) | $composer.j(switchState);
            Object taskCallback = $composer.P();
            if (invalidTask || taskCallback == empty) {
                taskCallback = new TaskCallback(this, switchState, updateInfo4, 24);
                $composer.n0(taskCallback);
            }

            // These values are provided together to the content lambda below (the badge strips' repository last).
            final ec5[] providers = new ec5[]{
                    configValue,
                    localeValue,
                    scaleValue,
                    dispatchValue,
                    UpdateDialogs.themeOne.provides((Callback) taskCallback),
                    ThumbnailCacheKt.smallLimiter.provides(container.badgeRepository)
            };
            // The six providers wrap a RenderLambda that holds the container, this activity,
            // updateInfo2 and the forced-update, update-info, progress and errorMessage states,
            // and the call is made with 0x30.
            UiHelpers.provideValues(providers, CommonUtilsKt.composableLambda(-711136531, new RenderLambda(container, this, updateInfo2, forcedUpdateState, updateInfoState, progressState, errorMessageState, 5), $composer), $composer, 0x30);
        } else {
            $composer.X();
        }

        // This runs on both branches; when v() gives a non-null scope, its d field gets a
        // RenderContentCallback holding this activity, the container and the original $changed,
        // not $dirty.
        final qf5 ropeScope = $composer.v();
        if (ropeScope != null) {
            ropeScope.d = new RenderContentCallback(this, container, $changed, 29);
        }
    }
}
