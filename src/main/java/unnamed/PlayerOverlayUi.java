package unnamed;

/** The player overlay's menu actions. */
public final class PlayerOverlayUi {
    private PlayerOverlayUi() {
    }

    /** The player's key handler (Finisher.handlePlaybackKey) as the overlay's content reads it; none outside a player. */
    public static final SharedFlowBase LocalOverlayStyle = new LocalProvider(() -> null);

    /**
     * Selects the menu item whose key videoRef holds (the video item when it holds none) in the
     * overlay's navigator, so its panel opens and takes the focus.
     */
    public static void selectMenuItem(PlaybackController controller, CoroutineScope scope, MutableValueHolder videoRef, PersistentValueState navigator) {
        Object key = videoRef.getValue();
        navigator.select(key instanceof String ? (String) key : "video");
    }

    /**
     * After an episode is picked in the episode panel (ComposeSwitchLambda kind 4): the panel
     * closes and the menu's focus goes back to the video item.
     */
    public static void switchEpisode(PlaybackController controller, PersistentValueState navigator, CoroutineScope scope) {
        controller.closePanel();
        navigator.select("video");
    }

    /**
     * The back key on an error the overlay shows (StateActionRunner kind 14): the error is cleared from the shown state and
     * from the session's, which the shown one follows (so the next Back goes on to the exit rather than retrying the same
     * failure), and focus goes back to the item focused last.
     */
    public static void dismissError(PlaybackController controller, kotlinx.coroutines.CoroutineScope scope, d94 playerState,
            PersistentValueState registry) {
        Object shown = playerState.getValue();
        if (shown instanceof PlayerUiState) {
            playerState.setValue(((PlayerUiState) shown).with(5, null));
            controller.updateState(5, null);
        }
        refocus(scope, registry);
    }

    /** The back key on a prompt (StateActionRunner kind 14): the prompt closes and focus goes back to the item focused last. */
    public static void dismissDialog(PlaybackController controller, PersistentValueState registry, kotlinx.coroutines.CoroutineScope scope) {
        controller.dismissPrompt();
        refocus(scope, registry);
    }

    private static void refocus(kotlinx.coroutines.CoroutineScope scope, PersistentValueState registry) {
        String key = registry.currentKey;
        if (key != null) {
            NodeUpdater.launchKeyed(scope, registry, key);
        }
    }

