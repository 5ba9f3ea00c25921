/*
 * Composes a settings control row. It builds a clickable, inset modifier, symmetric padding and a
 * spaced arrangement, then hands them, with colors and a content callback, to
 * ComposeHelpers4.SecondaryControls. Two objects are remembered in composer slots, the click
 * handler and the content callback. Each is rebuilt only when one of its own inputs changes or its
 * slot is still empty. The slots are read in a fixed order, click handler first and content
 * second, which the composer needs in order to match slots across recompositions.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ContentLambda5 implements SuspendFunction2 {

   public final FlingState style;
   public final MutableValueHolder onClick;
   public final Supplier2 onDismiss;
   public final MutableValueHolder onLongClick;
   public final ClickAction shape;
   public final Scheduler colors;
   public final float elevation;
   public final CardSize sizeMode;
   public final float width;
   public final boolean enabled;
   public final List items;
   public final String label;
   public final Callback onSelect;
   public final ComposableLambdaImpl icon;
   public final Supplier2 onCancel;
   public final Supplier2 onConfirm;
   public final boolean visible;


   public ContentLambda5(FlingState style, MutableValueHolder onClick, Supplier2 onDismiss, MutableValueHolder onLongClick, ClickAction shape, Scheduler colors, float elevation, CardSize sizeMode, float width, boolean enabled, List items, String label, Callback onSelect, ComposableLambdaImpl icon, Supplier2 onCancel, Supplier2 onConfirm, boolean visible) {
      this.style = style;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.onLongClick = onLongClick;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.sizeMode = sizeMode;
      this.width = width;
      this.enabled = enabled;
      this.items = items;
      this.label = label;
      this.onSelect = onSelect;
      this.icon = icon;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when the low two bits of changed are exactly 2; when
      // shouldExecute returns false the whole row is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier2 base = ComposeHelpers2.withEmptySemantics(DefaultModifier.instance).then(IconSet.DEFAULT);
         Modifier2 styled = base.then(this.style.onChanged);
         // Non-short-circuit | makes every changed call run on every pass, which keeps the
         // composer's slot sequence the same each time.
         boolean clickChanged = composer.changed(this.onClick) | composer.changed(this.onDismiss) | composer.changed(this.onLongClick);
         // the click handler is remembered until one of its inputs changes
         Object clickHandler = composer.nextSlot();
         if (clickChanged || clickHandler == ComposerEmptyValue.EMPTY) {
            clickHandler = new ConditionalSetter(this.onDismiss, this.onClick, this.onLongClick, 0);
            composer.recordValue(clickHandler);
         }
         Modifier2 clickable = CoroutineRunner.applyClickable(styled, (Callback)clickHandler);
         Modifier2 modifier = StringUtils3.withDefaultInset(MediaUiUtils2.withClickAction(clickable, this.shape));
         // Top and bottom padding are the automatic width for sizeMode plus ITEM_GAP, so an
         // automatic width of 8 and a gap of 4 give 12. elevation is used for the start and end
         // sides.
         float verticalPadding = ComposeHelpers2.computeAutoWidth(this.sizeMode, composer, 0) + Dimens.ITEM_GAP;
         PaddingValues padding = new PaddingValues(this.elevation, verticalPadding, this.elevation, verticalPadding);
         // Spacing between children is this.width resolved through DimensRes for the current
         // composer.
         SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(DimensRes.resolve(this.width, composer), true, new ExitInfoCast(27));
         // The content key covers eleven inputs, with sizeMode compared by ordinal and items by
         // instance. colors and the three click inputs are not part of it, so changing only those
         // never rebuilds the content callback.
         boolean contentChanged = composer.changed(this.enabled) | composer.changedInstance(this.items) | composer.changed(this.label) | composer.changed(this.sizeMode.ordinal()) | composer.changed(this.onSelect) | composer.changed(this.style) | composer.changed(this.shape) | composer.changed(this.icon) | composer.changed(this.onCancel) | composer.changed(this.onConfirm) | composer.changed(this.visible);
         Object content = composer.nextSlot();
         if (contentChanged || content == ComposerEmptyValue.EMPTY) {
            ContentCallback callback = new ContentCallback(this.enabled, this.items, this.onConfirm, this.visible, this.label, this.sizeMode, this.onSelect, this.style, this.shape, this.icon, this.onCancel);
            composer.recordValue(callback);
            content = callback;
         }
         ComposeHelpers4.SecondaryControls(modifier, this.colors, padding, arrangement, null, null, false, null, (Callback)content, composer, 0, 488);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
