/*
 * Renders the player screen's controls with Jetpack Compose: the gradient overlay and its episode
 * panel, the top bar with logo, provider and stats, the title header with technical details, the
 * playback bar with time labels, chapter markers, seek slider and info banner, and the row of
 * episode and menu buttons. Data comes from the PlaybackController's flows (progressState,
 * bannerState, thumbnails, state) and from a PlayerStateValue snapshot passed down by the caller.
 * Each drawing function folds the caller's changed flags and per-argument checks into a dirty
 * mask, reuses cached lambdas and states unless their slot bits mark a change, and finally stores
 * an object capturing its arguments in scope.d. PlaybackBar creates the SeekState shared by
 * ChapterMarkerBar and ProgressSlider, and the focus flag that both ProgressTime labels use for
 * their color; formatDuration supplies the text of those labels.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Only static members, with no instance state; the single field, headerTextStyle, is built once at
 * class load.
 */
public abstract class PlayerUiKt {
    /**
     * Style merged on top of the typography styles of the header title and subtitle in
     * VideoInfoHeader; one shared instance serves every call.
     */
    public static final aq6 headerTextStyle = new aq6(0L, 0L, null, null, null, 0L, null, 0, 0L, new FontSpec(FontVariants.CENTER, 17, 0), 15728639);

    /**
     * Draws chapter markers along the progress bar. The marker picture comes from a
     * ChapterMarkerRenderTask keyed by chapters, durationMs and activeBoundaryX, which a
     * StateProducerEffect writes into renderedState; seek only feeds the layer lambda applied over
     * the fill modifier, so a new seek object does not rebuild the render task.
     */
    public static final void ChapterMarkerBar(List chapters, long durationMs, float activeBoundaryX, SeekState seek, bj2 composer, int changed) {
        composer.e0(1267720250);
        int dirty;
        // Each parameter owns a three-bit slot: chapters bits 1 to 3, durationMs bits 4 to 6,
        // activeBoundaryX bits 7 to 9, seek bits 10 to 12. A slot the caller left at 0 is filled
        // here with the changed value (4, 32, 256, 2048) or the unchanged one (2, 16, 128, 1024);
        // bit 3 selects composer.j instead of composer.h for chapters.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(chapters) : composer.j(chapters)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(activeBoundaryX) ? 256 : 128;
        }
        int dirtyWithSeek = (changed & 0xc00) == 0 ? dirty | (composer.h(seek) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the low bit of every slot; it equals 1170 (2 | 16 | 128 | 1024)
        // only when all four slots read unchanged and bit 0 is clear, which is the one case where
        // the second argument is false.
        if (composer.U(dirtyWithSeek & 1, (dirtyWithSeek & 0x493) != 1170)) {
            bn2 initialValue = xv0.j;
            Long durationKey = durationMs;
            Float boundaryKey = activeBoundaryX;
            // The render task is rebuilt when chapters, durationMs or activeBoundaryX is marked
            // changed; seek is left out. Example: a caller passing changed 0 with a new duration
            // gets 32 in the duration slot, so (dirty & 0x70) == 32 and a fresh task replaces the
            // cached one.
            int invalid = ((dirtyWithSeek & 0xe) == 4 | ((dirtyWithSeek & 8) != 0 && composer.j(chapters)) ? 1 : 0)
                    | ((dirtyWithSeek & 0x70) == 32 ? 1 : 0)
                    | ((dirtyWithSeek & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.P();
            l97 empty = pt0.a;
            // A task is also built on first composition, when the cached object is the empty
            // marker pt0.a.
            if (invalid != 0 || remembered == empty) {
                ChapterMarkerRenderTask task = new ChapterMarkerRenderTask(chapters, durationMs, activeBoundaryX, null);
                composer.n0(task);
                remembered = task;
            }
            hi2 renderTask = (hi2) remembered;
            Object rememberedState = composer.P();
            // The rendered state is created once, starting from xv0.j, and kept across task
            // rebuilds, so each new task writes into the same state object.
            if (rememberedState == empty) {
                rememberedState = rc5.D(initialValue);
                composer.n0(rememberedState);
            }
            d94 renderedState = (d94) rememberedState;
            boolean taskChanged = composer.j(renderTask);
            Object rememberedEffect = composer.P();
            // The producing effect is recreated only when the task object differs, which follows a
            // task rebuild above.
            if (taskChanged || rememberedEffect == empty) {
                rememberedEffect = new StateProducerEffect(renderTask, renderedState, null, 3);
                composer.n0(rememberedEffect);
            }
            // kv3.m gets the same three keys the render task depends on, plus the effect.
            kv3.m(chapters, durationKey, boundaryKey, (hi2) rememberedEffect, composer);
            bn2 rendered = (bn2) renderedState.getValue();
            v92 fillElement = g86.a;
            // Only a seek slot reading 2048 rebuilds the BoundLayerLambda bound to seek.
            int seekChanged = (dirtyWithSeek & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedLayer = composer.P();
            if (seekChanged != 0 || rememberedLayer == empty) {
                rememberedLayer = new BoundLayerLambda(15, seek);
                composer.n0(rememberedLayer);
            }
            // The value last written into renderedState is handed to fq0.h together with the fill
            // modifier layered by the seek-bound lambda.
            fq0.h(rendered, z33.L(fillElement, (ii2) rememberedLayer), composer, 0);
        } else {
            composer.X();
        }
        // The object stored in scope.d captures every argument and the caller's original changed
        // value, not dirty; the other drawing functions below end the same way, some also on early
        // returns.
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeFrameParams(chapters, durationMs, activeBoundaryX, seek, changed);
        }
    }

    /**
     * Shows an expand icon hinting that the episode list can be opened, tinted by a color derived
     * from isControlsVisible and given the localized hint as its content description.
     */
    public static final void EpisodeHint(nd6 isControlsVisible, t34 modifier, bj2 composer, int changed) {
        composer.e0(939293180);
        // Only modifier gets a slot check (bits 4 to 6); isControlsVisible is read directly
        // through getValue below.
        int dirty = (composer.h(modifier) ? 32 : 16) | changed;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.l(ThemeLocals.LocalThemeColors);
            // true gives colors.highlight() as the target, false gives colors.dim(); the target
            // goes to z76.a with PlayerMotion.fadeSpec() under the label episode-hint.
            long targetColor = ((Boolean) isControlsVisible.getValue()).booleanValue() ? colors.highlight() : colors.dim();
            androidx.compose.animation.core.Easing easing = PlayerMotion.easing;
            nd6 animatedColor = z76.a(targetColor, PlayerMotion.fadeSpec(), "episode-hint", composer, 384, 8);
            String hint = LocalizedStrings.stringResource("\u6309\u4e0b\u952e\u9009\u96c6", "Press Down for episodes", composer);
            Object remembered = composer.P();
            l97 empty = pt0.a;
            if (remembered == empty) {
                // The layer lambda takes no inputs, so it is built on first composition only and
                // never rebuilt.
                remembered = new StaticLayerLambda(11);
                composer.n0(remembered);
            }
            t34 layered = z33.L(modifier, (ii2) remembered);
            boolean hintChanged = composer.h(hint);
            Object rememberedSemantics = composer.P();
            if (hintChanged || rememberedSemantics == empty) {
                // Rebuilt only when the localized hint text changes, so a language switch yields a
                // new content description.
                rememberedSemantics = new ContentDescriptionLambda(hint, 18);
                composer.n0(rememberedSemantics);
            }
            t34 described = a06.a(layered, (th2) rememberedSemantics);
            long tint = ((ol0) animatedColor.getValue()).a;
            ComposeHelpers2.StyledText(MaterialIcon.EXPAND_MORE, described, null, tint, composer, 6, 4);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new StateModifierRestart(isControlsVisible, modifier, changed, 5);
        }
    }

    /**
     * Shows either the elapsed position or the time left, formatted by formatDuration inside a box
     * of width Dimens.progressTimeWidth, with a description that says which one it is. Position
     * comes from controller.progressState and negative values count as zero; the text color
     * follows isControlsVisible in the same way as EpisodeHint.
     */
    public static final void ProgressTime(PlaybackController controller, long durationMs, boolean remaining, nd6 isControlsVisible, bj2 composer, int changed) {
        composer.e0(-1913584152);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(controller) : composer.j(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(remaining) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(isControlsVisible) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the value where controller, durationMs, remaining and
        // isControlsVisible all read unchanged.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            nd6 progress = nl0.r(controller.progressState, composer, 0);
            ThemeColors colors = (ThemeColors) composer.l(ThemeLocals.LocalThemeColors);
            long targetColor = ((Boolean) isControlsVisible.getValue()).booleanValue() ? colors.highlight() : colors.dim();
            androidx.compose.animation.core.Easing easing = PlayerMotion.easing;
            nd6 animatedColor = z76.a(targetColor, PlayerMotion.fadeSpec(), "progress-time", composer, 384, 8);
            long position = ((PlayerProgress) progress.getValue()).positionMs;
            if (position < 0L) {
                position = 0L;
            }
            String time;
            // Time left needs a positive duration; without one a fixed one-character string is
            // shown. Example: duration 125000 ms at position 5000 ms leaves 120000 ms, formatted
            // as 02:00; a position past the end gives a negative difference that is clamped to
            // 00:00.
            if (remaining) {
                if (durationMs > 0L) {
                    long left = durationMs - position;
                    time = formatDuration(left < 0L ? 0L : left);
                } else {
                    time = "\u2014";
                }
            } else {
                time = formatDuration(position);
            }
            String description;
            if (remaining) {
                composer.d0(-483932577);
                if (durationMs > 0L) {
                    composer.d0(-708346544);
                    description = LocalizedStrings.formattedStringResource("\u5269\u4f59 {0}", "Remaining {0}", new Object[]{time}, composer);
                } else {
                    composer.d0(-708345070);
                    // With no positive duration the description states that the remaining time is
                    // unknown instead of reading out the fixed string.
                    description = LocalizedStrings.stringResource("\u5269\u4f59\u65f6\u95f4\u672a\u77e5", "Remaining time unknown", composer);
                }
                composer.s(false);
                composer.s(false);
            } else {
                composer.d0(-708343345);
                description = LocalizedStrings.formattedStringResource("\u5df2\u64ad\u653e {0}", "Elapsed {0}", new Object[]{time}, composer);
                composer.s(false);
            }
            float width = Dimens.progressTimeWidth;
            q34 base = q34.b;
            t34 sized = g86.e(base, width);
            dw3 boxPolicy = h20.d(ta.p, false);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, sized);
            jt0.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            rc5.L(ta.N, composer, boxPolicy);
            rc5.L(ta.M, composer, locals);
            Integer keyHashValue = keyHash;
            rc5.L(ta.O, composer, keyHashValue);
            rc5.I(composer);
            rc5.L(ta.L, composer, materialized);
            // The minus sign goes only into the visible text, after the description was built, so
            // time left of 02:00 is described with 02:00 while the label reads -02:00.
            if (remaining && durationMs > 0L) {
                time = "-".concat(time);
            }
            boolean descriptionChanged = composer.h(description);
            Object remembered = composer.P();
            // The description lambda is rebuilt whenever the description string changes, which
            // happens each time the formatted time changes.
            if (descriptionChanged || remembered == pt0.a) {
                remembered = new ContentDescriptionLambda(description, 19);
                composer.n0(remembered);
            }
            t34 described = a06.a(base, (th2) remembered);
            aq6 style = ((z37) composer.l(a47.a)).k;
            cp6.b(time, described, ((ol0) animatedColor.getValue()).a, 0L, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57336);
            composer.s(true);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ChipContent(controller, durationMs, remaining, (FlowSource) isControlsVisible, changed);
        }
    }

