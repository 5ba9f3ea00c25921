/*
 * Packs several composable bodies and one factory into a single four-argument function, with
 * caseId fixed at construction choosing the branch that invoke runs. The UI cases take a scope, a
 * state value, the composer and an int of changed-bit flags, and return Unit. Cases 2, 3, 5, 6 and
 * 7 render loading, error or success content, and case 1 renders a list item placeholder. Case 4
 * animates a float between 0 and 1 over a visibility transition and hands it to a poster's draw
 * callback. Any caseId outside 0 to 7 ignores the composer and returns a new TextClassifier2 built
 * from the four arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class ComposableLambdaImpl2 implements ComposableItem {
    /**
     * Selects the branch in invoke and cannot change after construction.
     */
    public final int caseId;

    public ComposableLambdaImpl2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // Empty starting modifier that the branches extend with fill-max-size or first-item
        // modifiers.
        Modifier2 modifier2 = EmptyModifier.instance;
        Unit unit = o57.VALUE;
        switch (this.caseId) {
            case 0: {
                DelegatingProvider scope = (DelegatingProvider) o;
                TargetState target = (TargetState) o2;
                bj2 composer = (bj2) o3;
                ((Integer) o4).intValue();
                scope.getClass();
                target.getClass();
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) o;
                int index = (Integer) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                // When neither index bit (16 or 32) is set yet, the composer is asked whether
                // index differs from last time: 32 means changed, 16 means the same.
                if ((changed & 48) == 0) {
                    changed |= composer.hasIntChanged(index) ? 32 : 16;
                }
                // Mask 145 keeps bits 0, 4 and 7, and only the value 144 (index unchanged, bit 7
                // set, bit 0 clear) passes false; when shouldCompose returns false the body is
                // skipped. For example, flags 0 with an unchanged index become 16, and 16 & 145 =
                // 16, which is not 144, so the item still composes.
                if (composer.shouldCompose(changed & 1, (changed & 145) != 144)) {
                    Modifier2 modifier = modifier2;
                    // Only index 0 gets the first-item modifier; the two branches open groups
                    // under different keys, keeping each branch's slots apart.
                    if (index == 0) {
                        composer.openGroup(-771577907);
                        modifier = ListUtils2.firstItemModifier(composer, modifier);
                    } else {
                        composer.openGroup(-771577087);
                    }
                    composer.closeGroup(false);
                    // The placeholder is drawn after the group closes, using the modifier chosen
                    // inside it.
                    MediaUiUtils2.ItemPlaceholder(modifier, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                jf5 scope = (jf5) o;
                LoadingState loading = (LoadingState) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                loading.getClass();
                // Mask 129 keeps bits 0 and 7, so only flags equal to 128 pass false; cases 3, 5
                // and 7 use the same test.
                if (composer.shouldCompose(changed & 1, (changed & 129) != 128)) {
                    // Loading shows the episodes icon filling the available size.
                    IconPlaceholders.IconBox(MaterialIcon.EPISODES, IconSet.fillMaxSize(modifier2, 1.0f), composer, 54, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                jf5 scope = (jf5) o;
                mo error = (mo) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                error.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 129) != 128)) {
                    // The error state draws the same episodes icon as loading does in case 2.
                    IconPlaceholders.IconBox(MaterialIcon.EPISODES, IconSet.fillMaxSize(modifier2, 1.0f), composer, 54, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                DelegatingProvider scope = (DelegatingProvider) o;
                DrawableHolder holder = (DrawableHolder) o2;
                bj2 composer = (bj2) o3;
                ((Integer) o4).getClass();
                scope.getClass();
                holder.getClass();
                AnimTransition transition = scope.delegate.getTransition();
                Object current;
                // When not seeking, the current phase is remembered and is read again only when
                // the transition instance changes or nothing is stored yet. While seeking, it is
                // read directly on every pass.
                if (!transition.isSeeking()) {
                    composer.openGroup(1666573488);
                    boolean changed = composer.hasChanged(transition);
                    current = composer.nextRemembered();
                    if (changed || current == RememberDefaults.EMPTY) {
                        // Read the current state without recording snapshot reads.
                        th2 readObserver = null;
                        p96 snapshot = SnapshotScope.currentSnapshot();
                        if (snapshot != null) {
                            readObserver = snapshot.getObserver();
                        }
                        p96 previous = SnapshotScope.makeCurrentNonObservable(snapshot);
                        try {
                            current = transition.state.getCurrent();
                        } finally {
                            // The finally block restores the previous snapshot state even if
                            // reading the current state throws.
                            SnapshotScope.restoreNonObservable(snapshot, previous, readObserver);
                        }
                        composer.saveRemembered(current);
                    }
                    composer.closeGroup(false);
                } else {
                    composer.openGroup(1666827533);
                    composer.closeGroup(false);
                    current = transition.state.getCurrent();
                }
                VisibilityPhase phase = (VisibilityPhase) current;
                composer.openGroup(985243006);
                // PreEnter maps to 0 and every other phase maps to 1. Entering from PreEnter
                // toward a visible phase therefore gives an initial value of 0 and a target of 1.
                float initial = phase == VisibilityPhase.PreEnter ? 0.0f : 1.0f;
                composer.closeGroup(false);
                Float initialValue = initial;
                boolean targetChanged = composer.hasChanged(transition);
                Object targetHolder = composer.nextRemembered();
                if (targetChanged || targetHolder == RememberDefaults.EMPTY) {
                    // The target phase is a derived state built from the transition and remembered
                    // per transition instance.
                    targetHolder = ComposeHelpers2.derivedState(new TransitionLambda(transition, 4));
                    composer.saveRemembered(targetHolder);
                }
                VisibilityPhase targetPhase = (VisibilityPhase) ((FlowSource) targetHolder).getValue();
                composer.openGroup(985243006);
                float target = targetPhase != VisibilityPhase.PreEnter ? 1.0f : 0.0f;
                composer.closeGroup(false);
                Float targetValue = target;
                boolean segmentChanged = composer.hasChanged(transition);
                Object segmentHolder = composer.nextRemembered();
                if (segmentChanged || segmentHolder == RememberDefaults.EMPTY) {
                    // The segment is also a remembered derived state, but its value is only
                    // null-checked.
                    segmentHolder = ComposeHelpers2.derivedState(new TransitionLambda(transition, 5));
                    composer.saveRemembered(segmentHolder);
                }
                ((TransitionSegment) ((FlowSource) segmentHolder).getValue()).getClass();
                composer.openGroup(1961583980);
                AnimSpec spec = AnimSpecs.defaultSpec();
                composer.closeGroup(false);
                // Animates between the two end values with the default spec; the draw callback
                // below receives this animation object.
                TransitionAnimation animation = CoroutineSentinels.animateValue(transition, initialValue, targetValue, spec, composer, 196608);
                Drawable drawable = holder.drawable;
                Modifier2 fillMaxSize = IconSet.fillMaxSize(modifier2, 1.0f);
                // The callback is rebuilt when the animation changes or a different holder
                // instance arrives, comparing the holder by identity.
                boolean drawChanged = composer.hasChanged(animation) | composer.hasInstanceChanged(holder);
                Object callback = composer.nextRemembered();
                if (drawChanged || callback == RememberDefaults.EMPTY) {
                    callback = new SwitchLambda2(19, animation, holder);
                    composer.saveRemembered(callback);
                }
                // The poster fills the available size and has the callback attached to its
                // modifier as a draw callback.
                PosterUiKt.PosterImage(drawable, BlendModes.withDrawCallback(fillMaxSize, (th2) callback), composer, 0);
                return unit;
            }
            case 5: {
                jf5 scope = (jf5) o;
                LoadingState loading = (LoadingState) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                loading.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 129) != 128)) {
                    PlayerUiUtils.HighlightedSurface(IconSet.fillMaxSize(modifier2, 1.0f), null, composer, 6, 2);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                jf5 scope = (jf5) o;
                SuccessState success = (SuccessState) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                success.getClass();
                // Bits 2 and 4 record whether the scope changed, and they are filled in only if
                // neither is set yet.
                if ((changed & 6) == 0) {
                    changed |= composer.hasChanged(scope) ? 4 : 2;
                }
                // Mask 131 keeps bits 0, 1 and 7, so only flags of exactly 130 (scope unchanged,
                // bit 7 set, bit 0 clear) pass false.
                if (composer.shouldCompose(changed & 1, (changed & 131) != 130)) {
                    // changed & 14 forwards only the scope's bits (2, 4 and 8) to the highlight.
                    SharedHelpers2.SelectionHighlight(scope, null, null, null, null, null, 0.0f, false, composer, changed & 14);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                jf5 scope = (jf5) o;
                mo error = (mo) o2;
                bj2 composer = (bj2) o3;
                int changed = (Integer) o4;
                scope.getClass();
                error.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 129) != 128)) {
                    Modifier2 fillMaxSize = IconSet.fillMaxSize(modifier2, 1.0f);
                    HorizontalAlign centerVertical = WindowBoundsProvider.CenterVertical;
                    // The policy, key hash, locals and materialized modifier are computed before
                    // the node opens, because the set calls below write them into that node.
                    ColumnPolicy policy = RememberHelpers.rememberKey(p81.center, centerVertical, composer, 54);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.localsMap();
                    Modifier2 materialized = zn0.materialize(composer, fillMaxSize);
                    TimeoutDefaults.companion.getClass();
                    composer.openNode();
                    // A new node is made only while the composer is inserting; otherwise the node
                    // already at this position is reused.
                    if (composer.isInserting) {
                        composer.makeNode(PlaybackNode.factory);
                    } else {
                        composer.reuseNode();
                    }
                    // These writes store policy, locals, key hash and modifier on the node, with
                    // ensureKeyHash running between the key hash write and the modifier write.
                    ComposeHelpers2.set(WindowBoundsProvider.KeyHome, composer, policy);
                    ComposeHelpers2.set(WindowBoundsProvider.KeyMove, composer, locals);
                    ComposeHelpers2.set(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(keyHash));
                    ComposeHelpers2.ensureKeyHash(composer);
                    ComposeHelpers2.set(WindowBoundsProvider.KeyPageDown, composer, materialized);
                    // The children are the image icon and the localized load-failure text, styled
                    // with the body style read from the composition local.
                    ComposeHelpers2.StyledText(MaterialIcon.IMAGE, null, null, 0L, composer, 6, 14);
                    NoteTextKt.NoteText(LocalizedStrings.stringResource("加载失败", "Load failed", composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, ((TypeScale) composer.readLocal(CacheHolder.cache)).bodyStyle, composer, 0, 0, 65534);
                    // closeGroup(true) ends the node that openNode started.
                    composer.closeGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default:
                // A ClassCastException is thrown if the arguments are not the expected types.
                return new TextClassifier2((x01) o, (Context) o2, (TextNodeKind) o3, (ClassifierOptions) o4);
        }
    }
}
