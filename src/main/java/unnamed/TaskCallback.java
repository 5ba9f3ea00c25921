/*
 * Implements many unrelated callbacks in one Callback class: the kind fixed at construction picks
 * one switch branch in invoke, and that branch casts the three stored objects to its own types and
 * combines them with the call argument. Branches cover drawing, focus handling, scrolling, menu
 * building, playback selection, permissions, settings updates and cache cleanup. The captured
 * objects are shared with the code that built the callback, so several branches change them: they
 * write state holders, add to lists, register observers or redirect a draw context. Most branches
 * return Unit; a few return a computed value or a record for the caller.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import com.renvorio.capyplayer.tv.MainActivity;

import io.github.peerless2012.ass.AssRender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.collection.ScatterSet;
import kotlin.Unit;

/**
 * The instance behaves like a closure: kind names the behaviour and primary, secondary and
 * tertiary hold its captured values, whose real types depend on kind.
 */
public final class TaskCallback implements Callback {
    /**
     * Picks the invoke branch; 0 to 28 have their own cases and any other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * Captured values are stored untyped and cast only inside invoke, so a mismatch between kind
     * and the objects passed in shows up as a ClassCastException at call time, not at
     * construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixed to kind 17; note the order: the list state goes to primary and the state machine to
     * secondary, which is what the casts in case 17 expect.
     */
    public TaskCallback(StateMachine stateMachine, ListState listState, Callback callback) {
        this.kind = 17;
        this.secondary = stateMachine;
        this.primary = listState;
        this.tertiary = callback;
    }

    /**
     * Fixed to kind 7, storing the controller, job and owner that case 7 reads back by position.
     */
    public TaskCallback(ScrollController scrollController, ScrollContext scrollContext, JobElement job, ScrollOwner scrollOwner) {
        this.kind = 7;
        this.primary = scrollController;
        this.secondary = job;
        this.tertiary = scrollOwner;
    }