    /**
     * The player's overlay over the video (PlayerOverlayLambda's innermost level, ComposeBlock kind 20
     * its restart). While the session loads, "Loading…"; after an error, the error, which reloads the
     * source when clicked; once the item plays, the top bar (its title), the controls (the progress
     * bar with the elapsed and remaining time, play/pause and the menu buttons) and, while one is
     * open, the panel the controls opened (audio, subtitles, aspect ratio...), which closes back to
     * the controls; with the OSD on, its information (PlayerOsd). The back key closes the open panel; with none open, a first
     * press asks for a second, which closes the player through onClose (the activity reports its result and finishes).
     * payload is the request the activity was opened with.
     */
    public static void playerOverlay(PlaybackController controller, CoroutineScope2 scope, Object payload, rh2 onClose,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1270915204);
        SnapshotMutableState shown = nl0.r(controller.state, composer, 0);
        SnapshotMutableState error = nl0.r(controller.getError(), composer, 0);
        PlayerUiState state = (PlayerUiState) shown.getValue();
        String message = (String) error.getValue();
        Object controlsVisible = composer.rememberedValue();
        if (controlsVisible == Composer.EMPTY) {
            controlsVisible = rc5.D(Boolean.TRUE);
            composer.updateRememberedValue(controlsVisible);
        }
        Object focusRequester = composer.rememberedValue();
        if (focusRequester == Composer.EMPTY) {
            focusRequester = new FocusRequester();
            composer.updateRememberedValue(focusRequester);
        }
        Object inputs = composer.rememberedValue();
        if (inputs == Composer.EMPTY) {
            inputs = new PanelInputs();
            composer.updateRememberedValue(inputs);
        }
        Object registry = composer.rememberedValue();
        if (registry == Composer.EMPTY) {
            registry = new PersistentValueState();
            composer.updateRememberedValue(registry);
        }
        final Object focusRegistry = registry;
        // Skip intro/outro's button leaves once the position is past its segment (its own seek): the focus goes back to play/pause.
        if (state.skipSegment == null && "skip-now".equals(((PersistentValueState) registry).getFocusedKey())) {
            ((PersistentValueState) registry).replaceRoute("skip-now", "play");
            refocus(scope, (PersistentValueState) registry);
        }
        // Back while the item loads or fails; once it plays, PlayerOverlayContent's handler, composed later, takes it.
        BackHandlers.backHandler(true, backLayers(controller, onClose, shown, scope, (PersistentValueState) focusRegistry), composer, 0, 0);
        // The overlay is a box over the whole screen (as the first commit's reading, PlayerOverlayContent, aligns its parts): the
        // top bar at the top, the controls at the bottom, an open panel as a side panel at the end, over the video.
        final Object visible = controlsVisible, panelFocus = focusRequester, panelInputs = inputs;
        box(IconSet.fillMaxSize(DefaultModifier.instance, 1f), false, (boxComposer, boxChanged) -> {
            overlayContent(controller, state, shown, scope, onClose, message, visible, panelFocus, panelInputs, focusRegistry, (Composer) boxComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((restartComposer, ignored) -> {
                playerOverlay(controller, scope, payload, onClose, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The side panel's width: five columns of the app's twelve-column grid. */
    static final float PANEL_WIDTH = Dimens.columnSpan(5);

    private static Modifier2 aligned(androidx.compose.ui.Modifier modifier, ua alignment) {
        return BoxContentScope.INSTANCE.align(modifier, alignment);
    }

    /** content in a box node (Compose's Box: each child at its alignment, the top start unless it says), propagate passing the box's least size on. */
    private static void box(androidx.compose.ui.Modifier modifier, boolean propagate, kotlin.jvm.functions.Function2 content, Composer composer) {
        composer.startReplaceGroup(-1270915214);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, propagate));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Back closes the open panel (back to the controls); on an error it leaves the player; else it runs the player's back layers (StateActionRunner
     * kind 14): one that hides the episode strip gives the focus back to play/pause; a first Back with nothing left to undo asks
     * for a second ("Press Back again to exit playback"), which stops playback and closes the player.
     */
    static Supplier2 backLayers(PlaybackController controller, Supplier2 onClose, Object shown, Object scope, PersistentValueState registry) {
        return () -> {
            if (((PlayerUiState) controller.state.getValue()).activeDialog != null) {
                controller.closePanel();
                return kotlin.Unit.INSTANCE;
            }
            // On an error (an address that cannot be played, a failure of the engine) one Back leaves the player.
            if (controller.getError().getValue() != null) {
                controller.exit();
                onClose.execute();
                return kotlin.Unit.INSTANCE;
            }
            boolean strip = ((PlayerUiState) controller.state.getValue()).detailsVisible;
            Object done = new StateActionRunner((Object) controller, onClose, shown, scope, registry, 14).b();
            if (strip && !((PlayerUiState) controller.state.getValue()).detailsVisible) {
                registry.commit("play");
            }
            return done;
        };
    }

    private static void overlayContent(PlaybackController controller, PlayerUiState state, SnapshotMutableState shown, CoroutineScope2 scope,
            rh2 onClose, String message, Object controlsVisible, Object focusRequester, Object inputs, Object registry, Composer composer) {
        if (message != null) {
            composer.startReplaceGroup(-1270915201);
            // After an error, the first commit's overlay layers without the controls: the error (from the shown state, which
            // reloads the source when clicked), the back layers and their exit hint.
            new PlayerOverlayContent(controller, shown, scope, onClose, false, (MutableValueHolder) controlsVisible,
                    (FocusRequester) focusRequester, (PanelInputs) inputs, (PersistentValueState) registry).invoke(registry, composer, 0);
            composer.endReplaceGroup();
        } else if (state.media == null) {
            composer.startReplaceGroup(-1270915202);
            Texts.text(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d\u2026", "Loading\u2026", composer), aligned(DefaultModifier.instance, ua.Center), 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270915203);
            // J55: the loaded danmaku comments over the video, under the controls, while danmaku is on.
            if (state.danmakuDisplay.enabled && !state.danmakuComments.isEmpty()) {
                composer.startReplaceGroup(-1270915216);
                danmakuLayer(controller, state, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1270915217);
                composer.endReplaceGroup();
            }
            // The first commit's overlay layers over the item (PlayerOverlayContent): the top bar and the controls show until they
            // hide while the item plays (Finisher's timed hide; a key shows them again) or while a panel is open.
            new PlayerOverlayContent(controller, shown, scope, onClose, state.controlsShown || state.activeDialog != null, (MutableValueHolder) controlsVisible,
                    (FocusRequester) focusRequester, (PanelInputs) inputs, (PersistentValueState) registry).invoke(registry, composer, 0);
            composer.endReplaceGroup();
        }
    }

    /**
     * The top bar and the bottom controls (PlayerOverlayContent's bottom content), and while one is open the side panel they
     * opened (audio, subtitles, aspect ratio...), which closes back to the controls.
     */
    static void controls(PlaybackController controller, PlayerUiState state, nd6 visible, FocusRequester focusRequester, PanelInputs inputs,
            Object registry, Composer composer) {
        String panel = state.activeDialog;
        // J59: the episode strip's scroll states; whether it shows under the controls is the state's detailsVisible, which the
        // back layers hide (StateActionRunner kind 14).
        Object stripState = composer.rememberedValue();
        if (stripState == Composer.EMPTY) {
            stripState = new EpisodeListState();
            composer.updateRememberedValue(stripState);
        }
        EpisodeListState strip = (EpisodeListState) stripState;
        // Simple mode (Settings › Playback › Player interface) hides the server line and the kernel line.
        boolean simple = controller.settings.snapshot().getBoolean("simpleMode", false);
        PlayerUiKt.PlayerTopBar(controller, state.media, true, false, simple, q34.b, (bj2) composer, 0);
        // Down on the episode controls (while the item has episodes) shows the episode strip, the focus on the episode playing.
        rh2 showEpisodes = () -> {
            controller.updateState(PlayerUiState.DETAILS_VISIBLE, true);
            MediaIdentity current = state.media != null ? state.media.item.identity : null;
            if (current != null) {
                String key = MediaKeys.keyOf(current);
                ((FocusRegistry) registry).enterWhenShown("player-episodes", EpisodeQuickContent.cardKey("detail-episode-quick:" + key, key));
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposableLambdaImpl episodeStrip = cm0.W(-1270915205, (hi2) (c, f) -> {
            episodeStrip(controller, state, strip, registry, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // A control's key focuses it (false when it is not shown): Down from the progress bar goes back to the one focused last.
        th2 focusKey = key -> ((FocusRegistry) registry).commit((String) key);
        // The controls are the overlay's focus group (their labeledClickable keys register in its registry):
        // shown, it focuses play/pause (the key ControlsOverlay starts at), and again the control focused
        // last each time a panel closes or they show again.
        FocusRegistry.renderFocusSection("player-controls", registry, "play", panel == null,
                (kotlin.jvm.functions.Function3) (receiver, inner, innerChanged) -> {
                    PlayerUiKt.ControlsOverlay(controller, state, chapters(controller, state), visible, simple,
                            showEpisodes, focusKey, aligned(q34.b, ua.BottomCenter), q34.b, q34.b, episodeStrip, (bj2) inner, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
        if (panel != null) {
            composer.startReplaceGroup(-1270915206);
            box(IconSet.width(SizeModifiers.fillMaxHeight(aligned(DefaultModifier.instance, ua.CenterEnd), 1f), PANEL_WIDTH), true,
                    (panelComposer, panelChanged) -> {
                        PlayerPanelsKt.playerPanel(controller, state, panel, focusRequester, inputs, () -> {
                            controller.closePanel();
                            return kotlin.Unit.INSTANCE;
                        }, (ComposerImpl) panelComposer, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer);
            // J71: the subtitle style panel's font import stands over the whole player (the overlay's box), as the app's other
            // dialogs stand over their screens; Back closes it, as Done does.
            MediaServerViewModel importer = controller.fontImporter;
            MutableState showFontImport = controller.fontImportShown;
            l97 empty = pt0.a;
            if ("subtitle-style".equals(panel) && importer != null && (Boolean) showFontImport.getValue()) {
                composer.startReplaceGroup(-1631291829);
                // The assistant's state, whether it is starting, and the error of its start.
                kotlinx.coroutines.flow.StateFlow addresses = importer.stateFlow;
                kotlinx.coroutines.flow.StateFlow selectedAddress = importer.working;
                kotlinx.coroutines.flow.StateFlow status = importer.url;
                boolean importerChanged = composer.changedInstance(importer);
                Object startAction = composer.rememberedValue();
                if (importerChanged || startAction == empty) {
                    startAction = new MethodCallReference(0, importer, MediaServerViewModel.class, "start",
                            "start()V", 0, 0, 27);
                    composer.updateRememberedValue(startAction);
                }
                kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) (ti2) startAction;
                boolean importerChangedAgain = composer.changedInstance(importer);
                Object selectAction = composer.rememberedValue();
                if (importerChangedAgain || selectAction == empty) {
                    selectAction = new MethodReference1(1, importer, MediaServerViewModel.class, "selectAddress",
                            "selectAddress(Ljava/lang/String;)V", 0, 0, 28);
                    composer.updateRememberedValue(selectAction);
                }
                kotlin.jvm.functions.Function1 onSelectAddress = (kotlin.jvm.functions.Function1) (ti2) selectAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new FlagAction(showFontImport, 11);
                    composer.updateRememberedValue(dismissAction);
                }
                BackHandlers.handleBack(true, (kotlin.jvm.functions.Function0) dismissAction, composer, 0, 0);
                FontImportDialogKt.FontImportDialog(addresses, selectedAddress, status, onStart, onSelectAddress,
                        (kotlin.jvm.functions.Function0) dismissAction, null, PlayerPanelsSingletons.fontImportContent, composer,
                        12779520);
                composer.end(false);
            } else {
                composer.startReplaceGroup(969743445);
                composer.end(false);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270915207);
            composer.endReplaceGroup();
        }
    }

    /** The chapters the progress bar marks (J48/J59), as the chapters list takes them: the engine's, else the item's, else its playback's. */
    static java.util.List chapters(PlaybackController controller, PlayerUiState state) {
        java.util.List found = controller.player != null ? controller.player.chapters() : null;
        if (found != null && !found.isEmpty() || state.media == null) {
            return found != null ? found : java.util.Collections.emptyList();
        }
        return state.media.item.chapters.isEmpty() ? state.media.resolved.chapters : state.media.item.chapters;
    }

    /**
     * The episode strip (J59, the first commit's PlayerUiUtils.EpisodeList) while shown: the episodes of the item's series as
     * cards, the one playing marked; OK on another hides the strip and plays it (PlaybackController.playAdjacentEpisode), the
     * focus back on play/pause, as Back hides it.
     */
    static void episodeStrip(PlaybackController controller, PlayerUiState state, EpisodeListState listState, Object registry,
            Composer composer) {
        MediaItem current = state.media != null ? state.media.item : null;
        if (!state.detailsVisible || current == null) {
            composer.startReplaceGroup(-1270915219);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1270915220);
        java.util.List episodes = state.episodes;
        java.util.ArrayList entries = new java.util.ArrayList();
        for (Object episode : episodes) {
            entries.add(new EpisodeListEntry(new Episode((MediaItem) episode)));
        }
        Callback play = item -> {
            controller.updateState(PlayerUiState.DETAILS_VISIBLE, false);
            String id = ((MediaItem) item).identity.originalItemId;
            int target = -1;
            int playing = -1;
            for (int i = 0; i < episodes.size(); i++) {
                String each = ((MediaItem) episodes.get(i)).identity.originalItemId;
                target = each.equals(id) ? i : target;
                playing = each.equals(current.identity.originalItemId) ? i : playing;
            }
            if (target >= 0 && playing >= 0 && target != playing) {
                controller.playAdjacentEpisode(target - playing);
            }
            ((FocusRegistry) registry).commit("play");
            return kotlin.Unit.INSTANCE;
        };
        Callback none = item -> kotlin.Unit.INSTANCE;
        // Under the controls, as far in from the screen's edges as they are (SkipSegmentContent's padding).
        PlayerUiUtils.EpisodeList(entries, current, null, current.identity, true, true, (FocusRegistry) registry, listState, DefaultModifier.instance,
                MediaUtils.padding(DefaultModifier.instance, 58.0F, 0.0F, 58.0F, 16.0F), play, none, play, none, null, composer, 0);
        composer.endReplaceGroup();
    }

    /** J60: with the OSD on (More › OSD information), the live playback information, the time and the network speed, on the panels' surface so it reads over the top bar and the video. */
    static void osd(PlaybackController controller, PlayerUiState state, Modifier2 modifier, Composer composer) {
        BandwidthSample bandwidth = (BandwidthSample) nl0.r(controller.getBandwidth(), composer, 0).getValue();
        SheetHost.surfaceColumn(IconSet.padding(modifier, Dimens.sheetPadding), (inner, innerChanged) -> {
            SheetHost.text(PlayerOsd.text(controller, state, bandwidth), (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A hint line over the video (the exit hint, the translation status), shown while visible. */
    static void hint(boolean visible, String text, Modifier2 modifier, Composer composer) {
        statusText(visible ? text : null, modifier, composer);
    }

    /** A line of status text at modifier; none when text is null. */
    static void statusText(String text, Modifier2 modifier, Composer composer) {
        if (text != null) {
            composer.startReplaceGroup(-1270915212);
            Texts.text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270915213);
            composer.endReplaceGroup();
        }
    }

    /**
     * The danmaku layer (J55): akdanmaku's view (r51) as an AndroidView over the whole screen, drawn by its
     * DanmakuController with TextOutlineShape (the display's line height and stroke width) and released through the
     * view's tag (ValueMapper kind 16) when the layer leaves. Each composition (the position, read twice a second, makes
     * one) hands the controller the comments, the display options, blocked words and Chinese conversion, and the player's time.
     */
    static void danmakuLayer(PlaybackController controller, PlayerUiState state, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1270915218);
        nl0.r(controller.progressState, composer, 0).getValue();
        DanmakuDisplay display = state.danmakuDisplay;
        String blockedWords = controller.settings.snapshot().getString("danmakuBlockedWords", "");
        int conversion = controller.danmakuChineseConversion();
        long position = controller.getPositionMs();
        ListUtils2.dialogAction(context -> {
            r51 view = new r51((android.content.Context) context);
            DanmakuController player = new DanmakuController(new TextOutlineShape(display.lineHeight, display.strokeWidth));
            player.config = player.context.config;
            view.setTag(new DanmakuViewTag(player));
            view.setDanmakuPlayer(player);
            DanmakuController.start(player);
            return view;
        }, IconSet.fillMaxSize(DefaultModifier.instance, 1f), new ValueMapper(16), view -> {
            DanmakuViewTag tag = (DanmakuViewTag) ((android.view.View) view).getTag();
            if (tag != null) {
                tag.show(state.danmakuComments, display, blockedWords, conversion, state.playback.isPlaying, state.speed, position);
            }
            return kotlin.Unit.INSTANCE;
        }, (bj2) composer, 0, 0);
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((restartComposer, ignored) -> {
                danmakuLayer(controller, state, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The window overlay of the player's layer (ComposableLambda2 case 26; kind 0): the player shows no overlay window of its own here. */
    public static void installWindowOverlay(int kind, Composer composer) {
        composer.startReplaceGroup(-1418406120 + kind);
        composer.endReplaceGroup();
    }

    /**
     * installWindowOverlay under the name the player panel's column (ComposeLambda4 case 9) and the
     * player choice dialog (ScreenLambda2 kind 13) call it, before their focus groups.
     */
    public static void prepare(int kind, Composer composer) {
        installWindowOverlay(kind, composer);
    }
}