    /**
     * Builds the bottom button row: previous, play/pause and next, then a second box holding menu
     * buttons for speed, subtitles, audio, optional video versions, optional sources, aspect ratio
     * and more. Every button gets a focus key through labeledClickable, so onFocusKey is told
     * which control holds focus, and every action is a cached object bound to controller.
     */
    public static final void EpisodeControls(PlaybackController controller, PlayerStateValue state, th2 onFocusKey, t34 modifier, bj2 composer, int changed) {
        composer.e0(-5270080);
        // Flags for controller (4 or 2), state (32 or 16) and modifier (2048 or 1024) are OR'd
        // onto changed without looking at the caller's slots; onFocusKey gets no check, so its
        // slot (bits 7 to 9) keeps whatever the caller passed.
        int dirty = changed | (composer.j(controller) ? 4 : 2) | (composer.j(state) ? 32 : 16) | (composer.h(modifier) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            List episodes = state.episodes;
            boolean canNavigate = state.canNavigate;
            boolean loading = state.loading;
            // index of the currently playing episode, or -1
            Iterator iterator = episodes.iterator();
            // Example: with episodes A, B, C and the current media's original item id equal to
            // B's, the loop breaks at 1. When state.media, its item or its identity is null the
            // compared id is null, and when nothing matches the index ends at -1.
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                String episodeId = ((MediaItem) iterator.next()).identity.originalItemId;
                PlayerMedia media = state.media;
                MediaItem item;
                MediaIdentity identity;
                String currentId;
                if (media != null && (item = media.item) != null && (identity = item.identity) != null) {
                    currentId = identity.originalItemId;
                } else {
                    currentId = null;
                }
                if (z33.s(episodeId, currentId)) {
                    break;
                }
                currentIndex++;
            }
            t34 filled = modifier.d(g86.a);
            rz centerVertically = ta.v;
            iq5 rowPolicy = gq5.a(p81.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, filled);
            jt0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, rowPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, keyHashValue);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);
            float spacing = Dimens.controlSpacing;
            iq5 buttonRowPolicy = gq5.a(new nl(spacing, true, new ob(27)), centerVertically, composer, 48);
            int buttonKeyHash = Long.hashCode(composer.T);
            vo4 buttonLocals = composer.n();
            q34 base = q34.b;
            t34 buttonRowModifier = zn0.O(composer, base);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, buttonRowPolicy);
            rc5.L(setLocals, composer, buttonLocals);
            k85.p(buttonKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, buttonRowModifier);
            int hasEpisodes;
            // Previous and next appear only with two or more episodes; a single episode shows just
            // play/pause.
            if (episodes.size() > 1) {
                hasEpisodes = 1;
            } else {
                hasEpisodes = 0;
            }
            String previousLabel = LocalizedStrings.stringResource("\u4e0a\u4e00\u96c6", "Previous episode", composer);
            String nextLabel = LocalizedStrings.stringResource("\u4e0b\u4e00\u96c6", "Next episode", composer);
            String playLabel;
            if (state.playback.isPlaying) {
                composer.d0(1616585037);
                playLabel = LocalizedStrings.stringResource("\u6682\u505c", "Pause", composer);
            } else {
                composer.d0(1616585900);
                playLabel = LocalizedStrings.stringResource("\u64ad\u653e", "Play", composer);
            }
            composer.s(false);
            l97 empty = pt0.a;
            if (hasEpisodes != 0) {
                composer.d0(1616587651);
                // The previous action is rebuilt when the controller slot reads 4 or
                // composer.j(controller) holds; every other controller-bound action below uses the
                // same test.
                int previousChanged = (dirty & 0xe) != 4 & !composer.j(controller) ? 0 : 1;
                Object rememberedPrevious = composer.P();
                if (previousChanged != 0 || rememberedPrevious == empty) {
                    rememberedPrevious = new ControllerAction(controller, 3);
                    composer.n0(rememberedPrevious);
                }
                rh2 onPrevious = (rh2) rememberedPrevious;
                t34 previousModifier = labeledClickable(base, "previous", onFocusKey, composer, 438);
                boolean previousLabelChanged = composer.h(previousLabel);
                Object rememberedPreviousSemantics = composer.P();
                if (previousLabelChanged || rememberedPreviousSemantics == empty) {
                    rememberedPreviousSemantics = new ContentDescriptionLambda(previousLabel, 15);
                    composer.n0(rememberedPreviousSemantics);
                }
                t34 previousDescribed = a06.b(previousModifier, false, (th2) rememberedPreviousSemantics);
                boolean previousEnabled;
                // Previous needs an earlier episode and no load in progress; with currentIndex -1,
                // the current item not being in the list, it stays disabled.
                if (currentIndex > 0 && !loading) {
                    previousEnabled = true;
                } else {
                    previousEnabled = false;
                }
                tl0.k(onPrevious, previousDescribed, previousEnabled, null, PlayerIconContent.previousIcon, composer, 0, 1012);
                composer.s(false);
            } else {
                composer.d0(-1425133782);
                composer.s(false);
            }
            int controllerBits = dirty & 0xe;
            int toggleChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
            Object rememberedToggle = composer.P();
            if (toggleChanged != 0 || rememberedToggle == empty) {
                // The play button calls PlaybackController.toggle through a method reference
                // object bound to controller.
                rememberedToggle = new MethodCallReference(0, controller, PlaybackController.class, "toggle", "toggle()V", 0, 0, 24);
                composer.n0(rememberedToggle);
            }
            rh2 onToggle = (rh2) (ti2) rememberedToggle;
            t34 playModifier = labeledClickable(g86.k(base, 48.0F), "play", onFocusKey, composer, 432);
            boolean playLabelChanged = composer.h(playLabel);
            Object rememberedPlaySemantics = composer.P();
            if (playLabelChanged || rememberedPlaySemantics == empty) {
                rememberedPlaySemantics = new ContentDescriptionLambda(playLabel, 16);
                composer.n0(rememberedPlaySemantics);
            }
            // Play/pause is disabled while loading or while state.pendingSwitch is non-null; its
            // icon content is built from state through PlayPauseIconContent.
            tl0.k(onToggle, a06.b(playModifier, false, (th2) rememberedPlaySemantics), !loading && state.pendingSwitch == null, null,
                    cm0.W(-267714944, new PlayPauseIconContent(state, 0), composer), composer, 0, 1012);
            if (hasEpisodes != 0) {
                composer.d0(1616608923);
                int nextChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
                Object rememberedNext = composer.P();
                if (nextChanged != 0 || rememberedNext == empty) {
                    rememberedNext = new ControllerAction(controller, 6);
                    composer.n0(rememberedNext);
                }
                rh2 onNext = (rh2) rememberedNext;
                t34 nextModifier = labeledClickable(base, "next", onFocusKey, composer, 438);
                boolean nextLabelChanged = composer.h(nextLabel);
                Object rememberedNextSemantics = composer.P();
                if (nextLabelChanged || rememberedNextSemantics == empty) {
                    rememberedNextSemantics = new ContentDescriptionLambda(nextLabel, 17);
                    composer.n0(rememberedNextSemantics);
                }
                // Next needs a known current index with a later episode. Example: three episodes
                // with the current one at index 2 give 2 < 2, false, so next is disabled; index -1
                // disables it as well.
                tl0.k(onNext, a06.b(nextModifier, false, (th2) rememberedNextSemantics),
                        currentIndex >= 0 && currentIndex < episodes.size() - 1 && !loading, null, PlayerIconContent.nextIcon, composer, 0,
                        1012);
                composer.s(false);
            } else {
                composer.d0(-1424451286);
                composer.s(false);
            }
            composer.s(true);
            b85.b(composer, g86.o(base, 20.0F));
            la3 weight = new la3(1.0F, true);
            dw3 boxPolicy = h20.d(ta.q, false);
            int boxKeyHash = Long.hashCode(composer.T);
            vo4 boxLocals = composer.n();
            t34 boxModifier = zn0.O(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, boxPolicy);
            rc5.L(setLocals, composer, boxLocals);
            k85.p(boxKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, boxModifier);
            Object rememberedLayer = composer.P();
            if (rememberedLayer == empty) {
                // This layer lambda has no inputs, so it is built on first composition only.
                rememberedLayer = new StaticLayerLambda(10);
                composer.n0(rememberedLayer);
            }
            t34 menuModifier = kv3.l0(y10.Q(z33.L(base, (ii2) rememberedLayer), y10.O(composer), false), Dimens.menuRowPadding, 0.0F, 2);
            iq5 menuRowPolicy = gq5.a(new nl(spacing, true, new ob(27)), centerVertically, composer, 48);
            int menuKeyHash = Long.hashCode(composer.T);
            vo4 menuLocals = composer.n();
            t34 menuMaterialized = zn0.O(composer, menuModifier);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, menuRowPolicy);
            rc5.L(setLocals, composer, menuLocals);
            k85.p(menuKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, menuMaterialized);
            composer.d0(-1122601232);
            // Speed, subtitles and audio are always present; each entry's key serves both as its
            // focus key and as the argument of its ControllerKeyAction.
            for (e07 entry : (List<e07>) nl7.i0(new e07[]{new e07("speed", LocalizedStrings.stringResource("\u500d\u901f", "Speed", composer), MaterialIcon.SPEED),
                    new e07("subtitle", LocalizedStrings.stringResource("\u5b57\u5e55", "Subtitles", composer), MaterialIcon.SUBTITLES),
                    new e07("audio", LocalizedStrings.stringResource("\u97f3\u9891", "Audio", composer), MaterialIcon.AUDIO)})) {
                String key = (String) entry.k;
                String label = (String) entry.l;
                MaterialIcon icon = (MaterialIcon) entry.m;
                // Besides the controller test, a change in the entry's key also rebuilds the
                // cached action.
                boolean actionChanged = (controllerBits == 4 | composer.j(controller)) | composer.h(key);
                Object rememberedAction = composer.P();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ControllerKeyAction(4, controller, key);
                    composer.n0(rememberedAction);
                }
                MenuButtons.MenuButton(label, icon, (rh2) rememberedAction, labeledClickable(base, key, onFocusKey, composer, 390), false, composer, 0, 16);
            }
            composer.s(false);
            // The video-version button appears only when state offers more than one version; like
            // sources, it is disabled while loading or while canNavigate is true.
            if (state.videoVersions().size() > 1) {
                composer.d0(-1122587788);
                String videoLabel = LocalizedStrings.stringResource("\u89c6\u9891", "Video", composer);
                int videoChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
                Object rememberedVideo = composer.P();
                if (videoChanged != 0 || rememberedVideo == empty) {
                    rememberedVideo = new ControllerAction(controller, 7);
                    composer.n0(rememberedVideo);
                }
                rh2 onVideo = (rh2) rememberedVideo;
                t34 videoModifier = labeledClickable(base, "video", onFocusKey, composer, 438);
                boolean videoEnabled = !loading && !canNavigate;
                MenuButtons.MenuButton(videoLabel, MaterialIcon.VERSION, onVideo, videoModifier, videoEnabled, composer, 48, 0);
                composer.s(false);
            } else {
                composer.d0(-440296624);
                composer.s(false);
            }
            int unchanged;
            // The sources button appears only when state.hasSources is set; unchanged is 0 on both
            // branches and serves as the false value of the More action's test.
            if (state.hasSources) {
                composer.d0(-1122579943);
                String sourcesLabel = LocalizedStrings.stringResource("\u8d44\u6e90", "Sources", composer);
                int sourcesChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
                Object rememberedSources = composer.P();
                if (sourcesChanged != 0 || rememberedSources == empty) {
                    rememberedSources = new ControllerAction(controller, 8);
                    composer.n0(rememberedSources);
                }
                rh2 onSources = (rh2) rememberedSources;
                t34 sourcesModifier = labeledClickable(base, "sources", onFocusKey, composer, 438);
                boolean sourcesEnabled = !loading && !canNavigate;
                MenuButtons.MenuButton(sourcesLabel, MaterialIcon.SERVER, onSources, sourcesModifier, sourcesEnabled, composer, 48, 0);
                unchanged = 0;
                composer.s(false);
            } else {
                unchanged = 0;
                composer.d0(-440048624);
                composer.s(false);
            }
            String aspectLabel = LocalizedStrings.stringResource("\u753b\u9762\u6bd4\u4f8b", "Aspect ratio", composer);
            int aspectChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
            Object rememberedAspect = composer.P();
            if (aspectChanged != 0 || rememberedAspect == empty) {
                rememberedAspect = new ControllerAction(controller, 4);
                composer.n0(rememberedAspect);
            }
            rh2 onAspect = (rh2) rememberedAspect;
            t34 aspectModifier = labeledClickable(base, "aspect", onFocusKey, composer, 438);
            MenuButtons.MenuButton(aspectLabel, MaterialIcon.ASPECT_RATIO, onAspect, aspectModifier, false, composer, 48, 16);
            String moreLabel = LocalizedStrings.stringResource("\u66f4\u591a", "More", composer);
            // Same controller test as the other actions, written with unchanged as its false
            // result.
            int moreChanged = controllerBits == 4 | composer.j(controller) ? 1 : unchanged;
            Object rememberedMore = composer.P();
            if (moreChanged != 0 || rememberedMore == empty) {
                rememberedMore = new ControllerAction(controller, 5);
                composer.n0(rememberedMore);
            }
            rh2 onMore = (rh2) rememberedMore;
            t34 moreModifier = labeledClickable(base, "more", onFocusKey, composer, 438);
            MenuButtons.MenuButton(moreLabel, MaterialIcon.MORE, onMore, moreModifier, false, composer, 48, 16);
            va2.y(composer, true, true, true);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ControllerStateRestart(controller, state, onFocusKey, modifier, changed, 18);
        }
    }

    /**
     * Lays out the full overlay: a column painted with a vertical gradient that holds the
     * focus-scoped content from SkipSegmentContent, followed by the episode panel box when state
     * lists any episodes. It resolves the duration used by that content and keeps three values
     * across passes, all handed to SkipSegmentContent: the sm4 from k85.f, the focused control's
     * key starting at play, and a menuShown flag starting false.
     */
    public static final void ControlsOverlay(PlaybackController controller, PlayerStateValue state, List chapters, nd6 controlsVisible,
            boolean isCurrentMediaFavorite, rh2 onInteraction, th2 onFocusKey, t34 modifier, t34 controlsModifier, t34 episodePanelModifier,
            bs0 episodePanel, bj2 composer, int changed) {
        composer.e0(752387435);
        // Ten slots are filled from checks on each argument except episodePanel; 306783378 is
        // 0x12492492, the value where all ten read unchanged with bit 0 clear.
        int dirty = changed | (composer.j(controller) ? 4 : 2) | (composer.j(state) ? 32 : 16) | (composer.h(chapters) ? 256 : 128)
                | (composer.h(controlsVisible) ? 2048 : 1024)
                | (composer.i(isCurrentMediaFavorite) ? 16384 : 8192) | (composer.j(onInteraction) ? 131072 : 65536)
                | (composer.j(onFocusKey) ? 1048576 : 524288)
                | (composer.h(modifier) ? 8388608 : 4194304) | (composer.h(controlsModifier) ? 67108864 : 33554432)
                | (composer.h(episodePanelModifier) ? 536870912 : 268435456);
        if (composer.U(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            long baseColor = ((ThemeColors) composer.l(ThemeLocals.LocalThemeColors)).base();
            boolean baseChanged = composer.g(baseColor);
            Object remembered = composer.P();
            l97 empty = pt0.a;
            // The gradient is rebuilt only when the theme's base color changes. Its four stops go
            // from transparent at 0 to the base color passed to ol0.b with 0.2 at 0.3, 0.6 at 0.65
            // and 0.9 at 1.0.
            if (baseChanged || remembered == empty) {
                em4[] stops = new em4[4];
                Float stop0 = 0.0F;
                long transparent = ol0.f;
                ol0 color0 = new ol0(transparent);
                stops[0] = new em4(stop0, color0);
                Float stop1 = 0.3F;
                long faint = ol0.b(baseColor, 0.2F);
                ol0 color1 = new ol0(faint);
                stops[1] = new em4(stop1, color1);
                Float stop2 = 0.65F;
                long medium = ol0.b(baseColor, 0.6F);
                ol0 color2 = new ol0(medium);
                stops[2] = new em4(stop2, color2);
                Float stop3 = 1.0F;
                long strong = ol0.b(baseColor, 0.9F);
                ol0 color3 = new ol0(strong);
                stops[3] = new em4(stop3, color3);
                remembered = l97.y(stops, 0.0F, 14);
                composer.n0(remembered);
            }
            k50 gradient = (k50) remembered;
            // playback duration, falling back to the item's runtime
            long playbackDuration = state.playback.durationMs;
            Long playbackDurationValue = playbackDuration;
            long durationMs = 0L;
            Long runtime = null;
            // Zero or negative playback durations count as unknown. Example: playback duration 0
            // with an item runtime of 5400000 gives 5400000; with no media, item or runtime the
            // result stays 0.
            if (playbackDuration <= 0L) {
                playbackDurationValue = null;
            }
            if (playbackDurationValue != null) {
                durationMs = playbackDurationValue;
            } else {
                PlayerMedia media = state.media;
                if (media != null) {
                    MediaItem item = media.item;
                    if (item != null) {
                        runtime = item.durationMs;
                    }
                }
                if (runtime != null) {
                    durationMs = runtime;
                }
            }
            Object rememberedRequester = composer.P();
            // k85.f(0, composer) is called only while nothing is cached yet; otherwise the cached
            // object is reused.
            sm4 requester = (sm4) (rememberedRequester == empty ? k85.f(0, composer) : rememberedRequester);
            Object rememberedKey = composer.P();
            // The focus key starts at play, the same literal EpisodeControls gives the play
            // button.
            if (rememberedKey == empty) {
                rememberedKey = rc5.D("play");
                composer.n0(rememberedKey);
            }
            d94 focusedKey = (d94) rememberedKey;
            Object rememberedFlag = composer.P();
            if (rememberedFlag == empty) {
                rememberedFlag = rc5.D(Boolean.FALSE);
                composer.n0(rememberedFlag);
            }
            d94 menuShown = (d94) rememberedFlag;
            t34 background = z33.u(modifier.d(g86.a), gradient);
            km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, background);
            jt0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, columnPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, keyHashValue);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);
            qu0 focusLocal = de2.c;
            boolean provideFocus;
            // Focus is passed on to the inner content only when the surrounding de2.c value is
            // true and state.suppressFocus is false; the result is provided through focusLocal.
            if ((Boolean) composer.l(focusLocal) && !state.suppressFocus) {
                provideFocus = true;
            } else {
                provideFocus = false;
            }
            fq0.d(focusLocal.a(provideFocus), cm0.W(1879380853, new SkipSegmentContent(provideFocus, controlsModifier, episodePanelModifier,
                    controlsVisible, state, controller, onInteraction, menuShown, chapters, durationMs, requester, onFocusKey,
                    isCurrentMediaFavorite, focusedKey), composer), composer, 56);
            // The episode panel is composed inside its own box with episodePanelModifier only when
            // state has episodes; with none it is not emitted at all.
            if (!state.episodes.isEmpty()) {
                composer.d0(360473592);
                dw3 boxPolicy = h20.d(ta.l, false);
                int boxKeyHash = Long.hashCode(composer.T);
                vo4 boxLocals = composer.n();
                t34 boxModifier = zn0.O(composer, episodePanelModifier);
                composer.g0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.q0();
                }
                rc5.L(setMeasurePolicy, composer, boxPolicy);
                rc5.L(setLocals, composer, boxLocals);
                k85.p(boxKeyHash, composer, setKeyHash, composer);
                rc5.L(setModifier, composer, boxModifier);
                episodePanel.l(composer, 6);
                composer.s(true);
            } else {
                composer.d0(-1710186899);
            }
            composer.s(false);
            composer.s(true);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ControlsOverlayRecompose(controller, state, chapters, controlsVisible, isCurrentMediaFavorite, onInteraction,
                    onFocusKey, modifier, controlsModifier, episodePanelModifier, episodePanel, changed);
        }
    }

    /**
     * Shows the title block for the current media: a title, an optional subtitle for episodes,
     * and, unless hideDetails is set, a line of technical details (engine, codec, bitrate, frame
     * rate) and the status tag with its icon. It returns without drawing when state.media is null,
     * and caches the titles keyed by the item and the details line keyed by engine, selected
     * source and reported format.
     */
    public static final void VideoInfoHeader(PlayerStateValue state, boolean hideDetails, t34 modifier, bj2 composer, int changed) {
        composer.e0(-930399596);
        // modifier's slot is forced to 0x180, so only state and hideDetails are compared; 146 is
        // 0x92, both of them reading unchanged.
        int dirty = changed | (composer.j(state) ? 4 : 2) | (composer.i(hideDetails) ? 32 : 16) | 0x180;
        qf5 scope;
        VideoInfoHeaderRecompose restart;
        t34 usedModifier;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            PlayerMedia media = state.media;
            PlayerBackend engine = state.engine;
            q34 base = q34.b;
            // No media means no header; the stored object gets q34.b and tag 0 rather than
            // modifier.
            if (media == null) {
                scope = composer.v();
                if (scope != null) {
                    restart = new VideoInfoHeaderRecompose(state, hideDetails, base, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            SearchOptions sources = media.resolved;
            MediaItem item = media.item;
            boolean itemChanged = composer.h(item);
            Object remembered = composer.P();
            l97 empty = pt0.a;
            StatusTag noTag = null;
            if (itemChanged || remembered == empty) {
                String seriesTitle = item.seriesName;
                String name = item.title;
                // A series name that is null or accepted by mf6.d0 counts as absent, so such an
                // episode takes the plain title layout.
                if (seriesTitle == null || mf6.d0(seriesTitle)) {
                    seriesTitle = null;
                }
                if (item.identity.kind == ContentKind.EPISODE && seriesTitle != null) {
                    Integer season = item.seasonNumber;
                    Integer episode;
                    String episodeCode;
                    if (season != null && (episode = item.episodeNumber) != null) {
                        // Example: season 2 and episode 5 give the code S2E5, which goes with the
                        // title to il0.g1 with a single-space separator; a missing season or
                        // episode makes the code null, and an empty joined result becomes a null
                        // subtitle.
                        episodeCode = "S" + season + "E" + episode;
                    } else {
                        episodeCode = null;
                    }
                    String episodeLine = il0.g1(gm.Z0(new String[]{episodeCode, mf6.d0(name) ? null : name}), " ", null, null, null, 62);
                    String episodeSubtitle = episodeLine.length() <= 0 ? null : episodeLine;
                    remembered = new em4(seriesTitle, episodeSubtitle);
                } else {
                    // Any item that is not an episode with a series name shows its title alone,
                    // without a subtitle.
                    remembered = new em4(name, null);
                }
                composer.n0(remembered);
            }
            em4 titles = (em4) remembered;
            // The selected source is the first resolved version whose id matches
            // request.mediaSourceId under z33.s; when none does, source is null and codec, bitrate
            // and frame rate come from the track-free path and the format alone.
            Iterator iterator = sources.sources.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!z33.s(((MediaVersion) candidate).id, sources.request.mediaSourceId));
            MediaVersion source = (MediaVersion) candidate;
            VideoStats stats = state.videoStats;
            VideoFormat format;
            if (stats != null) {
                format = stats.format;
            } else {
                format = null;
            }
            String details;
            if (hideDetails) {
                composer.d0(-2110022295);
                composer.s(false);
                details = null;
            } else {
                composer.d0(-2110009925);
                // Details are recomputed only when the engine ordinal, the selected source or the
                // reported format changes, not when other state fields do.
                boolean detailsChanged = composer.f(engine.ordinal()) | composer.h(source) | composer.h(format);
                Object rememberedDetails = composer.P();
                if (detailsChanged || rememberedDetails == empty) {
                    Iterable tracks;
                    MediaStreamInfo videoTrack;
                    // Among the source's VIDEO streams the first one flagged isDefault is taken;
                    // with no default, il0.a1 over the video streams supplies the track.
                    if (source != null && (tracks = source.streams) != null) {
                        ArrayList videoTracks = new ArrayList<>();
                        for (Object track : tracks) {
                            if (((MediaStreamInfo) track).type == StreamType.VIDEO) {
                                videoTracks.add(track);
                            }
                        }
                        int size = videoTracks.size();
                        int index = 0;
                        Object found;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = videoTracks.get(index);
                            index++;
                        } while (!((MediaStreamInfo) found).isDefault);
                        videoTrack = (MediaStreamInfo) found;
                        if (videoTrack == null) {
                            videoTrack = (MediaStreamInfo) il0.a1(videoTracks);
                        }
                    } else {
                        videoTrack = null;
                    }
                    String codec;
                    codecLookup: {
                        // Codec order: the source's own video codec, then the chosen track's
                        // codec, then the format's codec; values accepted by mf6.d0 are skipped
                        // like null. Example: a source with no codec and a track reporting hevc
                        // yields hevc, uppercased below to HEVC.
                        if (source != null) {
                            codec = source.getVideoCodec();
                            if (codec != null) {
                                if (mf6.d0(codec)) {
                                    codec = null;
                                }
                                if (codec != null) {
                                    break codecLookup;
                                }
                            }
                        }
                        if (videoTrack == null || (codec = videoTrack.codec) == null || mf6.d0(codec)) {
                            codec = null;
                        }
                        if (codec == null && (format == null || (codec = format.codec) == null || mf6.d0(codec))) {
                            codec = null;
                        }
                    }
                    Number bitrate;
                    // Bitrate order: the format's bitrate when positive, else the track's bitrate
                    // when non-null, else the source's; whichever is picked ends as null when it
                    // is zero or less.
                    bitrateLookup: {
                        if (format != null) {
                            int formatBitrate = format.bitrate;
                            Integer positiveBitrate = formatBitrate;
                            if (formatBitrate <= 0) {
                                positiveBitrate = null;
                            }
                            if (positiveBitrate != null) {
                                bitrate = (long) positiveBitrate.intValue();
                                break bitrateLookup;
                            }
                        }
                        if (videoTrack == null || (bitrate = videoTrack.bitrate) == null) {
                            if (source != null) {
                                bitrate = source.bitrate;
                            } else {
                                bitrate = null;
                            }
                        }
                        if (bitrate == null || bitrate.longValue() <= 0L) {
                            bitrate = null;
                        }
                    }
                    Number frameRate;
                    frameRateLookup: {
                        if (format != null) {
                            double formatFrameRate = format.frameRate;
                            frameRate = formatFrameRate;
                            // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both
                            // infinities, so only finite positive frame rates pass; the track's
                            // rate is tried when the format's fails.
                            if (!(Math.abs(formatFrameRate) <= Double.MAX_VALUE) || !(formatFrameRate > 0.0)) {
                                frameRate = null;
                            }
                            if (frameRate != null) {
                                break frameRateLookup;
                            }
                        }
                        double trackFrameRate;
                        if (videoTrack == null || (frameRate = videoTrack.frameRate) == null
                                || !(Math.abs(trackFrameRate = frameRate.doubleValue()) <= Double.MAX_VALUE)
                                || !(trackFrameRate > 0.0)) {
                            frameRate = null;
                        }
                    }
                    // Ordinal 0 labels the engine EXO and 1 MPV; any other ordinal leaves through
                    // em0.f() before anything is cached or laid out.
                    int ordinal = engine.ordinal();
                    String engineLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            em0.f();
                            return;
                        }
                        engineLabel = "MPV";
                    } else {
                        engineLabel = "EXO";
                    }
                    String codecLabel;
                    if (codec != null) {
                        // Locale.ROOT keeps the uppercased codec name independent of the device
                        // language.
                        codecLabel = codec.toUpperCase(Locale.ROOT);
                    } else {
                        codecLabel = null;
                    }
                    String bitrateLabel;
                    if (bitrate != null) {
                        long bitsPerSecond = bitrate.longValue();
                        // Example: 2500000 bps reads 2.5 Mbps, 800000 reads 800 kbps and 999 reads
                        // 999 bps; the formats use the default locale for the decimal separator.
                        bitrateLabel = bitsPerSecond >= 1000000L
                                ? String.format("%.1f Mbps",
                                Arrays.copyOf(new Object[]{Double.valueOf(bitsPerSecond / 1E06)}, 1))
                                : bitsPerSecond >= 1000L
                                ? String.format("%.0f kbps",
                                Arrays.copyOf(new Object[]{Double.valueOf(bitsPerSecond / 1000.0)}, 1)) : bitsPerSecond + " bps";
                    } else {
                        bitrateLabel = null;
                    }
                    // The four labels, null where missing, are passed to gm.Z0 and il0.g1 with a
                    // three-space separator; a frame rate of 23.976 contributes 23.98 fps. An
                    // empty line is cached as null so the details row can be skipped.
                    String techLine = il0.g1(gm.Z0(new String[]{engineLabel, codecLabel, bitrateLabel,
                            frameRate != null
                            ? String.format("%.2f fps",
                            Arrays.copyOf(new Object[]{Double.valueOf(frameRate.doubleValue())}, 1)) : null}), "   ",
                            null, null, null, 62);
                    if (techLine.length() > 0) {
                        rememberedDetails = techLine;
                    } else {
                        rememberedDetails = null;
                    }
                    composer.n0(rememberedDetails);
                }
                details = (String) rememberedDetails;
                composer.s(false);
            }
            // hideDetails also drops the status tag, so with it set the second row never appears.
            StatusTag tag = !hideDetails ? state.statusTag : noTag;
            ThemeColors colors = (ThemeColors) composer.l(ThemeLocals.LocalThemeColors);
            z37 typography = (z37) composer.l(a47.a);
            t34 layered = h37.W(base, new StaticModifierLambda(29));
            km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, layered);
            jt0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, columnPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, keyHashValue);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);
            String title = (String) titles.k;
            String subtitle = (String) titles.l;
            aq6 headerStyle = PlayerUiKt.headerTextStyle;
            // With a subtitle the title is drawn first in the dim color and the subtitle below it
            // in typography.h; without one the title alone takes typography.h. Each merges
            // headerTextStyle.
            if (subtitle != null) {
                composer.d0(925527307);
                jc5.f(title, typography.k.merge(headerStyle), null, colors.dim(), 1, 2, composer, 221184, 4);
                float unit = Dimens.baseUnit;
                b85.b(composer, g86.e(base, 2.0F));
                jc5.f(subtitle, typography.h.merge(headerStyle), null, 0L, 1, 2, composer, 221184, 12);
                composer.s(false);
            } else {
                composer.d0(-524322619);
                jc5.f(title, typography.h.merge(headerStyle), null, 0L, 1, 2, composer, 221184, 12);
                composer.s(false);
            }
            // The details row is emitted only when a details line or a tag exists.
            if (details == null && tag == null) {
                composer.d0(927028420);
                composer.s(false);
            } else {
                composer.d0(926045317);
                float unit = Dimens.baseUnit;
                b85.b(composer, g86.e(base, 4.0F));
                rz centerVertically = ta.v;
                iq5 rowPolicy = gq5.a(p81.c, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                vo4 rowLocals = composer.n();
                t34 rowModifier = zn0.O(composer, base);
                composer.g0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.q0();
                }
                rc5.L(setMeasurePolicy, composer, rowPolicy);
                rc5.L(setLocals, composer, rowLocals);
                k85.p(rowKeyHash, composer, setKeyHash, composer);
                rc5.L(setModifier, composer, rowModifier);
                if (details == null) {
                    composer.d0(-1736064990);
                    composer.s(false);
                } else {
                    composer.d0(-1736064989);
                    jc5.f(details, typography.l, new la3(1.0F, false), colors.dim(), 1, 2, composer, 221184, 0);
                    composer.s(false);
                }
                if (tag != null) {
                    composer.d0(-1735805426);
                    // The tag gets a leading gap of Dimens.tagSpacing only when a details line
                    // precedes it in the row.
                    if (details != null) {
                        composer.d0(-610178343);
                        b85.b(composer, g86.o(base, Dimens.tagSpacing));
                    } else {
                        composer.d0(-1735612358);
                    }
                    composer.s(false);
                    // The status icon's size is derived from typography.l's font size through the
                    // pu0.h value, so it follows the tag text size.
                    kv3.a(state.statusIcon, g86.k(base, ((he1) composer.l(pu0.h)).w(typography.l.getFontSize())), colors.dim(), composer, 0, 0);
                    b85.b(composer, g86.o(base, Dimens.tagIconGap));
                    // The tag label is drawn after a fixed prefix, in the same small style and dim
                    // color as the details.
                    jc5.f("\u00b7 ".concat(tag.label), typography.l, null, colors.dim(), 1, 0, composer, 24576, 36);
                    composer.s(false);
                } else {
                    composer.d0(-1735240358);
                    composer.s(false);
                }
                composer.s(true);
                composer.s(false);
            }
            composer.s(true);
            usedModifier = base;
        } else {
            composer.X();
            usedModifier = modifier;
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Normal completion stores tag 1 with the modifier actually used: q34.b after drawing, or
        // the caller's modifier when the body was skipped.
        restart = new VideoInfoHeaderRecompose(state, hideDetails, usedModifier, changed, 1);
        scope.d = restart;
    }

    /**
     * Wires the controller's progress into SeekBars.SeekBar: position, buffered ranges, the
     * thumbnail bitmap, an optional comment heatmap, and cached references to
     * PlaybackController.seek(long) and preview(Long). seek is the SeekState that PlaybackBar also
     * gives to ChapterMarkerBar.
     */
    public static final void ProgressSlider(PlaybackController controller, long durationMs, SeekState seek, t34 modifier, boolean enabled, bj2 composer, int changed) {
        composer.e0(1747985176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(controller) : composer.j(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(seek) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(enabled) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the value where controller, durationMs, seek, modifier and enabled all
        // read unchanged.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            nd6 progress = nl0.r(controller.progressState, composer, 0);
            List buffered = ((PlayerProgress) progress.getValue()).bufferedRanges;
            // When the player reports no buffered ranges, one range from 0 to bufferedMs is built
            // instead. Example: bufferedMs 30000 gives a single or3 from 0 to 30000; with 0 or
            // less the shared oy1.k value is passed.
            if (buffered.isEmpty()) {
                if (((PlayerProgress) progress.getValue()).bufferedMs > 0L) {
                    buffered = nl7.h0(new or3(0L, ((PlayerProgress) progress.getValue()).bufferedMs));
                } else {
                    buffered = oy1.k;
                }
            }
            long position = ((PlayerProgress) progress.getValue()).positionMs;
            int controllerBits = dirty & 0xe;
            // Both method references are rebuilt when the controller slot reads 4, or when bit 3
            // is set and composer.j(controller) holds.
            int seekChanged = controllerBits == 4 | ((dirty & 8) != 0 && composer.j(controller)) ? 1 : 0;
            Object remembered = composer.P();
            l97 empty = pt0.a;
            if (seekChanged != 0 || remembered == empty) {
                ResumeDispatch seekReference = new ResumeDispatch(1, controller, PlaybackController.class, "seek", "seek(J)V", 0, 0, 25);
                composer.n0(seekReference);
                remembered = seekReference;
            }
            th2 onSeek = (th2) (ti2) remembered;
            String description = LocalizedStrings.stringResource("\u64ad\u653e\u8fdb\u5ea6", "Playback progress", composer);
            int previewChanged = controllerBits == 4 | ((dirty & 8) != 0 && composer.j(controller)) ? 1 : 0;
            Object rememberedPreview = composer.P();
            if (previewChanged != 0 || rememberedPreview == empty) {
                rememberedPreview = new ResumeDispatch(1, controller, PlaybackController.class, "preview", "preview(Ljava/lang/Long;)V", 0, 0, 26);
                composer.n0(rememberedPreview);
            }
            // Slots are moved into SeekBar's positions, where parameter n sits at bits 3n+1..3n+3.
            // Duration stays at 0x70 (index 1). modifier moves from 0x1c00 to 0xe000 (index 4).
            // enabled moves from 0xe000 to 0x380000 (index 6). seek moves from 0x380 to 0x70000000
            // (index 9). The other SeekBar slots are left 0.
            // The thumb is the preview picture of the scrub position (the thumbnail store's frame), read as its state changes.
            nl0.r(controller.thumbnails.state, composer, 0).getValue();
            // J55: with the Danmaku panel's heatmap on, the density of the loaded comments shows along the bar.
            PlayerUiState ui = (PlayerUiState) controller.state.getValue();
            List heatmap = ui.danmakuDisplay.enabled && ui.danmakuDisplay.showHeatmap ? SeekBars.heatmap(ui.danmakuComments, durationMs) : oy1.k;
            // Only the duration, modifier, enabled and seek flags are carried into SeekBar;
            // position, callbacks, buffered ranges and heatmap get no flags and are checked there.
            SeekBars.SeekBar(position, durationMs, onSeek, description, modifier, 0L, enabled, 0L, (th2) (ti2) rememberedPreview, seek, controller.thumbnails.bitmap(), buffered, heatmap, controller.settings, composer,
                    dirty & 0x70 | dirty << 3 & 0xe000 | 0x380000 & dirty << 6 | dirty << 21 & 0x70000000);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ProgressSliderRecompose(controller, durationMs, seek, modifier, enabled, changed);
        }
    }

    /**
     * Lays out the bar as a row: an elapsed ProgressTime, a column holding the info banner host,
     * optional chapter markers and the slider, then a time-left ProgressTime. It owns a
     * sliderFocused flag, handed to ProgressFocusHandler and used by both time labels for their
     * color, and the SeekState shared by the row's tracking modifier, the chapter markers and the
     * slider.
     */
    public static final void PlaybackBar(PlaybackController controller, PlayerStateValue state, List chapters, long durationMs, sm4 requester, rh2 onInteraction,
            t34 modifier, bj2 composer, int changed) {
        composer.e0(155424720);
        // The skip test covers slots 0 to 6, including requester (bits 13 to 15) and modifier
        // (bits 19 to 21), which get no check here and keep the caller's bits; 599186 is 0x92492.
        int dirty = changed | (composer.j(controller) ? 4 : 2) | (composer.j(state) ? 32 : 16) | (composer.h(chapters) ? 256 : 128)
                | (composer.g(durationMs) ? 2048 : 1024)
                | (composer.j(onInteraction) ? 131072 : 65536);
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.P();
            l97 empty = pt0.a;
            if (remembered == empty) {
                remembered = rc5.D(Boolean.FALSE);
                composer.n0(remembered);
            }
            // sliderFocused starts false, so both time labels begin in the dim color.
            d94 sliderFocused = (d94) remembered;
            Object rememberedSeek = composer.P();
            if (rememberedSeek == empty) {
                // The SeekState is created once, so ChapterMarkerBar and ProgressSlider receive
                // the same object on every pass.
                rememberedSeek = new SeekState();
                composer.n0(rememberedSeek);
            }
            SeekState seek = (SeekState) rememberedSeek;
            t34 filled = modifier.d(g86.a);
            boolean seekChanged = composer.h(seek);
            Object rememberedTracking = composer.P();
            if (seekChanged || rememberedTracking == empty) {
                // The SeekStateLambda is applied to the whole row through h37.W; since seek itself
                // is cached, it is rebuilt only on first composition.
                rememberedTracking = new SeekStateLambda(18, seek);
                composer.n0(rememberedTracking);
            }
            t34 tracked = h37.W(filled, (th2) rememberedTracking);
            float unit = Dimens.baseUnit;
            iq5 rowPolicy = gq5.a(new nl(20.0F, true, new ob(27)), ta.w, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, tracked);
            jt0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, rowPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, keyHashValue);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);
            int controllerBits = dirty & 0xe;
            int shifted = dirty >> 6;
            int durationBits = shifted & 0x70;
            // shifted = dirty >> 6 moves this function's duration slot (bits 10 to 12) into slot
            // 1, and 0xd88 sets bit 3 plus both bits of the remaining and isControlsVisible slots,
            // so ProgressTime checks neither of those and compares controller with composer.j.
            // Example: controllerBits 4 and duration 2048 give 0xd88 | 4 | 32 = 0xdac.
            int timeFlags = 0xd88 | controllerBits | durationBits;
            ProgressTime(controller, durationMs, false, sliderFocused, composer, timeFlags);
            la3 weight = new la3(1.0F, true);
            km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            vo4 columnLocals = composer.n();
            t34 columnModifier = zn0.O(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, columnPolicy);
            rc5.L(setLocals, composer, columnLocals);
            k85.p(columnKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, columnModifier);
            // The slider and banner host get bit 3 with the same controller and duration bits; the
            // host also receives 0x180, so it takes requester's slot as given rather than checking
            // it.
            int sliderFlags = 8 | controllerBits | durationBits;
            InfoBannerHost(controller, durationMs, requester, composer, sliderFlags | 0x180);
            // Chapter markers need the preference on, at least one chapter and a positive
            // duration. shifted & 0x7e moves chapters' flags (from bits 7 to 9) and duration's
            // (from bits 10 to 12) into ChapterMarkerBar's first two slots, leaving boundary and
            // seek to be checked there.
            if (state.preferences.chapterMarkersEnabled && !chapters.isEmpty() && durationMs > 0L) {
                composer.d0(-962538094);
                ChapterMarkerBar(chapters, durationMs, state.preferences.chapterMarkerSize, seek, composer, shifted & 0x7e);
                composer.s(false);
            } else {
                composer.d0(-962440072);
                composer.s(false);
            }
            // The slider's focus key is progress; ProgressFocusHandler gets sliderFocused and
            // controller, and a ProgressKeyHandler built around onInteraction is attached through
            // y10.G.
            t34 focusable = de2.d(q34.b, "progress", null, composer, 54, 2);
            int focusChanged = controllerBits != 4 & !composer.j(controller) ? 0 : 1;
            Object rememberedFocus = composer.P();
            if (focusChanged != 0 || rememberedFocus == empty) {
                rememberedFocus = new ProgressFocusHandler(sliderFocused, controller);
                composer.n0(rememberedFocus);
            }
            t34 focusTracked = mt.K(focusable, (th2) rememberedFocus);
            // The key handler is rebuilt only when onInteraction's slot (bits 16 to 18) reads
            // 131072.
            int interactionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object rememberedKeys = composer.P();
            if (interactionChanged != 0 || rememberedKeys == empty) {
                rememberedKeys = new ProgressKeyHandler(0, onInteraction);
                composer.n0(rememberedKeys);
            }
            // The slider is disabled while state.loading is true.
            ProgressSlider(controller, durationMs, seek, y10.G(focusTracked, (th2) rememberedKeys), !state.loading, composer, sliderFlags);
            composer.s(true);
            // The time-left label uses the same flags as the elapsed one, with remaining fixed to
            // true.
            ProgressTime(controller, durationMs, true, sliderFocused, composer, timeFlags);
            composer.s(true);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new PlaybackBarRecompose(controller, state, chapters, durationMs, requester, onInteraction, modifier, changed);
        }
    }

    /**
     * Renders the top area for the current media: a logo image or title text, an optional provider
     * row, and a media info panel with player stats, over a gradient background. Alpha and a
     * vertical offset follow controlsVisible, and the bar is left out when the value derived from
     * alpha is false and stats are not shown. It returns without drawing when media is null.
     */
    public static final void PlayerTopBar(PlaybackController controller, PlayerMedia media, boolean controlsVisible, boolean statsPinned, boolean hideProvider,
            t34 modifier, bj2 composer, int changed) {
        // controller.player is read before anything else; PlayerHandle.of turns it into the handle
        // whose stats flow feeds the info panel.
        PlaybackSession session = controller.player;
        composer.e0(68086562);
        // modifier's slot is forced to 0x30000, so the skip test compares only the five other
        // arguments; 74898 is 0x12492.
        int dirty = changed | (composer.j(controller) ? 4 : 2) | (composer.j(media) ? 32 : 16) | (composer.i(controlsVisible) ? 256 : 128)
                | (composer.i(statsPinned) ? 2048 : 1024)
                | (composer.i(hideProvider) ? 16384 : 8192) | 0x30000;
        t34 usedModifier;
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            q34 base = q34.b;
            if (media == null) {
                qf5 scope = composer.v();
                if (scope != null) {
                    scope.d = new PlayerTopBarRecompose(controller, media, controlsVisible, statsPinned, hideProvider, base, changed, 0);
                    return;
                }
                return;
            }
            SearchOptions sources = media.resolved;
            MediaItem item = media.item;
            PlayerHandle player = PlayerHandle.of(session);
            Object selectedSource = null;
            me5 statsFlow;
            // Without a player handle or a stats flow, stats stay null and the info panel cannot
            // appear.
            if (player != null) {
                statsFlow = player.statsFlow;
            } else {
                statsFlow = null;
            }
            nd6 statsState;
            if (statsFlow == null) {
                composer.d0(1142425954);
                composer.s(false);
                statsState = null;
            } else {
                composer.d0(1006683775);
                statsState = nl0.r(statsFlow, composer, 0);
                composer.s(false);
            }
            StatsOverlay stats;
            if (statsState != null) {
                stats = (StatsOverlay) statsState.getValue();
            } else {
                stats = null;
            }
            int showStats;
            // Stats show when available and, depending on stats.config.followsControls, either
            // while the controls are visible or while stats are pinned. Example: followsControls
            // false with statsPinned true shows them even with the controls hidden.
            if (stats != null && (stats.config.followsControls ? controlsVisible : statsPinned)) {
                showStats = 1;
            } else {
                showStats = 0;
            }
            // Visible controls target alpha 1 and offset 0, hidden ones alpha 0 and offset 1;
            // both, with slideDistancePx from PlayerMotion.slideOffset, go into OffsetLayerLambda
            // below.
            float targetAlpha = controlsVisible ? 1.0F : 0.0F;
            androidx.compose.animation.core.Easing easing = PlayerMotion.easing;
            nd6 alpha = wh.b(targetAlpha, PlayerMotion.fadeSpec(), "player-top", composer, 3072, 20);
            float targetOffset = controlsVisible ? 0.0F : 1.0F;
            nd6 offset = wh.b(targetOffset, PlayerMotion.slideSpec(null), "player-top-offset", composer, 3072, 20);
            float slideDistancePx = ((he1) composer.l(pu0.h)).g0(PlayerMotion.slideOffset);
            Object rememberedVisible = composer.P();
            l97 empty = pt0.a;
            if (rememberedVisible == empty) {
                // The visibility value is derived from alpha through AlphaVisibleDerivation and
                // rc5.y, and built on first composition only.
                rememberedVisible = rc5.y(new AlphaVisibleDerivation(alpha, 13));
                composer.n0(rememberedVisible);
            }
            // When that value is false and no stats are to show, nothing is drawn and a restart
            // object with tag 1 is stored.
            if (!(Boolean) ((nd6) rememberedVisible).getValue() && showStats == 0) {
                qf5 scope = composer.v();
                if (scope != null) {
                    scope.d = new PlayerTopBarRecompose(controller, media, controlsVisible, statsPinned, hideProvider, base, changed, 1);
                    return;
                }
                return;
            }
            ce6 colorsLocal = ThemeLocals.LocalThemeColors;
            long baseColor = ((ThemeColors) composer.l(colorsLocal)).base();
            boolean baseChanged = composer.g(baseColor);
            Object rememberedGradient = composer.P();
            // The stops run the other way from ControlsOverlay's: the base color through ol0.b at
            // 0.8 at stop 0, 0.6 at 0.35, 0.2 at 0.7 and transparent at 1.0; rebuilt only when the
            // base color changes.
            if (baseChanged || rememberedGradient == empty) {
                em4[] stops = new em4[4];
                Float stop0 = 0.0F;
                long strong = ol0.b(baseColor, 0.8F);
                ol0 color0 = new ol0(strong);
                stops[0] = new em4(stop0, color0);
                Float stop1 = 0.35F;
                long medium = ol0.b(baseColor, 0.6F);
                ol0 color1 = new ol0(medium);
                stops[1] = new em4(stop1, color1);
                Float stop2 = 0.7F;
                long faint = ol0.b(baseColor, 0.2F);
                ol0 color2 = new ol0(faint);
                stops[2] = new em4(stop2, color2);
                Float stop3 = 1.0F;
                long transparent = ol0.f;
                ol0 color3 = new ol0(transparent);
                stops[3] = new em4(stop3, color3);
                rememberedGradient = l97.y(stops, 0.0F, 14);
                composer.n0(rememberedGradient);
            }
            k50 gradient = (k50) rememberedGradient;
            v92 fillElement = g86.a;
            // The draw lambda pairs the gradient with alpha and is rebuilt when either object
            // changes.
            boolean drawChanged = composer.h(gradient) | composer.h(alpha);
            Object rememberedDraw = composer.P();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new GradientDrawLambda(1, gradient, alpha);
                composer.n0(rememberedDraw);
            }
            t34 background = p81.Z(fillElement, (th2) rememberedDraw);
            float unit = Dimens.baseUnit;
            t34 padded = kv3.k0(background, 58.0F, 24.0F);
            float gap = Dimens.sectionGap;
            nl columnArrangement = new nl(gap, true, new ob(27));
            qz start = ta.x;
            km0 columnPolicy = jm0.a(columnArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            t34 materialized = zn0.O(composer, padded);
            jt0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, columnPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, keyHashValue);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);
            // The inner column carries the alpha and offset layer, while the outer column carries
            // only the gradient background and padding.
            boolean layerChanged = composer.h(alpha) | composer.e(slideDistancePx) | composer.h(offset);
            Object rememberedLayer = composer.P();
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new OffsetLayerLambda(alpha, slideDistancePx, offset, 2);
                composer.n0(rememberedLayer);
            }
            t34 animated = h37.W(base, (th2) rememberedLayer);
            km0 innerPolicy = jm0.a(new nl(gap, true, new ob(27)), start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            vo4 innerLocals = composer.n();
            t34 innerModifier = zn0.O(composer, animated);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, innerPolicy);
            rc5.L(setLocals, composer, innerLocals);
            k85.p(innerKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, innerModifier);
            String logoUrl = item.logoUrl;
            // A missing logo URL, or one accepted by mf6.d0, means the text title is shown instead
            // of an image.
            if (logoUrl == null || mf6.d0(logoUrl)) {
                logoUrl = null;
            }
            MediaIdentity identity = item.identity;
            qu0 imageLoaderLocal = vk3.a;
            cf5 imageLoader = (cf5) composer.l(imageLoaderLocal);
            boolean logoChanged = composer.h(identity) | composer.h(logoUrl) | composer.h(imageLoader);
            Object rememberedFailed = composer.P();
            // logoFailed is reset to false whenever the item identity, the URL or the image loader
            // changes, so a new item gets a fresh attempt; LogoErrorHandler receives the flag, and
            // once it holds true the text title replaces the image.
            if (logoChanged || rememberedFailed == empty) {
                rememberedFailed = rc5.D(Boolean.FALSE);
                composer.n0(rememberedFailed);
            }
            d94 logoFailed = (d94) rememberedFailed;
            if (logoUrl != null && !(Boolean) logoFailed.getValue()) {
                composer.d0(-1813026259);
                composer.b0(-1028315499, composer.l(imageLoaderLocal));
                String name = item.title;
                t34 logoSize = g86.n(Dimens.logoWidth, Dimens.logoHeight);
                cf5 loader = (cf5) composer.l(imageLoaderLocal);
                boolean failedChanged = composer.h(logoFailed);
                Object rememberedError = composer.P();
                if (failedChanged || rememberedError == empty) {
                    rememberedError = new LogoErrorHandler(logoFailed, 7);
                    composer.n0(rememberedError);
                }
                y10.d(logoUrl, name, loader, logoSize, null, (th2) rememberedError, null, xy0.b, composer, 0, 48, 62960);
                composer.s(false);
                composer.s(false);
            } else {
                composer.d0(-1812639627);
                cp6.b(item.title, g86.p(base, 0.0F, Dimens.logoWidth, 1), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                        ((z37) composer.l(a47.a)).f, composer, 0, 3120, 55292);
                composer.s(false);
            }
            ProviderInfo provider = ProviderInfo.of(media.resource);
            // hideProvider suppresses the provider row even when ProviderInfo.of finds one.
            if (provider == null || hideProvider) {
                provider = null;
            }
            if (provider == null) {
                composer.d0(-1812415715);
                composer.s(false);
            } else {
                composer.d0(-1812415714);
                rz centerVertically = ta.v;
                iq5 rowPolicy = gq5.a(new nl(gap, true, new ob(27)), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                vo4 rowLocals = composer.n();
                t34 rowModifier = zn0.O(composer, base);
                composer.g0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.q0();
                }
                rc5.L(setMeasurePolicy, composer, rowPolicy);
                rc5.L(setLocals, composer, rowLocals);
                k85.p(rowKeyHash, composer, setKeyHash, composer);
                rc5.L(setModifier, composer, rowModifier);
                // Image-reference icons are drawn from provider.logo with tl0.g; otherwise ea5.b
                // gets the server-type icon together with the logo.
                if (ProviderInfo.isImageRef(provider.iconRef)) {
                    composer.d0(-48716394);
                    String logo = provider.logo;
                    ShapeSet shapes = CardDefaults.roundedCorner;
                    tl0.g(logo, g86.k(base, 32.0F), null, null, composer, 0, 12);
                    composer.s(false);
                } else {
                    composer.d0(-48712860);
                    ServerType icon = provider.icon;
                    String logo = provider.logo;
                    ShapeSet shapes = CardDefaults.roundedCorner;
                    ea5.b(icon, logo, g86.k(base, 32.0F), null, null, null, composer, 0, 56);
                    composer.s(false);
                }
                String providerName = provider.name;
                aq6 style = ((z37) composer.l(a47.a)).k;
                cp6.b(providerName, null, ((ThemeColors) composer.l(colorsLocal)).dim(), 0L, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                        55290);
                composer.s(true);
                composer.s(false);
            }
            composer.s(true);
            if (showStats != 0) {
                composer.d0(2081064616);
                // The info panel's source is the first version matching request.mediaSourceId
                // under z33.s, or null when none matches.
                Iterator iterator = sources.sources.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (z33.s(((MediaVersion) next).id, sources.request.mediaSourceId)) {
                        selectedSource = next;
                        break;
                    }
                }
                MediaInfoPanels.MediaInfoPanel(nl7.F(item, (MediaVersion) selectedSource), null, true, player, null, composer, 384, 18);
                composer.s(false);
            } else {
                composer.d0(88662794);
                composer.s(false);
            }
            composer.s(true);
            usedModifier = base;
        } else {
            composer.X();
            usedModifier = modifier;
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new PlayerTopBarRecompose(controller, media, controlsVisible, statsPinned, hideProvider, usedModifier, changed, 2);
        }
    }

    /**
     * Passes title, position, duration and the active flag into InfoBannerContent inside a y10.h
     * container, over modifier extended with g86.a and a Dimens.sectionGap value given to kv3.n0.
     */
    public static final void InfoBanner(String title, long positionMs, long durationMs, boolean active, t34 modifier, bj2 composer, int changed) {
        composer.e0(1835663847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(positionMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(durationMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(modifier) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the value where title, positionMs, durationMs, active and modifier all
        // read unchanged.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            y10.h(kv3.n0(modifier.d(g86.a), 0.0F, 0.0F, 0.0F, Dimens.sectionGap, 7), null, false,
                    cm0.W(489530961, new InfoBannerContent(positionMs, durationMs, title, active), composer), composer, 3072, 6);
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new InfoBannerRecompose(title, positionMs, durationMs, active, modifier, changed);
        }
    }

    /**
     * Reads controller.bannerState and shows InfoBanner only while the banner is visible and has
     * an item or the active flag set; the title is the item's title, or null with no item. The
     * banner's modifier carries a layer bound to requester.
     */
    public static final void InfoBannerHost(PlaybackController controller, long durationMs, sm4 requester, bj2 composer, int changed) {
        composer.e0(-2056206046);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(controller) : composer.j(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(requester) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            nd6 banner = nl0.r(controller.bannerState, composer, 0);
            if (((BannerState) banner.getValue()).visible
                    && (((BannerState) banner.getValue()).item != null || ((BannerState) banner.getValue()).active)) {
                composer.d0(-1610386130);
                MediaItem item = ((BannerState) banner.getValue()).item;
                String title = item != null ? item.title : null;
                long position = ((BannerState) banner.getValue()).positionMs;
                boolean active = ((BannerState) banner.getValue()).active;
                // requesterChanged is 1 only when the slot reads 256; PlaybackBar passes 0x180
                // there, so from that caller the layer lambda is built on first composition only.
                int requesterChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.P();
                if (requesterChanged != 0 || remembered == pt0.a) {
                    remembered = new BoundLayerLambda(16, requester);
                    composer.n0(remembered);
                }
                ii2 layer = (ii2) remembered;
                // dirty << 3 & 0x380 moves durationMs's flags from slot 1 (bits 4 to 6) into
                // InfoBanner's slot 2; title, position, active and modifier are checked inside
                // InfoBanner.
                InfoBanner(title, position, durationMs, active, z33.L(q34.b, layer), composer, dirty << 3 & 0x380);
                composer.s(false);
            } else {
                composer.d0(-1609876800);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new InfoBannerHostRecompose(controller, durationMs, requester, changed);
        }
    }

    /**
     * Makes modifier focusable under key through de2.d and attaches, through mt.K, a
     * FocusReportLambda carrying onFocusKey and key, so each control can report its key; every
     * EpisodeControls button uses it.
     */
    public static final t34 labeledClickable(t34 modifier, String key, th2 onFocusKey, bj2 composer, int changed) {
        int keyBits = changed & 0x70;
        t34 focusable = de2.d(modifier, key, null, composer, changed & 0x7e, 2);
        // The lambda is rebuilt when an argument's slot reads changed (256 for onFocusKey, 32 for
        // key), or when the slot is unknown and the check finds a change. Example: 438 is 0x1b6,
        // so key's slot is 0x30 and onFocusKey's 0x180; both XORs give 0, neither test fires, and
        // the lambda is built once. The menu loop passes 390 (0x186), whose key slot is 0, so 0 ^
        // 0x30 = 48 > 32 and composer.h(key) decides.
        int invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.h(onFocusKey) || (changed & 0x180) == 256 ? 1 : 0)
                | ((keyBits ^ 0x30) > 32 && composer.h(key) || (changed & 0x30) == 32 ? 1 : 0);
        Object remembered = composer.P();
        if (invalid != 0 || remembered == pt0.a) {
            remembered = new FocusReportLambda(onFocusKey, key);
            composer.n0(remembered);
        }
        return mt.K(focusable, (th2) remembered);
    }

    public static final String formatDuration(long millis) {
        // Negative inputs count as zero and sub-second remainders are dropped. Example: -500 gives
        // 00:00 and 59999 gives 00:59.
        long seconds = (millis < 0L ? 0L : millis) / 1000L;
        // From one hour on, hours are unpadded: 3725000 ms is 3725 s, giving 1:02:05.
        if (seconds >= 3600L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600L), Long.valueOf(seconds / 60L % 60L),
                    Long.valueOf(seconds % 60L)}, 3));
        }
        // Below an hour only minutes and seconds are shown: 754000 ms is 754 s, giving 12:34.
        return String.format("%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }
}
