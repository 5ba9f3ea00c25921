/*
 * Packs many small callbacks into one class: kind picks the body that invoke runs, first and
 * second carry the two values that body captured, and invoke's argument is the value supplied at
 * call time. Most bodies act on their captured objects and return UnitValue.INSTANCE. Others
 * return a new view, a copied or updated value, or an ActionRunnable2 or DisposeRunnable built
 * from the captured values. Kind 24 creates a kind 25 instance and passes it to a view model, and
 * the second constructor fixes kind 18. Any kind outside 0 to 28 runs the default body.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dokar.quickjs.QuickJs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements SuspendFunction {
    // Selects which of the bundled function bodies invoke runs.
    public final int kind;
    /**
     * Captured values whose types depend on kind; each body casts them, so a mismatched pair
     * throws ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    lr4 node = (lr4) this.first;
                    SettingsConfig config = (SettingsConfig) this.second;
                    // Places the node at x 0 and at y equal to minus its height minus the config
                    // value, so it sits fully above the origin; height 40 and value 8 give y -48.
                    kr4.place((kr4) obj, node, 0, -node.height - config.getIntValue());
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    FloatSampleHandler handler = (FloatSampleHandler) this.first;
                    FlowProperty alpha = (FlowProperty) this.second;
                    // Draws through the handler using the alpha value read at the moment of
                    // drawing.
                    DrawingScope.drawPathWithStyleDefault((DrawingScope) obj, handler, 0L, 0L, ((Number) alpha.getValue()).floatValue(), null, 118);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    ViewSpec viewSpec = (ViewSpec) this.first;
                    LoadErrorState errorState = (LoadErrorState) this.second;
                    Context context = (Context) obj;
                    // Builds an inert progress view: it takes no focus or clicks, it is excluded
                    // from accessibility (2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO), and its tag
                    // carries the spec tag with the error code and message.
                    ProgressView progressView = new ProgressView(context);
                    progressView.setFocusable(false);
                    progressView.setFocusableInTouchMode(false);
                    progressView.setClickable(false);
                    progressView.setImportantForAccessibility(2);
                    progressView.setTag(new ViewTag(progressView, viewSpec.tag, errorState.code, errorState.message));
                    return progressView;
                }
            case 3:
                {
                    SurfaceAttacher attacher = (SurfaceAttacher) this.first;
                    Object key = this.second;
                    ViewGroup group = (FrameLayout) obj;
                    // Expects a FrameLayout whose first child is a SurfaceContainer whose first
                    // child is a SurfaceView; any other layout fails on the casts before a surface
                    // reaches the attacher.
                    View container = group.getChildAt(0);
                    View child = ((SurfaceContainer) container).getChildAt(0);
                    Surface surface = ((SurfaceView) child).getHolder().getSurface();
                    attacher.attachSurface(key, surface);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Window window = (Window) this.first;
                    MutableValue state = (MutableValue) this.second;
                    Window.Callback callback = window.getCallback();
                    // Wraps the window's current callback together with the state and installs the
                    // wrapper; the returned DisposeRunnable receives the window, the wrapper and
                    // the original callback.
                    WindowCallbackWrapper wrapper = new WindowCallbackWrapper(callback, state, 1);
                    window.setCallback(wrapper);
                    return new DisposeRunnable(window, wrapper, callback, 6);
                }
            case 5:
                {
                    FlowProperty progress = (FlowProperty) this.first;
                    FlowProperty playerState = (FlowProperty) this.second;
                    Controller2 controller2 = (Controller2) obj;
                    // Alpha is 0 while the player state is active; otherwise it is 1 minus the
                    // progress clamped to 0..1, so progress 0.25 gives 0.75 and progress 1.5 gives
                    // 0.
                    controller2.setAlpha(!((ActiveState) playerState.getValue()).active ? 1.0f - kotlin.ranges.RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f) : 0.0f);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    CacheRequest request = (CacheRequest) this.first;
                    TouchInteropFilter filter = (TouchInteropFilter) this.second;
                    MotionEvent motionEvent = (MotionEvent) obj;
                    // Only a down event (masked action 0) records in the request whether the
                    // filter consumed it; later events of the gesture still reach the filter, but
                    // their results are ignored.
                    if (motionEvent.getActionMasked() == 0) {
                        request.setSecond(filter.onTouchEvent(motionEvent) ? DispatchState.Dispatching : DispatchState.NotDispatching);
                    } else {
                        filter.onTouchEvent(motionEvent);
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    NavigationHolder sink = (NavigationHolder) this.first;
                    PredictiveBackHandler callback = (PredictiveBackHandler) this.second;
                    // Registers the callback, then returns an ActionRunnable2 of kind 9 that holds
                    // the same sink and callback.
                    sink.register(callback);
                    return new ActionRunnable2(9, sink, callback);
                }
            case 8:
                {
                    VideoQualityPriority videoQualityPriority = (VideoQualityPriority) this.first;
                    MutableValue selection = (MutableValue) this.second;
                    // A true argument stores the list with the priority added, and false stores
                    // the list with it removed.
                    selection.setValue(((Boolean) obj).booleanValue() ? ListOps.withItem((List) selection.getValue(), videoQualityPriority)
                            : ListOps.withoutItem((List) selection.getValue(), videoQualityPriority));
                    return UnitValue.INSTANCE;
                }
            case 9:
                // Forwards the captured engine and job together with the throwable given at call
                // time.
                QuickJs.g((QuickJs) this.first, (ActiveJob) this.second, (Throwable) obj);
                return UnitValue.INSTANCE;
            case 10:
                {
                    FlowProperty colorState = (FlowProperty) this.first;
                    FlowProperty widthState = (FlowProperty) this.second;
                    DrawingScope drawScope = (DrawingScope) obj;
                    float strokeWidth = drawScope.toPx(2.0f);
                    long color = ((ColorUtils) colorState.getValue()).color;
                    // The ring's radius is reduced by half the stroke width so the stroke stays
                    // inside the target radius; with a 4 px stroke and a 20 px target, the circle
                    // is drawn at 18 px.
                    float radius = drawScope.toPx(MediaUiUtils2.DEFAULT_ELEVATION / 2.0f);
                    float halfStroke = strokeWidth / 2.0f;
                    DrawingScope.drawCircleAtDefault(drawScope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                    // A second circle is drawn only when the width value compares above 0, and its
                    // radius is likewise reduced by half the stroke.
                    if (rr1.compare(((rr1) widthState.getValue()).value, 0.0f) > 0) {
                        DrawingScope.drawCircleAtDefault(drawScope, ((ColorUtils) colorState.getValue()).color, drawScope.toPx(((rr1) widthState.getValue()).value) - halfStroke, 0L, EmptyFrameState.INSTANCE, 108);
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    ResultHandler resultHandler = (ResultHandler) this.first;
                    java.util.function.Consumer resultConsumer = (java.util.function.Consumer) this.second;
                    // The handler always receives the result first; the optional consumer is
                    // called after it, and only when present.
                    resultHandler.onResult(obj);
                    if (resultConsumer != null) {
                        resultConsumer.accept(obj);
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    ShutdownSignal syncState = (ShutdownSignal) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) obj;
                    // The cause is stored and the state is set to ShutDown inside the same
                    // synchronized block, so both changes happen together under the lock.
                    synchronized (syncState.lock) {
                        if (cause != null) {
                            if (error != null) {
                                // A cancellation is not recorded alongside the cause.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    // A non-cancellation error is kept as a suppressed exception
                                    // of the cause rather than replacing it; with no cause, the
                                    // error is dropped and the stored cause is null.
                                    ThrowableUtils.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        syncState.cause = cause;
                        MutableStateFlow2 flow = syncState.flow;
                        ShutdownState shutdownState = ShutdownState.ShutDown;
                        flow.setValue(shutdownState);
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    SuspendRepository repository = (SuspendRepository) this.first;
                    Iterable items = (List) this.second;
                    DbConnection dbConnection = (DbConnection) obj;
                    CacheStore cacheStore = repository.cache;
                    if (items != null) {
                        // Each item is inserted on its own; an SQLException is reported and the
                        // item goes to the fallback writer, so one failure does not stop the rest.
                        // A null list writes nothing.
                        for (Object item : items) {
                            try {
                                ((EntrySizer) cacheStore.writer).insert(dbConnection, item);
                            } catch (SQLException e) {
                                CacheStore.reportError(e);
                                ((EntryDisposer) cacheStore.fallbackWriter).handle(dbConnection, item);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    SuspendRepository repository = (SuspendRepository) this.first;
                    IconPackEntity resourceDto = (IconPackEntity) this.second;
                    DbConnection dbConnection = (DbConnection) obj;
                    // Upserts the single captured entity through the repository's cache, using the
                    // connection passed in at call time.
                    repository.cache.upsert(dbConnection, resourceDto);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    RouteInfo routeInfo = (RouteInfo) this.first;
                    String name = (String) this.second;
                    MediaServerResource mediaServerResource = (MediaServerResource) obj;
                    // Returns a copy of the received resource that takes its host and https flag
                    // from the route info and its name from the captured string.
                    return MediaServerResource.copy$default(mediaServerResource, null, null, 0L, null, routeInfo.host, 0, routeInfo.https, name, null, null, null, null, null, null, false,
                            false, null, null, 0, null, false, false, false, null, false, null, null, 2147482815);
                }
            case 16:
                {
                    ClickAction2 condition = (ClickAction2) this.first;
                    String text = (String) this.second;
                    ActionDispatcher2 receiver = (ActionDispatcher2) obj;
                    // The text is set only when the condition currently returns true.
                    if ((Boolean) condition.get()) {
                        ActionHelper.setText(receiver, text);
                    }
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    MediaServerResource mediaServerResource = (MediaServerResource) this.first;
                    LibraryManager libraryManager = (LibraryManager) this.second;
                    String id = null;
                    // A null resource or id skips recordAccess, but an ActionRunnable2 of kind 10
                    // is still returned with the possibly null id.
                    if (mediaServerResource != null) {
                        id = mediaServerResource.id;
                    }
                    if (id != null) {
                        libraryManager.recordAccess(id);
                    }
                    return new ActionRunnable2(10, id, libraryManager);
                }
            case 18:
                {
                    MediaServerResource mediaServerResource = (MediaServerResource) this.second;
                    lr4 node = (lr4) this.first;
                    // The node is placed at the origin only when no resource is present; when a
                    // resource is present, nothing is placed here.
                    if (mediaServerResource == null) {
                        kr4.place((kr4) obj, node, 0, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    ConnectionViewModel viewModel = (ConnectionViewModel) this.first;
                    MediaLibrary mediaLibrary = (MediaLibrary) this.second;
                    boolean enabled = (Boolean) obj;
                    String id = mediaLibrary.id;
                    // Sends a FeedRequest that pairs the library's id with the new enabled flag.
                    viewModel.updateState(new FeedRequest(id, enabled));
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    NavigationController navigationController = (NavigationController) this.first;
                    FlagHolder flagHolder = (FlagHolder) this.second;
                    ArrayList list = new ArrayList();
                    // The listener starts with an empty list and the flag holder; the returned
                    // ActionRunnable2 of kind 11 holds the controller and this listener.
                    ListenerEntry listenerEntry = new ListenerEntry(list, flagHolder);
                    NavigationCore navigationState = navigationController.controller;
                    navigationState.listeners.add(listenerEntry);
                    NavigationStack backStack = navigationState.backStack;
                    // A newly added listener is told about the current top entry right away.
                    if (!backStack.isEmpty()) {
                        BackStackEntry navEntry = backStack.last();
                        NavigationController controller = navigationController;
                        BaseKey destination = navEntry.destination;
                        // The entry's arguments are read before the new listener hears of it.
                        navEntry.arguments();
                        listenerEntry.onNavigate(controller, destination);
                    }
                    return new ActionRunnable2(11, navigationController, listenerEntry);
                }
            case 21:
                {
                    Emitter emitter = (Emitter) this.first;
                    ScrollFlingHelper scrollFlingHelper = (ScrollFlingHelper) this.second;
                    GestureState gestureState = (GestureState) obj;
                    // A reversed gesture flips the sign of the emitted velocity by scaling it with
                    // -1.
                    float direction = gestureState.reverse ? -1.0f : 1.0f;
                    long velocity = gestureState.velocity;
                    // Horizontal orientation and every other orientation pass different last
                    // arguments to PackedOffset.copy; the result is then scaled by the direction
                    // and emitted with 1 as the first argument.
                    emitter.emit(1, PackedOffset.times(scrollFlingHelper.getOrientation() == WorkerConfig.Horizontal ? PackedOffset.copy(velocity, 0.0f, 1) : PackedOffset.copy(velocity, 0.0f, 2), direction));
                    return UnitValue.INSTANCE;
                }
            case 22:
                ((SuspendFunction) this.first).invoke((CacheEntry) this.second);
                return UnitValue.INSTANCE;
            case 23:
                {
                    FlingController flingController = (FlingController) this.first;
                    MutableValue state = (MutableValue) this.second;
                    Boolean value = (Boolean) obj;
                    // A true value resets the fling controller before the state is written, so the
                    // reset always comes before the state change.
                    if (value) {
                        flingController.reset();
                    }
                    state.setValue(value);
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) this.first;
                    PlayerSetting playerSetting = (PlayerSetting) this.second;
                    Boolean value = (Boolean) obj;
                    // Hands the view model a kind 25 function that will write the setting's key,
                    // with the boolean as a JSON primitive, into whatever settings bundle it is
                    // given.
                    viewModel.launchSecondary(new DispatchFunction(25, playerSetting.key, JsonValues.of(value)));
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    String id = (String) this.first;
                    kotlinx.serialization.json.JsonPrimitive value = (kotlinx.serialization.json.JsonPrimitive) this.second;
                    SettingsBundle settingsBundle = (SettingsBundle) obj;
                    // Returns the bundle produced by updateSetting for the captured key and value.
                    return PlayerSettings.updateSetting(settingsBundle, id, value);
                }
            case 26:
                {
                    lr4 node = (lr4) this.first;
                    ClipSpec clipSpec = (ClipSpec) this.second;
                    // Passes origin coordinates and the clip spec's offset to placeAligned for
                    // this node.
                    kr4.placeAligned((kr4) obj, node, 0, 0, clipSpec.offset, 4);
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    SelectionHolder selectionHolder = (SelectionHolder) this.first;
                    FlowProperty value = (FlowProperty) this.second;
                    // Stores the flow property itself, not its value, in the holder's state, then
                    // returns an ActionRunnable2 of kind 12 with the same pair.
                    selectionHolder.state.setValue(value);
                    return new ActionRunnable2(12, selectionHolder, value);
                }
            case 28:
                {
                    String text = (String) this.first;
                    Number progress = (Float) this.second;
                    ActionDispatcher2 receiver = (ActionDispatcher2) obj;
                    ActionHelper.setText(receiver, text);
                    IconSpec rangeInfo;
                    // With a progress value, the range info pairs it with a ZeroBasedFloatRange
                    // built from 1.0f; without one, IconSpec.EMPTY is used.
                    if (progress != null) {
                        float floatValue = progress.floatValue();
                        rangeInfo = new IconSpec(floatValue, new ZeroBasedFloatRange(1.0f));
                    } else {
                        rangeInfo = IconSpec.EMPTY;
                    }
                    ActionHelper.setRangeInfo(receiver, rangeInfo);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ClickAction2 onExit = (ClickAction2) this.first;
                    ClickAction2 shouldClose = (ClickAction2) this.second;
                    ResourceHolder resourceHolder = (ResourceHolder) obj;
                    // onExit is always called first; the holder is closed afterward unless a
                    // shouldClose check is supplied and returns false.
                    onExit.get();
                    if (shouldClose != null ? ((Boolean) shouldClose.get()).booleanValue() : true) {
                        resourceHolder.close();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * General constructor; kind must match the types stored in first and second.
     */
    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 18, with the resource in second and the measured node in first, which case 18
     * casts to lr4.
     */
    public DispatchFunction(MediaServerResource mediaServerResource, MeasuredNode measuredNode) {
        this.kind = 18;
        this.second = mediaServerResource;
        this.first = measuredNode;
    }
}
