/*
 * Packs twenty-three separate single-argument callbacks into one UnaryFunction. invoke switches on
 * the label fixed at construction and runs cases 0 to 21 or the default body, and each case reads
 * the four captured objects with its own casts. The callbacks cover animation and scroll frames,
 * subtitle font setup, registration of navigation routes, log line formatting, focus and home-row
 * handling, flow-layout line sizes and updating a component list. The constructors differ only in
 * which argument lands in which capture field, so a label must be paired with a constructor that
 * fills the fields its case reads. Any Throwable from a case leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.renvorio.capyplayer.player.subtitle.AssJniBridge;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import io.github.peerless2012.ass.Ass;
import io.github.peerless2012.ass.AssRender;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import kotlin.Result;

/**
 * The fields never change after construction, so the same instance can be invoked repeatedly.
 * Cases such as 1 and 12 keep their progress between calls in the captured holders and states
 * rather than in this object.
 */
public final class SuspendActionContinuation
implements UnaryFunction {

  /**
   * Its meaning depends on label: for example the animatable in case 0, the app container in case
   * 2 and the component being installed in case 15.
   */
  public final Object firstCapture;
  /**
   * Filled from the argument the constructors treat as fourth, which is not always their fourth
   * parameter. Case 6 reads its navigation callback from here and case 13 the list of lines.
   */
  public final Object fourthCapture;
  /**
   * Second captured value; in case 1 it is the Context used to load the bundled font, in case 15
   * the holder that receives the stored component.
   */
  public final Object secondCapture;
  /**
   * Cases 0, 1, 15 and 18 expect a Ref.BooleanRef here and set it to true, which is how whoever
   * holds the same ref learns the outcome of the call.
   */
  public final Object thirdCapture;
  /**
   * Selects the switch branch in invoke. Values 0 to 21 pick their numbered case, and any other
   * value, including negatives, runs the default focus handler.
   */
  public final int label;

    /**
     * Builds the case-15 callback: the candidate component goes to firstCapture, the result holder
     * to secondCapture, the replaced flag to thirdCapture and the manager to fourthCapture,
     * matching the casts in case 15.
     */
    public SuspendActionContinuation(Component component, ObjectHolder storedComponent, kotlin.jvm.internal.Ref.BooleanRef replaced, ComponentManager componentManager) {
        this.label = 15;
        this.firstCapture = component;
        this.secondCapture = storedComponent;
        this.thirdCapture = replaced;
        this.fourthCapture = componentManager;
    }

    /**
     * Java picks this overload over the all-Object one whenever the first argument's static type
     * is Ref.BooleanRef. A caller passing the flag first therefore gets it into thirdCapture, the
     * field cases 0, 1 and 18 read it from. The other three arguments keep first, second, fourth
     * order.
     */
    public SuspendActionContinuation(kotlin.jvm.internal.Ref.BooleanRef flag, Object first, Object second, Object fourth, int label) {
        this.label = label;
        this.thirdCapture = flag;
        this.firstCapture = first;
        this.secondCapture = second;
        this.fourthCapture = fourth;
    }

    /**
     * Fixes label 6 for the detail page action menu. The navigation callback, though passed first,
     * is stored in fourthCapture, where case 6 reads it.
     */
    public SuspendActionContinuation(UnaryFunction onNavigate, DetailPageViewModel viewModel, MutableStateValue menuOpen, MutableStateValue selectedAction) {
        this.label = 6;
        this.fourthCapture = onNavigate;
        this.firstCapture = viewModel;
        this.secondCapture = menuOpen;
        this.thirdCapture = selectedAction;
    }

    /**
     * General form: its third parameter fills fourthCapture and its fourth fills thirdCapture, so
     * callers pass values in the order first, second, fourth, third of the field names.
     */
    public SuspendActionContinuation(Object first, Object second, Object fourth, Object third, int label) {
        this.label = label;
        this.firstCapture = first;
        this.secondCapture = second;
        this.fourthCapture = fourth;
        this.thirdCapture = third;
    }

    /**
     * Fixes label 13 for the flow-layout line measurer. lineSizes, the counter, the line list and
     * the policy go to first, second, fourth and third capture. lineSizes may be null, which case
     * 13 tolerates.
     */
    public SuspendActionContinuation(ArrayList lineSizes, IntHolder measuredCount, List lines, int flags, FlowMeasurePolicy policy) {
        this.label = 13;
        this.firstCapture = lineSizes;
        this.secondCapture = measuredCount;
        this.fourthCapture = lines;
        this.thirdCapture = policy;
    }

    /**
     * Runs the branch chosen by label on value. Most cases return VoidResult.INSTANCE after their
     * side effects; cases 3, 4, 14 and 15 return a formatted string, a dispose result or a new
     * list instead.
     */
    @Override
    public final Object invoke(Object value) {
        // Every Throwable, checked or not, is rethrown through sneakyThrow, so callers see the
        // original exception even though invoke declares none.
        try {
            // Shared search result. It stays -1 when a lookup in cases 8, 9 or 15 finds nothing,
            // and later code tests it with >= 0.
            int foundIndex = -1;
            // Only case 3 sets detail; null means the detail segment is dropped from the joined
            // line.
            String detail = null;
            // Scratch slot for the matched element in cases 6 and 8, the font path in case 1 and
            // the return value of case 3. It must start null, because those cases treat null as
            // not found or failed.
            Object result = null;
            // Only case 1 uses this. It starts true and is cleared when either the Ass instance or
            // the renderer has already been released.
            boolean applied = true;
            // Loop index shared by cases 8, 12, 13 and 15. Each uses it for one loop only, so it
            // starts at 0 for each of them.
            int position = 0;
            switch (this.label) {
                case 0:
                    {
                        // Animation frame callback: the scope carries the new frame, and the
                        // animatable's computeValue may override its value.
                        FlowListener animatable = (FlowListener) this.firstCapture;
                        AnimatableValue animationState = (AnimatableValue) this.secondCapture;
                        UnaryFunction onUpdate = (UnaryFunction) this.fourthCapture;
                        kotlin.jvm.internal.Ref.BooleanRef clamped = (kotlin.jvm.internal.Ref.BooleanRef) this.thirdCapture;
                        AnimationScopeModel scope = (AnimationScopeModel) value;
                        // Copying the frame into animatable.state first keeps the animatable in
                        // step with the running animation before its value is checked.
                        scope.copyTo(animatable.state);
                        androidx.compose.runtime.State current = scope.valueState;
                        // computeValue receives the frame's value. When it returns something not
                        // equal to that value, both the animatable's value state and
                        // animationState's value state are overwritten with the result.
                        Object clampedValue = animatable.computeValue((Float) current.getValue());
                        if (!StringUtils3.nullSafeEquals(clampedValue, current.getValue())) {
                            animatable.state.valueState.setValue(clampedValue);
                            animationState.valueState.setValue(clampedValue);
                            // onUpdate runs only after both states hold the replaced value, so it
                            // observes the corrected value. Then the animation is cancelled, and
                            // the flag tells the ref's holder that this frame ended the run.
                            if (onUpdate != null) {
                                onUpdate.invoke(animatable);
                            }
                            scope.cancelAnimation();
                            clamped.element = true;
                        } else if (onUpdate != null) {
                            onUpdate.invoke(animatable);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 1:
                    {
                        kotlin.jvm.internal.Ref.BooleanRef fontLoaded = (kotlin.jvm.internal.Ref.BooleanRef) this.thirdCapture;
                        ObjectHolder fontPath = (ObjectHolder) this.firstCapture;
                        Context context = (Context) this.secondCapture;
                        AssSession session = (AssSession) this.fourthCapture;
                        // value is the renderer to configure. A null renderer makes the whole case
                        // a no-op, including the one-time font load.
                        AssRender render = (AssRender) value;
                        if (render != null) {
                            // The flag is set before the load is tried, so one failed attempt is
                            // not repeated on later calls. After a failure fontPath holds null,
                            // and later calls pass that null path on to setFonts.
                            if (!fontLoaded.element) {
                                fontLoaded.element = true;
                                Object absolutePath;
                                // The load outcome is held as either the absolute path String or a
                                // Result.Failure wrapping the throwable, the same encoding
                                // kotlin.Result uses, so exceptionOrNull can tell the two apart.
                                try {
                                    BundledFont font = SubtitleFontLoader.INSTANCE.loadBundledFont(context);
                                    if (font == null) {
                                        // A missing bundled font is turned into an exception so
                                        // that it takes the same logging path as any other load
                                        // failure.
                                        throw new IllegalArgumentException("Bundled subtitle font is unavailable");
                                    }
                                    // The font bytes are registered with the session under a fixed
                                    // file name before the path is read. If addFont throws, no
                                    // path is kept.
                                    session.addFont("subfont.ttf", font.bytes);
                                    absolutePath = font.file.getAbsolutePath();
                                } catch (Throwable e) {
                                    absolutePath = new Result.Failure(e);
                                }
                                Throwable error = ResultUtils.exceptionOrNull(absolutePath);
                                if (error == null) {
                                    result = absolutePath;
                                } else {
                                    Log.w("AssRendererSetup", "Failed to load builtin font: " + error.getMessage());
                                }
                                // On failure result is still null here, so the holder is set to
                                // null rather than left unchanged.
                                fontPath.value = (String) result;
                            }
                            // The path is read from the holder, not from the local result, so
                            // later invocations, which skip the load, reuse the path found by the
                            // first one.
                            String fontFile = (String) fontPath.value;
                            Object applyResult;
                            try {
                                Ass ass = session.getAss();
                                // The released checks and the native call both run while the Ass
                                // lock is held. The finally block releases the lock even when
                                // reflection or the bridge throws.
                                Lock lock = ass.getLock();
                                lock.lock();
                                try {
                                    // A released Ass or renderer is not treated as an error:
                                    // applied turns false and nothing is logged.
                                    if (!ass.getReleased() && !render.getReleased()) {
                                        AssJniBridge bridge = AssJniBridge.INSTANCE;
                                        bridge.ensureLoaded();
                                        // The native renderer handle is only reachable through reflection.
                                        Field declaredField = AssRender.class.getDeclaredField("nativeRender");
                                        declaredField.setAccessible(true);
                                        // The renderer handle is read as a long from the private
                                        // field and passed along with the font path and the
                                        // fallback family name. A missing field throws
                                        // NoSuchFieldException, which the catch below turns into a
                                        // logged warning.
                                        bridge.setFonts(declaredField.getLong(render), fontFile, "Droid Sans Fallback", 0, 1);
                                    } else {
                                        applied = false;
                                    }
                                } finally {
                                    lock.unlock();
                                }
                                applyResult = applied;
                            } catch (Throwable e) {
                                applyResult = new Result.Failure(e);
                            }
                            Throwable applyError = ResultUtils.exceptionOrNull(applyResult);
                            if (applyError != null) {
                                Log.w("AssRendererSetup", "Failed to apply ASS fonts: " + applyError.getMessage());
                                applyResult = Boolean.FALSE;
                            }
                            Boolean fontsApplied = (Boolean) applyResult;
                        }
                        return VoidResult.INSTANCE;
                    }
                case 2:
                    {
                        // Builds the navigation graph: firstCapture is the app container,
                        // secondCapture the controller, fourthCapture the navigation callback and
                        // thirdCapture the Context.
                        AppContainer container = (AppContainer) this.firstCapture;
                        NavigationController navController = (NavigationController) this.secondCapture;
                        UnaryFunction onNavigate = (UnaryFunction) this.fourthCapture;
                        Context context = (Context) this.thirdCapture;
                        // value is the graph builder. Each composable call below registers one
                        // route class with its argument type map and its screen content, in the
                        // order written.
                        GraphBuilder builder = (GraphBuilder) value;
                        TrackedComposableLambda startContent = NavContentSingletons.startContent;
                        EmptyTypeMap emptyTypeMap = EmptyTypeMap.INSTANCE;
                        // The start route uses the shared startContent lambda directly, without
                        // the NavScreenContent and wrapper layers the other routes get.
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(StartRoute.class), emptyTypeMap, startContent);
                        // Every screen is wrapped the same way: content lambda, tracked body,
                        // ContentWrapperLambda, then an outer tracked lambda. The outer key is
                        // shared by all routes, while each body has its own. The last
                        // NavScreenContent argument picks the screen.
                        NavScreenContent homeContent = new NavScreenContent(container, navController, 0);
                        TrackedComposableLambda homeBody = new TrackedComposableLambda(-192250948, true, homeContent);
                        ContentWrapperLambda homeWrapper = new ContentWrapperLambda(0, homeBody);
                        TrackedComposableLambda homeScreen = new TrackedComposableLambda(559973178, true, homeWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(HomeRoute.class), emptyTypeMap, homeScreen);
                        // In this block the NavScreenContent indices run 0 and 2 to 10. Index 1
                        // goes to the subscription route at the end, and 11 to 16 go to the
                        // component and aggregate routes.
                        NavScreenContent searchContent = new NavScreenContent(container, navController, 2);
                        TrackedComposableLambda searchBody = new TrackedComposableLambda(-367396813, true, searchContent);
                        ContentWrapperLambda searchWrapper = new ContentWrapperLambda(0, searchBody);
                        TrackedComposableLambda searchScreen = new TrackedComposableLambda(559973178, true, searchWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(SearchRoute.class), emptyTypeMap, searchScreen);
                        NavScreenContent libraryContent = new NavScreenContent(container, navController, 3);
                        TrackedComposableLambda libraryBody = new TrackedComposableLambda(-1786720844, true, libraryContent);
                        ContentWrapperLambda libraryWrapper = new ContentWrapperLambda(0, libraryBody);
                        TrackedComposableLambda libraryScreen = new TrackedComposableLambda(559973178, true, libraryWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(LibraryRoute.class), emptyTypeMap, libraryScreen);
                        NavScreenContent favoritesContent = new NavScreenContent(container, navController, 4);
                        TrackedComposableLambda favoritesBody = new TrackedComposableLambda(1088922421, true, favoritesContent);
                        ContentWrapperLambda favoritesWrapper = new ContentWrapperLambda(0, favoritesBody);
                        TrackedComposableLambda favoritesScreen = new TrackedComposableLambda(559973178, true, favoritesWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(FavoritesRoute.class), emptyTypeMap, favoritesScreen);
                        NavScreenContent historyContent = new NavScreenContent(container, navController, 5);
                        TrackedComposableLambda historyBody = new TrackedComposableLambda(-330401610, true, historyContent);
                        ContentWrapperLambda historyWrapper = new ContentWrapperLambda(0, historyBody);
                        TrackedComposableLambda historyScreen = new TrackedComposableLambda(559973178, true, historyWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(HistoryRoute.class), emptyTypeMap, historyScreen);
                        NavScreenContent downloadsContent = new NavScreenContent(container, navController, 6);
                        TrackedComposableLambda downloadsBody = new TrackedComposableLambda(-1749725641, true, downloadsContent);
                        ContentWrapperLambda downloadsWrapper = new ContentWrapperLambda(0, downloadsBody);
                        TrackedComposableLambda downloadsScreen = new TrackedComposableLambda(559973178, true, downloadsWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(DownloadsRoute.class), emptyTypeMap, downloadsScreen);
                        NavScreenContent calendarContent = new NavScreenContent(container, navController, 7);
                        TrackedComposableLambda calendarBody = new TrackedComposableLambda(1125917624, true, calendarContent);
                        ContentWrapperLambda calendarWrapper = new ContentWrapperLambda(0, calendarBody);
                        TrackedComposableLambda calendarScreen = new TrackedComposableLambda(559973178, true, calendarWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(CalendarRoute.class), emptyTypeMap, calendarScreen);
                        NavScreenContent settingsContent = new NavScreenContent(container, navController, 8);
                        TrackedComposableLambda settingsBody = new TrackedComposableLambda(-293406407, true, settingsContent);
                        ContentWrapperLambda settingsWrapper = new ContentWrapperLambda(0, settingsBody);
                        TrackedComposableLambda settingsScreen = new TrackedComposableLambda(559973178, true, settingsWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(SettingsRoute.class), emptyTypeMap, settingsScreen);
                        NavScreenContent sourcesContent = new NavScreenContent(container, navController, 9);
                        TrackedComposableLambda sourcesBody = new TrackedComposableLambda(-1712730438, true, sourcesContent);
                        ContentWrapperLambda sourcesWrapper = new ContentWrapperLambda(0, sourcesBody);
                        TrackedComposableLambda sourcesScreen = new TrackedComposableLambda(559973178, true, sourcesWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(SourcesRoute.class), emptyTypeMap, sourcesScreen);
                        NavScreenContent aboutContent = new NavScreenContent(container, navController, 10);
                        TrackedComposableLambda aboutBody = new TrackedComposableLambda(1162912827, true, aboutContent);
                        ContentWrapperLambda aboutWrapper = new ContentWrapperLambda(0, aboutBody);
                        TrackedComposableLambda aboutScreen = new TrackedComposableLambda(559973178, true, aboutWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(AboutRoute.class), emptyTypeMap, aboutScreen);
                        // Routes whose arguments have custom types get a type-map entry, while the
                        // others pass the empty map. Here the FetchPolicy argument is one such
                        // type: the media list route (MediaList: its query and title).
                        Map detailTypeMap = Collections.singletonMap(ReflectionHelpers.typeOf(FetchPolicy.class), new NavTypeFactory(false, 1));
                        // CallbackScreenContentLambda, with indices 0, 1 and 2, serves the media
                        // list, account and add-source routes. Unlike NavScreenContent, it also
                        // captures the onNavigate callback.
                        CallbackScreenContentLambda detailContent = new CallbackScreenContentLambda(0, container, onNavigate, navController);
                        TrackedComposableLambda detailBody = new TrackedComposableLambda(-959996149, true, detailContent);
                        ContentWrapperLambda detailWrapper = new ContentWrapperLambda(0, detailBody);
                        TrackedComposableLambda detailScreen = new TrackedComposableLambda(559973178, true, detailWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(MediaList.class), detailTypeMap, detailScreen);
                        // An item's detail page: ShowRoute, which the home rows, lists and search open items with.
                        TrackedComposableLambda showBody = new TrackedComposableLambda(-959996150, true, new DetailScreenContent(container, navController));
                        TrackedComposableLambda showScreen = new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, showBody));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(ShowRoute.class), emptyTypeMap, showScreen);
                        // A person's page: PersonRoute, which a detail page's cast and a list's person card open.
                        TrackedComposableLambda personBody = new TrackedComposableLambda(-959996151, true, new PersonScreenContent(container, navController));
                        TrackedComposableLambda personScreen = new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, personBody));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(PersonRoute.class), emptyTypeMap, personScreen);
                        CallbackScreenContentLambda accountContent = new CallbackScreenContentLambda(1, container, onNavigate, navController);
                        TrackedComposableLambda accountBody = new TrackedComposableLambda(1915647116, true, accountContent);
                        ContentWrapperLambda accountWrapper = new ContentWrapperLambda(0, accountBody);
                        TrackedComposableLambda accountScreen = new TrackedComposableLambda(559973178, true, accountWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(AccountRoute.class), emptyTypeMap, accountScreen);
                        CallbackScreenContentLambda addSourceContent = new CallbackScreenContentLambda(2, container, onNavigate, navController);
                        TrackedComposableLambda addSourceBody = new TrackedComposableLambda(496323085, true, addSourceContent);
                        ContentWrapperLambda addSourceWrapper = new ContentWrapperLambda(0, addSourceBody);
                        TrackedComposableLambda addSourceScreen = new TrackedComposableLambda(559973178, true, addSourceWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(AddSourceRoute.class), emptyTypeMap, addSourceScreen);
                        // The episodes route declares two argument types, a single MediaIdentity
                        // and a List<MediaIdentity>, each with its own NavTypeFactory. Both KTypes
                        // are built separately even though they name the same element class.
                        KeyValuePair[] episodesTypes = new KeyValuePair[2];
                        KType episodesItemType = ReflectionHelpers.typeOf(MediaIdentity.class);
                        NavTypeFactory episodesItemNavType = new NavTypeFactory(false, 2);
                        episodesTypes[0] = new KeyValuePair(episodesItemType, episodesItemNavType);
                        Class<List> episodesListClass = List.class;
                        KType episodesElementType = ReflectionHelpers.typeOf(MediaIdentity.class);
                        // This invariant projection is reused for the player route's list type
                        // below, so both list types are List<MediaIdentity> with the same
                        // variance.
                        KVariance invariant = KVariance.INVARIANT;
                        KType episodesListType = ReflectionHelpers.parameterizedTypeOf(episodesListClass, new KTypeProjection(invariant, episodesElementType));
                        NavTypeFactory episodesListNavType = new NavTypeFactory(false, 3);
                        episodesTypes[1] = new KeyValuePair(episodesListType, episodesListNavType);
                        Map episodesTypeMap = MapHelpers.mapOf(episodesTypes);
                        // ContextScreenContentLambda also captures the Context from thirdCapture.
                        // The episodes and player routes are the only registrations in this case
                        // that receive the Context.
                        ContextScreenContentLambda episodesContent = new ContextScreenContentLambda(container, onNavigate, navController, context, 12);
                        TrackedComposableLambda episodesBody = new TrackedComposableLambda(-923000946, true, episodesContent);
                        ContentWrapperLambda episodesWrapper = new ContentWrapperLambda(0, episodesBody);
                        TrackedComposableLambda episodesScreen = new TrackedComposableLambda(559973178, true, episodesWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(EpisodesRoute.class), episodesTypeMap, episodesScreen);
                        // The player route repeats the episodes route's pair of argument types,
                        // with factory values 4 and 5 instead of 2 and 3.
                        KType playerItemType = ReflectionHelpers.typeOf(MediaIdentity.class);
                        NavTypeFactory playerItemNavType = new NavTypeFactory(false, 4);
                        KeyValuePair playerItemPair = new KeyValuePair(playerItemType, playerItemNavType);
                        Class<List> playerListClass = List.class;
                        KType playerElementType = ReflectionHelpers.typeOf(MediaIdentity.class);
                        KType playerListType = ReflectionHelpers.parameterizedTypeOf(playerListClass, new KTypeProjection(invariant, playerElementType));
                        NavTypeFactory playerListNavType = new NavTypeFactory(false, 5);
                        Map playerTypeMap = MapHelpers.mapOf(playerItemPair, new KeyValuePair(playerListType, playerListNavType));
                        // Its body (ComposeScreenLambda case 12) shows the route's item's sources; a source chosen plays
                        // (DetailScreenHost.playerRouteCallback), then the route's task (ActionTask2 label 24) closes it.
                        ActionTask2 playerTask = new ActionTask2(navController, null, (Object) null, null, 24);
                        // playerRouteCallback is evaluated here, once per graph build, with the
                        // container, controller and context, and its result is captured by the
                        // screen lambda.
                        ComposeScreenLambda playerContent = new ComposeScreenLambda(container, DetailScreenHost.playerRouteCallback(container, navController, context), playerTask, context, 12);
                        TrackedComposableLambda playerBody = new TrackedComposableLambda(1952642319, true, playerContent);
                        ContentWrapperLambda playerWrapper = new ContentWrapperLambda(0, playerBody);
                        TrackedComposableLambda playerScreen = new TrackedComposableLambda(559973178, true, playerWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(PlayerRoute.class), playerTypeMap, playerScreen);
                        // The component install screen (navigation.ComponentInstall), which the resources screen opens.
                        TrackedComposableLambda installBody = new TrackedComposableLambda(-959996152, true, new NavScreenContent(container, navController, 11));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(ComponentInstall.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, installBody)));
                        // A component's actions (navigation.ComponentActions), which the resources screen's component rows open,
                        // and its home settings (navigation.ComponentHome), which the actions' Home settings open.
                        TrackedComposableLambda actionsBody = new TrackedComposableLambda(-959996153, true, new NavScreenContent(container, navController, 12));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(ComponentActions.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, actionsBody)));
                        TrackedComposableLambda componentHomeBody = new TrackedComposableLambda(-959996154, true, new NavScreenContent(container, navController, 13));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(ComponentHome.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, componentHomeBody)));
                        // Its icon settings (navigation.ComponentIcon), which the actions' Icon settings open.
                        TrackedComposableLambda componentIconBody = new TrackedComposableLambda(-959996155, true, new NavScreenContent(container, navController, 14));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(ComponentIcon.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, componentIconBody)));
                        // The favorites of one kind from every server (navigation.AggregateFavorites, J17), which the Favorites page's View all opens.
                        TrackedComposableLambda aggregateFavoritesBody = new TrackedComposableLambda(-959996156, true, new NavScreenContent(container, navController, 15));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(AggregateFavorites.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, aggregateFavoritesBody)));
                        // The continue watching of every server (navigation.AggregateContinueWatching, J12), which the merged row's View all opens.
                        TrackedComposableLambda aggregateContinueBody = new TrackedComposableLambda(-959996157, true, new NavScreenContent(container, navController, 16));
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(AggregateContinueWatching.class), emptyTypeMap, new TrackedComposableLambda(559973178, true, new ContentWrapperLambda(0, aggregateContinueBody)));
                        // The subscription screen uses NavScreenContent index 1 and is
                        // registered last.
                        NavScreenContent subscriptionContent = new NavScreenContent(container, navController, 1);
                        TrackedComposableLambda subscriptionBody = new TrackedComposableLambda(533318288, true, subscriptionContent);
                        ContentWrapperLambda subscriptionWrapper = new ContentWrapperLambda(0, subscriptionBody);
                        TrackedComposableLambda subscriptionScreen = new TrackedComposableLambda(559973178, true, subscriptionWrapper);
                        NavGraphHelpers.composable(builder, ReflectionHelpers.kotlinClass(SubscriptionRoute.class), emptyTypeMap, subscriptionScreen);
                        return VoidResult.INSTANCE;
                    }
                case 3:
                    {
                        // Formats one log entry. firstCapture, secondCapture and fourthCapture
                        // hold the labels for kind ordinals 0, 1 and 2, and thirdCapture holds the
                        // date format.
                        String kindLabel = (String) this.firstCapture;
                        String secondKindLabel = (String) this.secondCapture;
                        String thirdKindLabel = (String) this.fourthCapture;
                        DateFormat dateFormat = (SimpleDateFormat) this.thirdCapture;
                        ComponentLogEntry entry = (ComponentLogEntry) value;
                        // kindLabel starts as the ordinal-0 label and is swapped for the ordinal-1
                        // or ordinal-2 label. Any other ordinal goes to Errors.noBranchMatched; if
                        // that returns, this case returns null.
                        int ordinal = entry.kind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.noBranchMatched();
                                    return result;
                                }
                                kindLabel = thirdKindLabel;
                            } else {
                                kindLabel = secondKindLabel;
                            }
                        }
                        // The entry timestamp is taken as epoch milliseconds by new Date.
                        String date = dateFormat.format(new Date(entry.timestamp));
                        String entryDetail = entry.detail;
                        // A null or blank detail is left out entirely, so no empty segment or
                        // doubled separator appears.
                        if (entryDetail != null && !StringUtils3.isBlank(entryDetail)) {
                            detail = entryDetail;
                        }
                        // filterNotNull drops a missing detail before the parts are joined with a
                        // middle dot. For example, date D, label Error and detail timeout give "D
                        // · Error · timeout", then a newline and the message; with no detail the
                        // first line is "D · Error".
                        result = CollectionUtils2.joinToString(ArrayHelpers.filterNotNull(new String[]{date, kindLabel, detail}), " \u00b7 ", null, null, null, 62) + "\n" + entry.message;
                        return result;
                    }
                case 4:
                    {
                        // Registers the host's handlers only while the host is enabled. A disabled
                        // host leaves the registry untouched but still gets the same DisposeResult
                        // back.
                        RegistrationHost host = (RegistrationHost) this.firstCapture;
                        Registry registry = (Registry) this.secondCapture;
                        RegistryKey key = (RegistryKey) this.fourthCapture;
                        RegistrationScope scope = (RegistrationScope) this.thirdCapture;
                        if (host.isEnabled()) {
                            RegistrationTarget target = host.target;
                            HandlerCallback primaryHandler = host.primaryHandler;
                            HandlerCallback secondaryHandler = host.secondaryHandler;
                            // The holder is created empty and handed to the forwarder before the
                            // handle exists, then filled once the handle is made. This lets the
                            // forwarder reach a handle that is only created after register
                            // returns.
                            ObjectHolder handleHolder = new ObjectHolder(0);
                            ForwardingLambda forwarder = new ForwardingLambda(target, primaryHandler, handleHolder, 12);
                            RegistrationStore store = registry.store;
                            // register receives the forwarder rather than primaryHandler itself;
                            // secondaryHandler is passed through unwrapped.
                            store.register(key, scope, forwarder, secondaryHandler);
                            // The one new handle is published three ways: as registry.current, in
                            // the forwarder's holder and as host.registration.
                            RegistrationHandle handle = new RegistrationHandle(registry, store);
                            registry.current.set(handle);
                            handleHolder.value = handle;
                            host.registration = handle;
                        }
                        return new DisposeResult(1);
                    }
                case 5:
                    {
                        FloatHolder lastValue = (FloatHolder) this.firstCapture;
                        ScrollScopeModel scrollable = (ScrollScopeModel) this.secondCapture;
                        FloatHolder velocity = (FloatHolder) this.fourthCapture;
                        AnimationScopeModel scope = (AnimationScopeModel) value;
                        // delta is the distance moved since the previous frame. For example, last
                        // value 100 and frame value 120 give 20; if scrollBy consumes only 12, the
                        // leftover 8 exceeds 0.5 and the animation is cancelled.
                        float delta = ((Number) scope.valueState.getValue()).floatValue() - lastValue.value;
                        float consumed = scrollable.scrollBy(delta);
                        // lastValue advances to the full frame value even when scrolling consumed
                        // less, so the next delta is measured from the animation, not from the
                        // scroll position.
                        lastValue.value = ((Number) scope.valueState.getValue()).floatValue();
                        // velocity is overwritten every frame, so after a cancel it holds the
                        // velocity of the last processed frame.
                        velocity.value = ((Number) scope.typeConverter.fromVector.convert(scope.velocityVector)).floatValue();
                        if (Math.abs(delta - consumed) > 0.5F) {
                            scope.cancelAnimation();
                        }
                        return VoidResult.INSTANCE;
                    }
                case 6:
                    {
                        UnaryFunction onNavigate = (UnaryFunction) this.fourthCapture;
                        DetailPageViewModel viewModel = (DetailPageViewModel) this.firstCapture;
                        MutableStateValue menuOpen = (MutableStateValue) this.secondCapture;
                        MutableStateValue selectedAction = (MutableStateValue) this.thirdCapture;
                        // value is the chosen action id and must be non-null, since equals is
                        // called on it.
                        String action = (String) value;
                        // The flag and the selected action are stored before dispatching, for
                        // every action, including ones neither branch below matches.
                        StateHelpers.setFlag(menuOpen, true);
                        selectedAction.setValue(action);
                        if (action.equals("subscription")) {
                            // The subscription action hands a ViewModelEventLambda to onNavigate
                            // rather than navigating here.
                            onNavigate.invoke(new ViewModelEventLambda(viewModel, 1));
                        } else if (action.equals("calendar") && ((CalendarConnectionState) viewModel.calendarConnection.state.getValue()).status == CalendarConnectionStatus.CONNECTED) {
                            DetailScreenState state = (DetailScreenState) viewModel.uiState.state.getValue();
                            ContentEntry entry = DetailStateHelpers.currentItem(state);
                            if (entry != null) {
                                // Only a SERIES item can be added to the calendar; any other kind
                                // is dropped by nulling entry.
                                if (entry.content.kind != ContentKind.SERIES) {
                                    entry = null;
                                }
                                if (entry != null) {
                                    // Looks for the episode whose number equals the selected
                                    // episode's number. With no selection, nothing matches and the
                                    // fallback below applies.
                                    Iterator iterator = DetailStateHelpers.episodes(state).iterator();
                                    while (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        EpisodeInfo episode = (EpisodeInfo) candidate;
                                        EpisodeInfo selected = state.selectedEpisode;
                                        if (selected != null && episode.number == selected.number) {
                                            result = candidate;
                                            break;
                                        }
                                    }
                                    EpisodeInfo episode = (EpisodeInfo) result;
                                    // Fall back to the first episode when none matches the selection.
                                    if (episode != null || (episode = (EpisodeInfo) CollectionUtils2.firstOrNull(DetailStateHelpers.episodes(state))) != null) {
                                        // If the item has no episodes at all, firstOrNull yields
                                        // null and addToCalendar is not called.
                                        viewModel.calendarManager.addToCalendar(entry, episode);
                                    }
                                }
                            }
                        }
                        return VoidResult.INSTANCE;
                    }
                case 7:
                    {
                        ReadableState enabledState = (ReadableState) this.firstCapture;
                        Supplier2 isBlocked = (Supplier2) this.secondCapture;
                        String region = (String) this.fourthCapture;
                        MutableStateValue focusedRegion = (MutableStateValue) this.thirdCapture;
                        FocusState focusState = (FocusState) value;
                        // Both gates are read on every focus change. While disabled or blocked,
                        // focus events leave focusedRegion as it is.
                        if ((Boolean) enabledState.getValue() && !(Boolean) isBlocked.invoke()) {
                            if (focusState.isFocused()) {
                                focusedRegion.setValue(region);
                                // lastRegion is a static shared by every caller, so the log line
                                // is written only when the region differs from the last one
                                // logged, whichever row logged it.
                                if (!StringUtils3.nullSafeEquals(FocusDebugLog.lastRegion, region)) {
                                    FocusDebugLog.lastRegion = region;
                                    FocusDebugLog.log("detail-row", "detail region ".concat(region));
                                }
                            } else if (StringUtils3.nullSafeEquals((String) focusedRegion.getValue(), region)) {
                                focusedRegion.setValue(null);
                            }
                        }
                        return VoidResult.INSTANCE;
                    }
                case 8:
                    {
                        FocusRestorer focusRestorer = (FocusRestorer) this.firstCapture;
                        ContentOpener opener = (ContentOpener) this.secondCapture;
                        ReadableState rowsState = (MutableStateValue) this.fourthCapture;
                        MutableStateValue pendingFocus = (MutableStateValue) this.thirdCapture;
                        LauncherItem item = (LauncherItem) value;
                        // Items that do not map to a ContentEntry are ignored entirely.
                        ContentEntry entry = ChannelViewModelHelper.toContentEntry(item);
                        if (entry != null) {
                            // Takes the first home row whose section has a non-null query accepted
                            // by isItemRow; later matching rows are not considered.
                            Iterator iterator = ((HomeState) rowsState.getValue()).rows.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                FetchPolicy request = ((HomeRow) candidate).section.query;
                                if (request != null && ChannelViewModelHelper.isItemRow(request)) {
                                    result = candidate;
                                    break;
                                }
                            }
                            HomeRow row = (HomeRow) result;
                            if (row != null) {
                                // position counts items up to the first one with equal content; a
                                // match at the third item gives foundIndex 2.
                                for (LauncherItem rowItem : (List<LauncherItem>) row.items) {
                                    if (StringUtils3.nullSafeEquals(rowItem.content(), item.content())) {
                                        foundIndex = position;
                                        break;
                                    }
                                    position++;
                                }
                                // Nothing opens unless the item is found in that row. Then the
                                // pending focus pair is stored, focus is requested under the
                                // section id, a colon and the item's key (section "s1" gives "s1:"
                                // plus the key), and the entry is opened, in that order.
                                if (foundIndex >= 0) {
                                    pendingFocus.setValue(new kotlin.Pair(item.content(), foundIndex));
                                    focusRestorer.requestFocusKey(row.section.sectionId + ":" + ChannelViewModelHelper.focusKey(item.content()));
                                    opener.open(entry);
                                }
                            }
                        }
                        return VoidResult.INSTANCE;
                    }
                case 9:
                    {
                        HomeViewModel viewModel = (HomeViewModel) this.firstCapture;
                        ReadableState rowsState = (MutableStateValue) this.secondCapture;
                        MutableStateValue pendingFocus = (MutableStateValue) this.fourthCapture;
                        ReadableState onRetry = (MutableStateValue) this.thirdCapture;
                        // value is the row's section id; for "trending" the retry key becomes
                        // "retry:trending".
                        String rowId = (String) value;
                        String retryKey = "retry:".concat(rowId);
                        int rowIndex = 0;
                        // foundIndex becomes the row's position, or stays -1 when no row has this
                        // id. The pending focus is recorded either way.
                        for (HomeRow row : (List<HomeRow>) ((HomeState) rowsState.getValue()).rows) {
                            if (StringUtils3.nullSafeEquals(row.section.sectionId, rowId)) {
                                foundIndex = rowIndex;
                                break;
                            }
                            rowIndex++;
                        }
                        pendingFocus.setValue(new PendingRowFocus(rowId, foundIndex, retryKey));
                        // While the home state is loading, the retry goes through the callback
                        // currently held in onRetry; otherwise the view model refreshes the row
                        // directly.
                        if (((HomeState) rowsState.getValue()).loading) {
                            ((UnaryFunction) onRetry.getValue()).invoke(new RetryRowLambda(viewModel, rowId, 0));
                        } else {
                            viewModel.refreshItem(rowId);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 10:
                    {
                        ReadableState selectedEntry = (MutableStateValue) this.firstCapture;
                        FocusRestorer focusRestorer = (FocusRestorer) this.secondCapture;
                        MutableStateValue pendingFocus = (MutableStateValue) this.fourthCapture;
                        ReadableState onOpen = (MutableStateValue) this.thirdCapture;
                        LauncherItem item = (LauncherItem) value;
                        // selectedEntry holds a supplier rather than the entry, so the current
                        // selection is computed at click time.
                        ContentEntry entry = (ContentEntry) ((Supplier2) selectedEntry.getValue()).invoke();
                        if (entry != null) {
                            String focusKey = "carousel:".concat(ChannelViewModelHelper.focusKey(entry.content));
                            // The pending row focus is cleared in favour of a carousel focus key
                            // built from the selected entry; with no selection, both are left
                            // alone.
                            pendingFocus.setValue(null);
                            focusRestorer.requestFocusKey(focusKey);
                        }
                        ((UnaryFunction) onOpen.getValue()).invoke(item);
                        return VoidResult.INSTANCE;
                    }
                case 11:
                    {
                        ReadableState heroVisible = (MutableStateValue) this.firstCapture;
                        MutableStateValue heroError = (MutableStateValue) this.secondCapture;
                        MutableStateValue focusKey = (MutableStateValue) this.fourthCapture;
                        MutableStateValue pendingFocus = (MutableStateValue) this.thirdCapture;
                        FocusState focusState = (FocusState) value;
                        // Acts only when the hero is shown and this element gained focus; any
                        // other focus change leaves all three states unchanged.
                        if ((Boolean) heroVisible.getValue() && focusState.isFocused()) {
                            heroError.setValue(Boolean.FALSE);
                            focusKey.setValue("home-hero-error");
                            pendingFocus.setValue(null);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 12:
                    {
                        ReadableState playTimeState = (MutableStateValue) this.firstCapture;
                        InfiniteTransitionModel transition = (InfiniteTransitionModel) this.secondCapture;
                        FloatHolder durationScale = (FloatHolder) this.fourthCapture;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.thirdCapture;
                        // value is the frame time. playTimeState may hold another state whose
                        // value overrides it as the play time, while restarts still use the frame
                        // time.
                        long frameTime = (Long) value;
                        ReadableState overrideState = (ReadableState) playTimeState.getValue();
                        long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                        long startTime = transition.startTimeNanos;
                        ObjectVector animations = transition.animations;
                        // Long.MIN_VALUE marks an unstarted transition. A first frame, or a change
                        // in the context's duration scale, restarts the clock at this frame and
                        // flags every animation for reset.
                        if (startTime == Long.MIN_VALUE || durationScale.value != AnimationDefaults.durationScale(scope.getCoroutineContext())) {
                            transition.startTimeNanos = frameTime;
                            Object[] content = animations.content;
                            int size = animations.size;
                            for (int i = 0; i < size; i++) {
                                ((TransitionAnimation) content[i]).needsReset = true;
                            }
                            durationScale.value = AnimationDefaults.durationScale(scope.getCoroutineContext());
                        }
                        float scale = durationScale.value;
                        // A zero scale is handled apart from the division below: every entry,
                        // finished or not, jumps straight to its target and is flagged for reset.
                        // runningState is not updated on this path.
                        if (scale == 0.0F) {
                            Object[] content = animations.content;
                            int size = animations.size;
                            for (; position < size; position++) {
                                TransitionAnimation entry = (TransitionAnimation) content[position];
                                Object target = entry.animation.getTargetValue();
                                entry.valueState.setValue(target);
                                entry.needsReset = true;
                            }
                        } else {
                            // Elapsed time is divided by the scale: start 1000, play time 5000 and
                            // scale 2 give a scaled time of 2000.
                            long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / scale);
                            Object[] content = animations.content;
                            int size = animations.size;
                            boolean allFinished = true;
                            for (int i = 0; i < size; i++) {
                                TransitionAnimation entry = (TransitionAnimation) content[i];
                                // Finished entries are skipped but still counted below, so a
                                // single unfinished entry keeps the transition running.
                                if (!entry.isFinished) {
                                    entry.owner.refreshState.setValue(Boolean.FALSE);
                                    // A reset entry starts its own clock at the current scaled
                                    // time, so its elapsed time is 0 on that frame. With the
                                    // numbers above, a later frame at play time 7000 gives scaled
                                    // time 3000 and elapsed 1000.
                                    if (entry.needsReset) {
                                        entry.needsReset = false;
                                        entry.playTimeOffset = scaledPlayTime;
                                    }
                                    long elapsed = scaledPlayTime - entry.playTimeOffset;
                                    Object animatedValue = entry.animation.getValueFromNanos(elapsed);
                                    entry.valueState.setValue(animatedValue);
                                    entry.isFinished = entry.animation.isFinishedFromNanos(elapsed);
                                }
                                if (!entry.isFinished) {
                                    allFinished = false;
                                }
                            }
                            // runningState turns false only when every entry reports finished.
                            transition.runningState.setValue(!allFinished);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 13:
                    {
                        List lineSizes = (List) this.firstCapture;
                        IntHolder measuredCount = (IntHolder) this.secondCapture;
                        List lines = (List) this.fourthCapture;
                        FlowMeasurePolicy policy = (FlowMeasurePolicy) this.thirdCapture;
                        // value is the measured result for one line; its packed sizes are summed
                        // along the main axis into total.
                        MeasureResultModel measureResult = (MeasureResultModel) value;
                        PackedSizeList sizes = measureResult.placeables;
                        // Missing placeables count as zero items, so such a line adds 0.
                        int count = sizes != null ? sizes.count() : 0;
                        int total = 0;
                        for (; position < count; position++) {
                            ListOrientation orientation = policy.orientation;
                            ListOrientation vertical = ListOrientation.Vertical;
                            PackedSizeList current = measureResult.placeables;
                            long packed = 0L;
                            long extent;
                            // Sizes are packed as width in the high and height in the low 32 bits.
                            if (orientation == vertical) {
                                if (current != null) {
                                    packed = current.sizeAt(position);
                                }
                                // The vertical orientation takes the low half: a size packed with
                                // width 40 and height 25 adds 25 here and 40 in the other branch.
                                extent = 0xffffffffL & packed;
                            } else {
                                if (current != null) {
                                    packed = current.sizeAt(position);
                                }
                                extent = packed >> 32;
                            }
                            total += (int) extent;
                        }
                        // lineSizes is optional; without it the total is computed but not kept.
                        if (lineSizes != null) {
                            lineSizes.add(Integer.valueOf(total));
                        }
                        // The counter grows by one per line until it equals lines.size(), and this
                        // branch never moves it past that.
                        if (measuredCount.value != lines.size()) {
                            measuredCount.value++;
                        }
                        return VoidResult.INSTANCE;
                    }
                case 14:
                    {
                        ObserverSlot slot = (ObserverSlot) this.firstCapture;
                        LifecycleOwner owner = (LifecycleOwner) this.secondCapture;
                        Callback callback = (Callback) this.fourthCapture;
                        Event2 event = (Event2) this.thirdCapture;
                        // Each call installs a fresh observer in the shared slot, overwriting any
                        // previous one, and returns a dispose result wrapping that same slot.
                        slot.observer = new LifecycleObserverLambda(owner, callback, event);
                        return new DisposeResult(slot);
                    }
                case 15:
                    {
                        Component component = (Component) this.firstCapture;
                        ObjectHolder storedComponent = (ObjectHolder) this.secondCapture;
                        kotlin.jvm.internal.Ref.BooleanRef replaced = (kotlin.jvm.internal.Ref.BooleanRef) this.thirdCapture;
                        ComponentManager manager = (ComponentManager) this.fourthCapture;
                        // value is the current manifest list. The case returns a new list with the
                        // component either appended or put in place of its match.
                        List entries = (List) value;
                        for (PluginManifest entry : (List<PluginManifest>) entries) {
                            Component existing = entry.plugin;
                            // A match has the same id or, when the component has no custom id, the
                            // same sourceUrl, and the first match wins. With entries for ids a and
                            // b, a component with id b matches at index 1.
                            if (existing != null && (existing.id.equals(component.id) || !component.hasCustomId() && StringUtils3.nullSafeEquals(existing.sourceUrl, component.sourceUrl))) {
                                foundIndex = position;
                                break;
                            }
                            position++;
                        }
                        if (foundIndex >= 0) {
                            Component existing = ((PluginManifest) entries.get(foundIndex)).plugin;
                            // Built-in entries cannot be replaced. The check runs before anything
                            // is written, so a rejected install leaves storedComponent and the
                            // replaced flag untouched.
                            if (existing.builtIn) {
                                throw new SourceException(new SourceError(ErrorCode.VALIDATION,
                                        "Built-in component cannot be replaced: ".concat(component.name), false),
                                        null);
                            }
                        }
                        ArrayList updated;
                        if (foundIndex < 0) {
                            // A new component is copied with both boolean arguments false, stored
                            // in the holder and then appended to the list.
                            Component added = Component.copy(component, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, 458751);
                            storedComponent.value = added;
                            updated = CollectionUtils2.plus(entries, new PluginManifest(added, null));
                        } else {
                            Component existing = ((PluginManifest) entries.get(foundIndex)).plugin;
                            // replaced is set only on this path, so it stays false for a fresh
                            // install.
                            replaced.element = true;
                            String name = component.name;
                            String displayName = component.displayName;
                            String version = component.version;
                            String sourceUrl = component.sourceUrl;
                            String description = component.description;
                            List tags = component.tags;
                            String iconUrl = component.iconUrl;
                            ComponentStatus existingState = existing.enabledState;
                            ComponentStatus disabled = ComponentStatus.DISABLED;
                            // The copy starts from the existing entry, not from the new component.
                            // It takes metadata, settings, checksum, signature and verification
                            // from the new component and sets the update time to now. A DISABLED
                            // entry stays disabled, and any other state becomes ENABLED.
                            storedComponent.value = Component.copy(existing, name, displayName, version, sourceUrl, description, tags, iconUrl,
                                    existingState != disabled ? ComponentStatus.ENABLED : disabled, component.settings,
                                    (Long) System.currentTimeMillis(), component.checksum, component.signature, component.verified,
                                    false, 393729);
                            // The list is copied before set, so the input list is not changed
                            // here, and the matched entry's fallback carries over to the new
                            // manifest.
                            updated = new ArrayList<>(entries);
                            updated.set(foundIndex, new PluginManifest((Component) storedComponent.value, ((PluginManifest) entries.get(foundIndex)).fallback));
                        }
                        return updated;
                    }
                case 16:
                    ((ListViewModel) this.firstCapture)
                            .load(FetchPolicy.copy((FetchPolicy) this.secondCapture,
                            Library.withTab((Library) this.fourthCapture, (TabKeys) ((ArrayList) this.thirdCapture).get((Integer) value)),
                            null, 0, 30));
                    return VoidResult.INSTANCE;
                case 17:
                    {
                        FloatHolder offset = (FloatHolder) this.firstCapture;
                        ScrollDeltaDispatcher dispatcher = (ScrollDeltaDispatcher) this.secondCapture;
                        ScrollScopeModel scrollScope = (ScrollScopeModel) this.fourthCapture;
                        kotlin.jvm.functions.Function1 shouldStop = (kotlin.jvm.functions.Function1) this.thirdCapture;
                        AnimationScopeModel scope = (AnimationScopeModel) value;
                        Object unit = VoidResult.INSTANCE;
                        // delta is how far the animation has moved past the offset applied so far.
                        // Near-zero deltas skip scrolling but still reach the stop check.
                        float delta = ((Number) scope.valueState.getValue()).floatValue() - offset.value;
                        if (!AppUtils.isNearZero(delta)) {
                            // If the dispatcher consumes noticeably less than asked, the animation
                            // is cancelled and the case returns early, leaving offset and the stop
                            // check untouched.
                            if (!AppUtils.isNearZero(delta - dispatcher.scrollBy(scrollScope, delta))) {
                                scope.cancelAnimation();
                                return unit;
                            }
                            // offset only advances by fully consumed deltas: at offset 0 and frame
                            // value 30, consuming 30 makes offset 30, which is then passed to
                            // shouldStop.
                            offset.value += delta;
                        }
                        if ((Boolean) shouldStop.invoke(offset.value)) {
                            scope.cancelAnimation();
                        }
                        return unit;
                    }
                case 18:
                    {
                        kotlin.jvm.internal.Ref.BooleanRef navigated = (kotlin.jvm.internal.Ref.BooleanRef) this.thirdCapture;
                        KeyConfig navigator = (KeyConfig) this.firstCapture;
                        BaseKey destination = (BaseKey) this.secondCapture;
                        Bundle arguments = (Bundle) this.fourthCapture;
                        ac4 options = (ac4) value;
                        // The flag is set before navigating, so it reads true even if navigate
                        // throws.
                        navigated.element = true;
                        // The arguments and options reach the navigator's destination through the back stack entry.
                        navigator.navigate(destination);
                        return VoidResult.INSTANCE;
                    }
                case 19:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstCapture;
                        MemoryParser parser = (MemoryParser) this.secondCapture;
                        CardContent cardContent = (CardContent) this.fourthCapture;
                        InfoCard card = (InfoCard) this.thirdCapture;
                        ParseResult parseResult = (ParseResult) value;
                        // The scope is checked for activity before the parse result touches the
                        // card content.
                        CoroutineHelpers.ensureActive(scope);
                        parser.apply(cardContent, card, parseResult);
                        return VoidResult.INSTANCE;
                    }
                case 20:
                    {
                        Map settings = (Map) this.firstCapture;
                        String key = (String) this.secondCapture;
                        PlayerViewModel2 saver = (PlayerViewModel2) this.fourthCapture;
                        MutableStateValue encoded = (MutableStateValue) this.thirdCapture;
                        String newValue = (String) value;
                        // encoded is replaced with the encoding of the captured settings plus this
                        // key and value, and the save is scheduled only after the state holds the
                        // new encoding.
                        encoded.setValue(ConfigCodec.encode(MapHelpers.plus(settings, new KeyValuePair(key, newValue))));
                        saver.scheduleSave();
                        return VoidResult.INSTANCE;
                    }
                case 21:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstCapture;
                        ReadableState enabled = (ReadableState) this.secondCapture;
                        PagerController pager = (PagerController) this.fourthCapture;
                        PageTarget target = (PageTarget) this.thirdCapture;
                        // Only a focus loss while enabled launches the page scroll task; gaining
                        // focus, or a disabled state, does nothing.
                        if (!((FocusState) value).hasFocus() && (Boolean) enabled.getValue()) {
                            // The task is launched in the captured scope, so invoke returns
                            // without waiting for the pager to move.
                            StringUtils3.launch(scope, null, null, new PageScrollTask(pager, target), 3);
                        }
                        return VoidResult.INSTANCE;
                    }
                default:
                    {
                        // Reached for every label outside 0 to 21; it tracks the search field's
                        // focus.
                        KeyboardController keyboard = (KeyboardController) this.firstCapture;
                        MutableStateValue focused = (MutableStateValue) this.secondCapture;
                        MutableStateValue active = (MutableStateValue) this.fourthCapture;
                        MutableStateValue query = (MutableStateValue) this.thirdCapture;
                        FocusState focusState = (FocusState) value;
                        // Gaining focus records it and hides the keyboard when one is present;
                        // keyboard may be null.
                        if (focusState.hasFocus()) {
                            focused.setValue(Boolean.TRUE);
                            if (keyboard != null) {
                                keyboard.hide();
                            }
                        } else if ((Boolean) active.getValue() && (Boolean) focused.getValue()) {
                            SearchFieldHelpers.handleFocusLoss(keyboard, focused, query, active);
                        }
                        return VoidResult.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally, so the throw here only satisfies Java's rule
            // that every path must return or throw.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked under
        // erasure. The original throwable, checked or not, is thrown unwrapped, and the declared
        // return type is never produced.
        throw (T) thrown;
    }

}
