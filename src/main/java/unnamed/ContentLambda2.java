/*
 * Bundles five unrelated composable content lambdas into one BinaryFunction. The constructor that
 * is called fixes kind (0 to 4) and stores its arguments in shared Object fields. invoke switches
 * on kind and casts those fields back to the types that constructor took. Kinds 0, 1 and 3 ignore
 * changedArg and delegate straight to a render function, passing a fixed flags value. Kinds 2 and
 * 4 build their UI inline, and only when the skip check on changedArg allows it. Otherwise they
 * skip to the end of the group.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class ContentLambda2 implements BinaryFunction {
   /**
    * Chooses the branch in invoke. It is only ever 0 to 4, so kind 4 is handled by the default
    * branch.
    */
   public final int kind;
   /**
    * The meaning of first through fourth depends on kind. For kind 4, third holds the holder,
    * second the resource reference and fourth the title.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;
   /**
    * Holds a TernaryFunction for kind 0, a ComposableLambdaValue for kind 4, and a UnaryFunction
    * otherwise. Each branch casts it to match.
    */
   public final AnyFunction callback;
   /**
    * Passed as the modifier argument of every render call.
    */
   public final NullaryFunction modifier;

   /**
    * Kind 3: an entry list. fourth holds the dismiss callback and callback holds the selection
    * callback.
    */
   public ContentLambda2(EntryData first, EntryConfig second, boolean flag, PlayerViewModel third, NullaryFunction modifier, NullaryFunction fourth, UnaryFunction callback, int mask) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.modifier = modifier;
      this.fourth = fourth;
      this.callback = callback;
   }

   /**
    * Kind 1: host content. All four Object slots are filled, in argument order.
    */
   public ContentLambda2(ScreenHost first, PlayerViewModel second, TaskScope third, PanelState fourth, boolean flag, UnaryFunction callback, NullaryFunction modifier, int mask) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
      this.callback = callback;
      this.modifier = modifier;
   }

   /**
    * Kind 2: the inline scroll panel. It is the only kind whose callbacks are remembered per
    * navigation controller.
    */
   public ContentLambda2(MutableValueHolder first, boolean flag, ScrollDetails second, AppContainer third, NullaryFunction modifier, NavigationController fourth, UnaryFunction callback) {
      this.kind = 2;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.modifier = modifier;
      this.fourth = fourth;
      this.callback = callback;
   }

   /**
    * Kind 0: a labeled row. fourth holds the Float value and callback holds the TernaryFunction
    * content.
    */
   public ContentLambda2(String first, NullaryFunction modifier, UiModifier third, boolean flag, String second, Float fourth, TernaryFunction callback, int mask) {
      this.kind = 0;
      this.first = first;
      this.modifier = modifier;
      this.third = third;
      this.flag = flag;
      this.second = second;
      this.fourth = fourth;
      this.callback = callback;
   }

   /**
    * Kind 4, rendered by the default branch as an entry row with trailing content.
    */
   public ContentLambda2(String first, MutableValueHolder third, String second, String fourth, NullaryFunction modifier, boolean flag, ComposableLambdaValue callback) {
      this.kind = 4;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.modifier = modifier;
      this.flag = flag;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Compared with rememberedValue to tell an empty remember slot from a value stored on an
      // earlier composition.
      EmptySentinel empty = ComposerEmptyValue.EMPTY;
      Unit unit = UnitValue.INSTANCE;
      AnyFunction callback = this.callback;
      Object fourth = this.fourth;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               String title = (String) first;
               UiModifier itemModifier = (UiModifier) third;
               String subtitle = (String) second;
               Float value = (Float) fourth;
               TernaryFunction content = (TernaryFunction) callback;
               UiComposer composer = (UiComposer) composerArg;
               // The flags come from a constant, not from changedArg, so this branch never skips
               // on its own.
               int flags = ChangedFlags.update(1572865);
               LabeledRow.render(title, modifier, itemModifier, flag, subtitle, value, content, composer, flags);
               return unit;
            }
         case 1:
            {
               ScreenHost host = (ScreenHost) first;
               PlayerViewModel viewModel = (PlayerViewModel) second;
               TaskScope scope = (TaskScope) third;
               PanelState panelState = (PanelState) fourth;
               UnaryFunction onAction = (UnaryFunction) callback;
               UiComposer composer = (UiComposer) composerArg;
               int flags = ChangedFlags.update(1770049);
               HostContent.show(host, viewModel, scope, panelState, flag, onAction, modifier, composer, flags);
               return unit;
            }
         case 2:
            {
               MutableValueHolder holder = (MutableValueHolder) first;
               ScrollDetails scrollDetails = (ScrollDetails) second;
               AppContainer container = (AppContainer) third;
               NavigationController navigation = (NavigationController) fourth;
               UnaryFunction onNavigate = (UnaryFunction) callback;
               UiComposer composer = (UiComposer) composerArg;
               int changed = (Integer) changedArg;
               // For example, changed = 2 gives 0 for the first argument and false for the second.
               // When shouldExecute refuses, the else branch skips the whole group.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  UiModifier base = EmptyModifier.INSTANCE;
                  UiModifier filled = SizeModifiers.fillMaxWidth(base, 1.0F);
                  // A remembered value is rebuilt only when its key changed or its slot is empty.
                  // Otherwise the same callback instance is reused across recompositions.
                  boolean holderChanged = composer.changed(holder);
                  Object placedCallback = composer.rememberedValue();
                  if (holderChanged || placedCallback == empty) {
                     placedCallback = new ViewModelCallback(holder, 12);
                     composer.updateRememberedValue(placedCallback);
                  }
                  UiModifier withPlaced = LayoutModifiers.withCallback(filled, (UnaryFunction) placedCallback);
                  // Both outcomes open a replace group, so the remembered slots in the else branch
                  // stay separate from the empty true branch. When flag is true, base stays
                  // EmptyModifier and no semantics or pointer input is added.
                  if (flag) {
                     composer.startReplaceGroup(-710785178);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-710778743);
                     Object semanticsBlock = composer.rememberedValue();
                     // Has no key, so it is created once per slot and never rebuilt.
                     if (semanticsBlock == empty) {
                        semanticsBlock = new SimpleCallback(24);
                        composer.updateRememberedValue(semanticsBlock);
                     }
                     UiModifier semantics = SemanticsModifiers.semantics(base, false, (UnaryFunction) semanticsBlock);
                     Object pointerHandler = composer.rememberedValue();
                     if (pointerHandler == empty) {
                        pointerHandler = PointerHandlers.DEFAULT_HANDLER;
                        composer.updateRememberedValue(pointerHandler);
                     }
                     // The key for pointerInput is the constant Unit, so the handler is not
                     // restarted because of a key change.
                     base = PointerModifiers.pointerInput(semantics, unit, (PointerInputEventHandler) pointerHandler);
                     composer.endGroup(false);
                  }
                  // Order of the chain: full width, then the placed callback, then the optional
                  // semantics and pointer input, then the action callback added below.
                  UiModifier combined = withPlaced.then(base);
                  boolean holderChangedAgain = composer.changed(holder);
                  Object actionCallback = composer.rememberedValue();
                  if (holderChangedAgain || actionCallback == empty) {
                     actionCallback = new ViewModelCallback(holder, 13);
                     composer.updateRememberedValue(actionCallback);
                  }
                  UiModifier decorated = CoreUtils.decorate(UiElements.withAction(combined, (UnaryFunction) actionCallback));
                  LayoutPolicy policy = BoxLayouts.policyFor(UiConstants.DEFAULT_ALIGNMENT, false);
                  // The key hash, the local map and the materialized modifier are read before the
                  // node is opened, because they are written onto it through NodeUpdater.
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues locals = composer.currentLocalMap();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, decorated);
                  // Emit the layout node, creating it when inserting and reusing it otherwise
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(NodeFactories.DEFAULT_FACTORY);
                  } else {
                     composer.useNode();
                  }
                  // The measure policy, locals and composite key are set before refresh, and the
                  // modifier after it, in this fixed sequence.
                  NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                  NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, boxedKeyHash);
                  NodeUpdater.refresh(composer);
                  NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                  // navigation is compared by instance and onNavigate with changed. Each of the
                  // six callbacks below follows the same remember-or-rebuild pattern.
                  boolean navigationChanged = composer.changedInstance(navigation);
                  Object firstCallback = composer.rememberedValue();
                  if (navigationChanged || firstCallback == empty) {
                     firstCallback = new NavigatorCallback(navigation, 8);
                     composer.updateRememberedValue(firstCallback);
                  }
                  NullaryFunction firstAction = (NullaryFunction) firstCallback;
                  boolean navigationChangedAgain = composer.changedInstance(navigation);
                  Object secondCallback = composer.rememberedValue();
                  if (navigationChangedAgain || secondCallback == empty) {
                     secondCallback = new NavigatorCallback(navigation, 9);
                     composer.updateRememberedValue(secondCallback);
                  }
                  NullaryFunction secondAction = (NullaryFunction) secondCallback;
                  // The non-short-circuit | runs every changed call on each pass, so the composer
                  // sees the same sequence of checks every recomposition.
                  boolean handlerChanged = composer.changed(onNavigate) | composer.changedInstance(navigation);
                  Object handlerCallback = composer.rememberedValue();
                  if (handlerChanged || handlerCallback == empty) {
                     handlerCallback = new NavigatorHandler(onNavigate, navigation);
                     composer.updateRememberedValue(handlerCallback);
                  }
                  BinaryFunction pairAction = (BinaryFunction) handlerCallback;
                  boolean selectChanged = composer.changed(onNavigate) | composer.changedInstance(navigation);
                  Object selectCallback = composer.rememberedValue();
                  if (selectChanged || selectCallback == empty) {
                     selectCallback = new NavigatorAction(onNavigate, navigation, 3);
                     composer.updateRememberedValue(selectCallback);
                  }
                  UnaryFunction selectAction = (UnaryFunction) selectCallback;
                  // This callback also depends on container, so swapping the container rebuilds
                  // it.
                  boolean containerChanged = composer.changedInstance(container) | composer.changed(onNavigate) | composer.changedInstance(navigation);
                  Object containerCallback = composer.rememberedValue();
                  if (containerChanged || containerCallback == empty) {
                     containerCallback = new ContainerNavigatorAction(0, container, onNavigate, navigation);
                     composer.updateRememberedValue(containerCallback);
                  }
                  UnaryFunction containerAction = (UnaryFunction) containerCallback;
                  boolean finalChanged = composer.changed(onNavigate) | composer.changedInstance(navigation);
                  Object finalCallback = composer.rememberedValue();
                  if (finalChanged || finalCallback == empty) {
                     finalCallback = new NavigatorPairAction(onNavigate, navigation, 1);
                     composer.updateRememberedValue(finalCallback);
                  }
                  BinaryFunction finalAction = (BinaryFunction) finalCallback;
                  // The six remembered callbacks are handed over in a fixed positional order, with
                  // a fixed flags value of 64.
                  ScrollPanel.render(scrollDetails, container, modifier, firstAction, secondAction, pairAction, selectAction, containerAction, finalAction, composer, 64);
                  // Closes the node opened by startReusableNode. The true argument distinguishes
                  // it from the replace groups closed with false above.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               EntryData entry = (EntryData) first;
               EntryConfig config = (EntryConfig) second;
               PlayerViewModel viewModel = (PlayerViewModel) third;
               NullaryFunction onDismiss = (NullaryFunction) fourth;
               UnaryFunction onSelect = (UnaryFunction) callback;
               UiComposer composer = (UiComposer) composerArg;
               int flags = ChangedFlags.update(4097);
               EntryList.render(entry, config, flag, viewModel, modifier, onDismiss, onSelect, composer, flags);
               return unit;
            }
         default:
            {
               String key = (String) first;
               MutableValueHolder holder = (MutableValueHolder) third;
               String resourceRef = (String) second;
               String title = (String) fourth;
               ComposableLambdaValue trailing = (ComposableLambdaValue) callback;
               UiComposer composer = (UiComposer) composerArg;
               int changed = (Integer) changedArg;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // This branch always renders with the Person entity type.
                  EntityType entityType = EntityType.Person;
                  // The modifier is keyed by the key string, so content with a different key gets
                  // its own state.
                  UiModifier keyed = KeyedContent.keyedModifier(EmptyModifier.INSTANCE, key, null, composer, 6, 2);
                  boolean holderChanged = composer.changed(holder);
                  Object actionCallback = composer.rememberedValue();
                  if (holderChanged || actionCallback == empty) {
                     actionCallback = new HolderCallback(holder, 7);
                     composer.updateRememberedValue(actionCallback);
                  }
                  UiModifier withAction = InteractionModifiers.onAction(keyed, (UnaryFunction) actionCallback);
                  // The resource is resolved on every composition. Only the style derived from it
                  // is remembered, keyed on the resolved result.
                  ResolvedResource resource = ResourceLookup.resolve(resourceRef, composer);
                  boolean resourceChanged = composer.changed(resource);
                  Object style = composer.rememberedValue();
                  if (resourceChanged || style == empty) {
                     // When resolve returns null, RenderStyle.DEFAULT is stored and kept until the
                     // resolved resource changes.
                     style = resource != null ? RenderStyles.from(resource.value) : RenderStyle.DEFAULT;
                     composer.updateRememberedValue(style);
                  }
                  RenderStyle renderStyle = (RenderStyle) style;
                  float size = Dimens.STANDARD;
                  // Wraps LabelContent built from the title and holder as composable label
                  // content, created through ComposableLambdas with this composer.
                  ComposableLambdaValue labelContent = ComposableLambdas.composableLambda(161720703, new LabelContent(title, holder, 0), composer);
                  // Passes the label content, the style, flag, a fixed 1.35F, the standard size
                  // and the trailing lambda, with constant flag words at the end.
                  UiElements.entryRow(entityType, title, modifier, null, withAction, null, 0, null, null, null, null, renderStyle, false, 0, null, 0, flag, 0.0F,
                        1.35F, size, labelContent, false, null, null, trailing, composer, 6, 805306368, 432, 25556968);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