    /**
     * General form; nothing is checked here, so the caller must pass objects whose types match the
     * casts in the branch for kind i.
     */
    public TaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.primary;
                StateMachine indexState = (StateMachine) this.secondary;
                AnimationTarget animationTarget = (AnimationTarget) this.tertiary;
                // Stores the new index, then launches a LaunchedBlock for the animation target in
                // the captured scope and returns without waiting for it.
                indexState.setIntValue((Integer) obj);
                StringUtils3.launchAsyncDefault(scope, null, null, new LaunchedBlock(animationTarget, null, 0), 3);
                return unit;
            case 1:
                ComposeHost host = (ComposeFactoryHost) this.primary;
                PlaybackNode playbackNode = (PlaybackNode) this.secondary;
                View hostView = (ComposeFactoryHost) this.tertiary;
                ComposeCanvas canvas = ((DrawScope) obj).getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so a gone host draws nothing; the drawing flag is
                // raised only for the span of the actual draw.
                if (host.view.getVisibility() != 8) {
                    host.drawing = true;
                    AndroidOwnerView ownerView = null;
                    NodeOwner owner = playbackNode.owner;
                    if (owner instanceof AndroidOwnerView) {
                        ownerView = (AndroidOwnerView) owner;
                    }
                    // Only an AndroidOwnerView owner leads to a draw; with any other owner nothing
                    // is painted, but the flag is still cleared afterwards.
                    if (ownerView != null) {
                        Canvas nativeCanvas = CanvasAdapter.nativeCanvas(canvas);
                        ownerView.getAndroidViewsHandler$ui().getClass();
                        // Draws the host view onto the platform Canvas that underlies the Compose
                        // canvas from the draw scope.
                        hostView.draw(nativeCanvas);
                    }
                    host.drawing = false;
                }
                return unit;
            case 2:
                ((Callback) this.primary).invoke(((Boolean) obj).booleanValue() ? kotlin.collections.SetsKt.plus((Set) this.secondary, this.tertiary) : kotlin.collections.SetsKt.minus((Set) this.secondary, this.tertiary));
                return unit;
            case 3:
                Finisher finisher = (Finisher) this.primary;
                PlaybackManager playbackManager = (PlaybackManager) this.secondary;
                String displayName = (String) this.tertiary;
                PlayerBackend playerBackend = (PlayerBackend) obj;
                // The launched flag is set before the controller check, so it stays set even when
                // the missing-controller path below throws.
                finisher.launched = true;
                PlaybackController controller = finisher.controller;
                if (controller != null) {
                    LoadState loadState = controller.loadState;
                    playbackManager.getClass();
                    // Starts the playback activity from an intent built with the display name, the
                    // controller's load state and the backend passed in, then finishes the current
                    // activity.
                    finisher.startActivity(PlaybackManager.buildIntent(finisher, displayName, loadState, playerBackend));
                    finisher.finish();
                    return unit;
                }
                // A null controller is reported through throwUninitialized; the throw null after
                // it keeps the branch from ever falling through to case 4.
                StringUtils3.throwUninitialized("controller");
                throw null;
            case 4:
                String str2 = (String) this.primary;
                String str3 = (String) this.secondary;
                List list = (List) this.tertiary;
                ActionDispatcher2 dispatcher = (ActionDispatcher2) obj;
                dispatcher.getClass();
                // Builds one action from the two captured strings and the list and dispatches it
                // through the dispatcher passed as the argument.
                ActionDispatch.dispatch(dispatcher, ActionFactory.create(str2, str3, list));
                return unit;
            case 5:
                FocusState focusState = (FocusState) obj;
                ((MutableValueHolder) this.secondary).setValue(focusState);
                // The new focus state is always recorded first; focus is then cleared only when
                // the element has focus and the tertiary flag is true, so it cannot keep focus
                // while that flag holds.
                if (focusState.hasFocus() && ((Boolean) ((MutableValueHolder) this.tertiary).getValue()).booleanValue()) {
                    ((FocusManager) ((FocusSource) this.primary)).clearFocus(7, true);
                }
                return unit;
            case 6:
                CyclicCounter counter = (CyclicCounter) this.primary;
                Outcome whenEnabled = (Outcome) this.secondary;
                Outcome whenDisabled = (Outcome) this.tertiary;
                // Chooses between two prebuilt outcomes by the counter's advanced flag; the call
                // argument is not used.
                return !counter.advanced ? whenDisabled : whenEnabled;
            case 7:
                ScrollController scrollController = (ScrollController) this.primary;
                JobElement job = (JobElement) this.secondary;
                ScrollOwner scrollOwner = (ScrollOwner) this.tertiary;
                Float f = (Float) obj;
                // Sign for the incoming delta: +1 when the controller is reversed, -1 otherwise.
                float f2 = scrollController.reverseDirection ? 1.0f : -1.0f;
                float floatValue = f2 * f.floatValue();
                ScrollFlingHelper scrollFlingHelper = scrollController.flingHelper;
                long applyReverseLong = scrollFlingHelper.applyReverseLong(scrollFlingHelper.composeVelocity(floatValue));
                ScrollFlingHelper scrollFlingHelper2 = scrollOwner.flingHelper;
                // Round-trips the signed delta through the fling helpers, turning it into a
                // velocity, letting the owner's helper compute a result with its decay, and taking
                // the main-axis value, multiplied by the same sign so it can be compared with the
                // original delta.
                float mainAxisVelocity = scrollFlingHelper.getMainAxisVelocity(scrollFlingHelper.applyReverseLong(scrollFlingHelper2.computeFlingDistance(scrollFlingHelper2.getDecay(), applyReverseLong, 1))) * f2;
                // If less was consumed than asked for, for example 3.0 of a 5.0 delta, the running
                // scroll job is cancelled with a message naming both values; an equal or larger
                // amount lets it continue.
                if (Math.abs(mainAxisVelocity) < Math.abs(f.floatValue())) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + mainAxisVelocity + " < " + f.floatValue() + ")");
                    // Setting the cause to null fixes it as absent, since a Throwable's cause can
                    // be initialised only once.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return unit;
            case 8:
                // draws the selection or composition highlight, then the text itself
                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                TextFieldLayoutState highlightState = (TextFieldLayoutState) this.primary;
                TextValue textValue = (TextValue) this.secondary;
                OffsetMapper offsetMapper = (OffsetMapper) this.tertiary;
                DrawScope drawScope2 = (DrawScope) obj;
                LayoutResultHolder resultHolder = highlightState.layoutResult();
                // Nothing, not even the text, is drawn until a layout result exists.
                if (resultHolder != null) {
                    ComposeCanvas textCanvas = drawScope2.getDrawContext().getCanvas();
                    // Selection and composition are packed ranges read through rp6, whose min and
                    // max give the start and end whatever the direction.
                    long selection = ((rp6) highlightState.selectionState.getValue()).a;
                    long composition = ((rp6) highlightState.compositionState.getValue()).a;
                    TextLayoutInfo textLayout = resultHolder.layout;
                    ParagraphGroup paragraphs = textLayout.paragraphs;
                    LayoutInput layoutInput = textLayout.input;
                    HighlightPaint paint = highlightState.highlightPaint;
                    long highlightColor = highlightState.highlightColor;
                    // Exactly one highlight is drawn, by priority: a non-collapsed state
                    // selection, else a non-collapsed composition, else the text value's own
                    // selection.
                    if (!rp6.isCollapsed(selection)) {
                        paint.setColor(highlightColor);
                        // Offsets are mapped from the original to the transformed text before
                        // asking the layout for a path; a range that maps to an empty span draws
                        // nothing.
                        int start = offsetMapper.mapToTransformed(rp6.min(selection));
                        int end = offsetMapper.mapToTransformed(rp6.max(selection));
                        if (start != end) {
                            textCanvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    } else if (!rp6.isCollapsed(composition)) {
                        long textColor = layoutInput.style.getColor();
                        PackedColor color = new PackedColor(textColor);
                        // When the style color equals 16 no packed color is kept, and
                        // PackedColor.DEFAULT becomes the base color instead.
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.value;
                        } else {
                            baseColor = PackedColor.DEFAULT;
                        }
                        // The composition highlight uses the base color at a fifth of its alpha,
                        // so an alpha of 1.0 becomes 0.2 and 0.5 becomes 0.1.
                        paint.setColor(PackedColor.withAlpha(baseColor, PackedColor.alpha(baseColor) * 0.2F));
                        int start = offsetMapper.mapToTransformed(rp6.min(composition));
                        int end = offsetMapper.mapToTransformed(rp6.max(composition));
                        if (start != end) {
                            textCanvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    } else if (!rp6.isCollapsed(textValue.selection)) {
                        paint.setColor(highlightColor);
                        long valueSelection = textValue.selection;
                        int start = offsetMapper.mapToTransformed(rp6.min(valueSelection));
                        int end = offsetMapper.mapToTransformed(rp6.max(valueSelection));
                        if (start != end) {
                            textCanvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    }
                    // Clipping applies only when the text overflows visually and the overflow mode
                    // is not 3; the canvas is saved first so the finally block can restore it.
                    boolean clip = textLayout.hasVisualOverflow() && layoutInput.overflow != 3;
                    if (clip) {
                        long layoutSize = textLayout.size;
                        // The layout size packs integer width in the high 32 bits and height in
                        // the low 32; each is turned into float bits and repacked the same way,
                        // giving a rect from the origin to the layout size.
                        long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        BoundsRect bounds = CollectionHelpers.rectOf(0L,
                                Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        textCanvas.save();
                        ComposeCanvas.clipRect(textCanvas, bounds);
                    }
                    TextSpanStyle spanStyle = layoutInput.style.spanStyle;
                    TextDecorationStyle decoration = spanStyle.decoration;
                    TextForeground foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE,
                    // Shadow.DEFAULT or u92.d respectively.
                    TextDecorationStyle decorationOrNone = decoration == null ? TextDecorationStyle.NONE : decoration;
                    Shadow shadow = spanStyle.shadow;
                    if (shadow == null) {
                        shadow = Shadow.DEFAULT;
                    }
                    AppUtils2 drawStyle = spanStyle.drawStyle;
                    AppUtils2 drawStyleOrFill = drawStyle == null ? u92.d : drawStyle;
                    // Paints with the foreground's brush when it has one, using its alpha, or 1.0
                    // for the unspecified foreground; otherwise paints with a solid color. The
                    // finally restores the clip save even if painting throws.
                    try {
                        k50 brush = foreground.getBrush();
                        if (brush != null) {
                            paragraphs.paintBrush(textCanvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decorationOrNone, drawStyleOrFill);
                        } else {
                            paragraphs.paintColor(textCanvas, foreground != unspecified ? foreground.getColor() : PackedColor.DEFAULT, shadow, decorationOrNone, drawStyleOrFill);
                        }
                    } finally {
                        if (clip) {
                            textCanvas.restore();
                        }
                    }
                }
                return unit;
            case 9:
                TextContextMenuData menuData = (TextContextMenuData) this.primary;
                Context context = (Context) this.secondary;
                MenuActions menuActions = (MenuActions) this.tertiary;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                // Walks the primary menu components in list order, so menu order follows the data;
                // component types other than the three handled are skipped.
                List components = menuData.primaryContextMenu;
                int size = components.size();
                for (int i = 0; i < size; i++) {
                    MenuItem component = (MenuItem) components.get(i);
                    if (component instanceof ContextMenuItem) {
                        ContextMenuItem menuItem = (ContextMenuItem) component;
                        LabelLambda label = new LabelLambda(13, menuItem);
                        ComposableLambdaImpl composableLambdaImpl = null;
                        // An icon slot is created only for a non-zero leading icon; otherwise the
                        // item is added without one.
                        if (menuItem.leadingIcon != 0) {
                            composableLambdaImpl = new ComposableLambdaImpl(-1930700965, true, new IconLambda(0, menuItem));
                        }
                        MenuBuilder.addItem(menuBuilder, label, composableLambdaImpl, new ActionRunner4(4, menuItem, menuActions), 6);
                    } else if (component instanceof ContextMenuPlatformGroup) {
                        // Platform items are added only on API level 28 and above; on older levels
                        // such a group contributes nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            MagnifierMode.addPlatformItems(menuBuilder, context, (ContextMenuPlatformGroup) component);
                        }
                    } else if (component instanceof ContextMenuSeparator) {
                        menuBuilder.items.add(MenuSeparators.SEPARATOR);
                    }
                }
                return unit;
            case 10:
                Supplier2 disabled = (Supplier2) this.primary;
                FocusLossListener focusLossListener = (FocusLossListener) this.secondary;
                MutableValueHolder focusedHolder = (MutableValueHolder) this.tertiary;
                FocusState focusState2 = (FocusState) obj;
                focusState2.getClass();
                // While the disabled supplier returns true, the focus change is ignored entirely
                // and the holder keeps its old value.
                if (((Boolean) disabled.get()).booleanValue()) {
                    return unit;
                }
                // Records the focused flag, then calls the loss listener for every unfocused state
                // it receives, not only on a change from focused.
                focusedHolder.setValue(focusState2.isFocused());
                if (focusState2.isFocused()) {
                    return unit;
                }
                focusLossListener.onFocusLost();
                return unit;
            case 11:
                PersistentValueState valueState = (PersistentValueState) this.primary;
                MutableValueHolder detailSource = (MutableValueHolder) this.secondary;
                PlaybackViewModel playerViewModel = (PlaybackViewModel) this.tertiary;
                MediaItem mediaItem = (MediaItem) obj;
                mediaItem.getClass();
                MediaIdentity mediaIdentity = mediaItem.identity;
                // Nothing is selected while the value state is active.
                if (((Boolean) valueState.activeState.getValue()).booleanValue()) {
                    return unit;
                }
                // Searches the current episodes for one whose item identity equals the passed
                // item's; the loop reuses obj as the result and leaves it null when none matches.
                Iterator it = ((DetailState) detailSource.getValue()).episodes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (StringUtils3.nullSafeEquals(((Episode) obj).item.identity, mediaIdentity)) {
                        break;
                    }
                }
                Episode episode = (Episode) obj;
                // Prefers the matching episode's item; with no match the passed item is kept only
                // if its identity is playable, and otherwise nothing is selected.
                if ((episode != null ? episode.item : null) != null) {
                    mediaItem = episode.item;
                } else if (!MediaIdentities.isPlayable(mediaIdentity)) {
                    mediaItem = null;
                }
                if (mediaItem != null) {
                    playerViewModel.selectItem(mediaItem, true);
                }
                return unit;
            case 12:
                List seasonList = (List) this.primary;
                PlaybackViewModel seasonViewModel = (PlaybackViewModel) this.secondary;
                MutableValueHolder seasonSource = (MutableValueHolder) this.tertiary;
                int intValue = (Integer) obj;
                List phaseNames = PerfLog.PHASE_NAMES;
                PerfLog.selectSeason(intValue, seasonList.size());
                // Takes the season at the chosen index, then prefers the season with the same
                // identity from the current detail state, falling back to the list entry when none
                // matches.
                Season season = (Season) seasonList.get(intValue);
                Iterator it2 = ((DetailState) seasonSource.getValue()).seasons.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (StringUtils3.nullSafeEquals(((Season) next).identity, season.identity)) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Season season2 = (Season) obj;
                seasonViewModel.selectSeason(season2 != null ? season2 : season, false);
                return unit;
            case 13:
                ((Callback) this.primary).invoke(new PlayerAction((ViewModelState) this.secondary, (MediaServerResource) this.tertiary, (Boolean) obj, 0));
                return unit;
            case 14:
                MediaItem mediaItem2 = (MediaItem) this.primary;
                SuspendFunction2 onGenreClick = (SuspendFunction2) this.secondary;
                FlingState flingState = (FlingState) this.tertiary;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                List genres = mediaItem2.genres;
                TaggedLambda keyLambda = new TaggedLambda(22);
                int genreCount = genres.size();
                KeyedItemLambda keyedItems = new KeyedItemLambda(8, keyLambda, genres);
                ItemFactory itemFactory = new ItemFactory(2, genres);
                ContentSlotLambda content = new ContentSlotLambda(genres, onGenreClick, mediaItem2, flingState, 1);
                // Registers one lazy item per genre, with keys and item types derived from the
                // genre list and a composable content slot that receives the click handler, media
                // item and fling state.
                lazyListScope.items(genreCount, keyedItems, itemFactory, new ComposableLambdaImpl(802480018, true, content));
                return unit;
            case 15:
                List entries = (List) this.primary;
                BackStackEntry entry = (BackStackEntry) this.secondary;
                DialogNavigator dialogNavigator = (DialogNavigator) this.tertiary;
                // The entry is appended to the shared list on every call, before the record
                // holding navigator, entry and list is returned.
                entries.add(entry);
                return new DialogRecord(dialogNavigator, entry, entries);
            case 16:
                PermissionRequester requester = (PermissionRequester) this.primary;
                PermissionRequester fallbackRequester = (PermissionRequester) this.secondary;
                MutableValueHolder unavailableSource = (MutableValueHolder) this.tertiary;
                String[] permissions = (String[]) obj;
                permissions.getClass();
                // Tries the main permission request; if no activity handles it the fallback
                // requester is launched, and if that also finds none the supplier held in the
                // tertiary holder is called. Other exceptions propagate.
                try {
                    requester.launch(permissions);
                } catch (ActivityNotFoundException unused) {
                    try {
                        fallbackRequester.launch(unit);
                    } catch (ActivityNotFoundException unused2) {
                        ((Supplier2) unavailableSource.getValue()).get();
                    }
                }
                return unit;
            case 17:
                StateMachine callback = (StateMachine) this.secondary;
                ListState listState = (ListState) this.primary;
                Callback onSelected = (Callback) this.tertiary;
                MediaItem mediaItem3 = (MediaItem) obj;
                mediaItem3.getClass();
                // Finds the position of the first item whose track equals the selected item's
                // identity, counting from 0.
                Iterator it3 = listState.items.iterator();
                int i2 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (StringUtils3.nullSafeEquals(((TrackSource) it3.next()).getTrack(), mediaItem3.identity)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // No match would give -1, which is replaced by 0 so the stored index is never
                // negative.
                if (i2 < 0) {
                    i2 = 0;
                }
                // The index is stored before the selection callback runs, so the callback sees it
                // already updated.
                callback.setIntValue(i2);
                onSelected.invoke(mediaItem3);
                return unit;
            case 18:
                FocusTarget origin = (FocusTarget) this.primary;
                FocusManager focusManager = (FocusManager) this.secondary;
                Callback onFound = (Callback) this.tertiary;
                FocusTarget focusTarget = (FocusTarget) obj;
                // Returns false when the search came back to its origin, reports an error and
                // returns null when it reached the root, and otherwise returns the callback's
                // result.
                if (StringUtils3.nullSafeEquals(focusTarget, origin)) {
                    return Boolean.FALSE;
                }
                if (StringUtils3.nullSafeEquals(focusTarget, focusManager.rootTarget)) {
                    Errors.reportError("Focus search landed at the root.");
                    return null;
                }
                return ((Boolean) onFound.invoke(focusTarget)).booleanValue();
            case 19:
                SelectionState selectionState = (SelectionState) this.primary;
                FlowSource alphaSource = (FlowSource) this.secondary;
                Supplier2 progress = (Supplier2) this.tertiary;
                Controller2 pageController = (Controller2) obj;
                pageController.getClass();
                // Settled means there is no selection state, or it is neither animating nor
                // showing a current value that differs from its target.
                boolean settled = !(selectionState != null && (selectionState.isAnimating() || !StringUtils3.nullSafeEquals(selectionState.transition.currentValue(), selectionState.targetState.getValue())));
                float alpha = ((Number) alphaSource.getValue()).floatValue();
                // Alpha is the source alpha times one minus progress: alpha 0.8 with progress 0.25
                // gives 0.6, and a null progress leaves 0.8.
                pageController.setAlpha((1.0f - (progress != null ? ((Number) progress.get()).floatValue() : 0.0f)) * alpha);
                // Mode 2 when settled, 0 otherwise.
                pageController.setMode(settled ? 2 : 0);
                return unit;
            case 20:
                NodeDrawScope slotHolder = (NodeDrawScope) this.primary;
                CanvasScope drawHost = slotHolder.canvasScope;
                BackHandlerCallback nextCallback = (BackHandlerCallback) this.secondary;
                th2 drawBlock = (th2) this.tertiary;
                DrawScope drawScope3 = (DrawScope) obj;
                // The next callback is installed as the holder's draw node only for this draw; the
                // outer finally puts the previous one back even if drawing throws.
                BackHandlerCallback previousCallback = (BackHandlerCallback) slotHolder.drawNode;
                slotHolder.drawNode = (LayoutNode2) nextCallback;
                try {
                    he1 density = drawScope3.getDrawContext().getDensity();
                    LayoutDirection layoutDirection = drawScope3.getDrawContext().getLayoutDirection();
                    ComposeCanvas drawCanvas = drawScope3.getDrawContext().getCanvas();
                    long size2 = drawScope3.getDrawContext().getSize();
                    // Captures both the incoming draw context values and the host's current ones,
                    // so the host can be pointed at the incoming context and then set back
                    // exactly.
                    Object savedState = drawScope3.getDrawContext().graphicsLayer;
                    he1 density2 = drawHost.drawContext.getDensity();
                    LayoutDirection layoutDirection2 = drawHost.drawContext.getLayoutDirection();
                    ComposeCanvas hostCanvas = drawHost.drawContext.getCanvas();
                    long hostSize = drawHost.drawContext.getSize();
                    DrawContext mapper = drawHost.drawContext;
                    Object savedState2 = mapper.graphicsLayer;
                    // Redirects the host context to the incoming density, direction, canvas, size
                    // and layer, so the draw block, given the holder, paints onto the incoming
                    // canvas.
                    mapper.setDensity(density);
                    mapper.setLayoutDirection(layoutDirection);
                    mapper.setCanvas(drawCanvas);
                    mapper.setSize(size2);
                    mapper.graphicsLayer = savedState;
                    drawCanvas.save();
                    try {
                        drawBlock.invoke(slotHolder);
                    } catch (Throwable th) {
                        drawCanvas.restore();
                        DrawContext failedMapper = drawHost.drawContext;
                        failedMapper.setDensity(density2);
                        failedMapper.setLayoutDirection(layoutDirection2);
                        failedMapper.setCanvas(hostCanvas);
                        failedMapper.setSize(hostSize);
                        failedMapper.graphicsLayer = savedState2;
                        throw th;
                    }
                    drawCanvas.restore();
                    DrawContext restoredMapper = drawHost.drawContext;
                    restoredMapper.setDensity(density2);
                    restoredMapper.setLayoutDirection(layoutDirection2);
                    restoredMapper.setCanvas(hostCanvas);
                    restoredMapper.setSize(hostSize);
                    restoredMapper.graphicsLayer = savedState2;
                } finally {
                    slotHolder.drawNode = (LayoutNode2) previousCallback;
                }
                return unit;
            case 21:
                LifecycleHost lifecycleHost = (LifecycleHost) this.primary;
                StoreWrapper store = (StoreWrapper) this.secondary;
                Callback callback2 = (Callback) this.tertiary;
                // One shared holder is given to both the store listener and the returned record.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                StoreCollector storeListener = new StoreCollector(store, holder, callback2, 0);
                // A new observer is added to the host's lifecycle on each call; the returned
                // record keeps host, listener and holder together.
                lifecycleHost.getLifecycle().addObserver(storeListener);
                return new DialogRecord(lifecycleHost, storeListener, holder, 4);
            case 22:
                String str4 = (String) this.primary;
                ComponentManager componentManager = (ComponentManager) this.secondary;
                String title = (String) this.tertiary;
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                JsonObject jsonObject = settingsState.widgetHome;
                // Uses the stored entry under the key when it is a JSON object; otherwise builds a
                // config from the component with that key, or an empty config when none exists.
                Object obj2 = jsonObject.get(str4);
                JsonObject jsonObject2 = null;
                if (obj2 instanceof JsonObject) {
                    jsonObject2 = (JsonObject) obj2;
                }
                WidgetHomeConfig carouselConfig;
                if (jsonObject2 != null) {
                    carouselConfig = MetadataParser.parseCarousel(jsonObject2);
                } else {
                    Component findComponent = componentManager.findComponent(str4);
                    carouselConfig = findComponent != null ? UiUtils.buildSources(findComponent) : new WidgetHomeConfig(null, null, 7);
                }
                // Copies the config with the new title, serializes it and stores it under the same
                // key, replacing any old entry; the settings copy changes only the widget home
                // map.
                JsonObject carouselToMap = MetadataParser.carouselToMap(WidgetHomeConfig.copy(carouselConfig, null, null, title, 3));
                Map map = MapUtils.plusPair(jsonObject, new Pair2(str4, carouselToMap));
                return SettingsState.copy(settingsState, null, false, null, false, false, 0, new JsonObject(map), null, 191);
            case 23:
                DataSourceRepository repository = (DataSourceRepository) this.primary;
                LoadKey loadKey = (LoadKey) this.secondary;
                NamedValue namedValue = (NamedValue) this.tertiary;
                // Removes the in-flight entry only if it is still this exact value by reference,
                // so a newer load stored under the same key survives; the map itself is the lock.
                synchronized (repository.inFlight) {
                    if (repository.inFlight.get(loadKey) == namedValue) {
                        repository.inFlight.remove(loadKey);
                    }
                }
                return unit;
            case 24:
                Context mainActivity = (MainActivity) this.primary;
                PermissionRequester permissionRequester = (PermissionRequester) this.secondary;
                MutableValueHolder pendingAction = (MutableValueHolder) this.tertiary;
                Supplier2 onAllowed = (Supplier2) obj;
                int i3 = MainActivity.STABILITY;
                onAllowed.getClass();
                // On API 37 and above without the local network permission granted (0 means
                // granted), the action is parked in pendingAction and the permission requested;
                // otherwise it runs at once.
                if (Build.VERSION.SDK_INT >= 37 && mainActivity.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                    pendingAction.setValue(onAllowed);
                    permissionRequester.launch("android.permission.ACCESS_LOCAL_NETWORK");
                } else {
                    onAllowed.get();
                }
                return unit;
            case 25:
                Set watched = (Set) this.primary;
                ObserverRegistry registry = (ObserverRegistry) this.secondary;
                kotlin.jvm.internal.Ref.ObjectRef collected = (kotlin.jvm.internal.Ref.ObjectRef) this.tertiary;
                // Only values in the watched set are looked up; the scope map holds either one
                // callback or a ScatterSet of them, and each is appended to a list in the shared
                // ref that is created on first use.
                if (watched.contains(obj)) {
                    Object scoped = registry.scopeMap.get(obj);
                    if (scoped != null) {
                        if (scoped instanceof ScatterSet) {
                            ScatterSet scatterSet = (ScatterSet) scoped;
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int i4 = 0;
                                // walks the metadata groups, eight slots each, collecting the occupied ones
                                while (true) {
                                    long group = metadata[i4];
                                    // When this masked test equals the full high-bit mask, every
                                    // slot in the group is empty or deleted and the whole group is
                                    // skipped.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups hold eight slots; i5 is 7 only when i4 equals
                                        // lastGroup, because ~(i4 - lastGroup) >>> 31 is 1 just
                                        // then, and 8 for every earlier group.
                                        int i5 = 8 - (~(i4 - lastGroup) >>> 31);
                                        for (int i6 = 0; i6 < i5; i6++) {
                                            // A low byte below 128 marks an occupied slot, whose
                                            // element index is the group number times eight plus
                                            // the position.
                                            if ((0xffL & group) < 128L) {
                                                CoroutineCallback element = (CoroutineCallback) elements[(i4 << 3) + i6];
                                                if (collected.element == null) {
                                                    collected.element = new ArrayList<>();
                                                }
                                                ((List) collected.element).add(element);
                                            }
                                            group >>= 8;
                                        }
                                        // A group shorter than eight is the last one, so the walk
                                        // ends there.
                                        if (i5 != 8) {
                                            break;
                                        }
                                    }
                                    if (i4 == lastGroup) {
                                        break;
                                    }
                                    i4++;
                                }
                            }
                        } else {
                            CoroutineCallback single = (CoroutineCallback) scoped;
                            if (collected.element == null) {
                                collected.element = new ArrayList<>();
                            }
                            ((List) collected.element).add(single);
                        }
                    }
                }
                return unit;
            case 26:
                Callback callback3 = (Callback) this.primary;
                AssHost assView = (AssHost) this.secondary;
                AssState assExtras = (AssState) this.tertiary;
                AssRender render = (AssRender) obj;
                // The optional callback sees the render first; the view update is then posted to
                // the view's handler instead of running inline.
                if (callback3 != null) {
                    callback3.invoke(render);
                }
                assView.handler.post(new TaskRunnable(assView, render, assExtras, 4));
                return unit;
            case 27:
                MutableValueHolder identityHolder = (MutableValueHolder) this.primary;
                MediaIdentity currentIdentity = (MediaIdentity) this.secondary;
                Callback onIdentityChange = (Callback) this.tertiary;
                MediaIdentity adapted = (MediaIdentity) obj;
                adapted.getClass();
                // Hands the current identity, the change callback and a lambda holding the new
                // identity and the holder to ListUtils2.watch; the holder is not written in this
                // branch.
                ListUtils2.watch(currentIdentity, onIdentityChange, new IdentityUpdateLambda(adapted, identityHolder, 1));
                return unit;
            case 28:
                Latch latch = (Latch) this.primary;
                Payload payload = (Payload) this.secondary;
                MutableValueHolder observedHolder = (MutableValueHolder) this.tertiary;
                ((ScopeReceiver) obj).getClass();
                // Arms the latch, registers a fresh observer of the holder on the payload, and
                // returns a record of latch, payload and observer.
                latch.armed = true;
                ValueObserver innerSlot = new ValueObserver(1, observedHolder);
                payload.register(innerSlot);
                return new DialogRecord(latch, payload, innerSlot, 5);
            default:
                SourceState scopeState = (SourceState) this.primary;
                ResolvedQuery resolvedQuery = (ResolvedQuery) this.secondary;
                kotlin.jvm.functions.Function2 resultSink = (kotlin.jvm.functions.Function2) this.tertiary;
                String str6 = (String) obj;
                str6.getClass();
                // After the state is closed the value is dropped; otherwise a value of 42 is
                // stored as ep:42 under the name in keys and as 42 in values, then the sink
                // receives it with the resolved query.
                if (!scopeState.closed) {
                    scopeState.keys.put(resolvedQuery.name, "ep:".concat(str6));
                    scopeState.values.put(resolvedQuery.name, str6);
                    resultSink.invoke(str6, resolvedQuery.getResolved());
                }
                return unit;
        }
    }
}
