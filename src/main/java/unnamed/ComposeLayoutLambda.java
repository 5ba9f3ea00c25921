/*
 * Captures a full set of SelectableSurface arguments and, when invoked with a Composer, calls
 * ComposeHelpers2.SelectableSurface again with the same thirteen captured values and returns Unit.
 * The change value passed to invoke is unboxed but not used, so the flags given to
 * SelectableSurface come only from the three captured ints.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of a SelectableSurface call so it can be repeated with the same values.
 * Field names do not match their types, so go by constructor position.
 */
public final class ComposeLayoutLambda implements Function2 {
   public final boolean $checked;

   public final Function0 $leading;

   public final Modifier $measurePolicy;

   public final boolean $clipToBounds;

   public final SelectableSurfaceShape $horizontalAlignment;

   public final SelectableSurfaceColors $supportingContent;

   public final SelectableSurfaceScale $content;

   public final SelectableSurfaceBorder $modifier;

   public final SelectableSurfaceGlow $border;

   public final ComposableContent $leadingContent;

   /**
    * First captured flag word; invoke forces its lowest bit on before spreading it.
    */
   public final int $$changed;

   /**
    * Second captured flag word; invoke spreads it without changing any bits.
    */
   public final int $selected;

   public final int $containerColor;

   public ComposeLayoutLambda(boolean checked, Function0 leading, Modifier measurePolicy, boolean clipToBounds, SelectableSurfaceShape horizontalAlignment, SelectableSurfaceColors supportingContent, SelectableSurfaceScale content, SelectableSurfaceBorder modifier, SelectableSurfaceGlow border, ComposableContent leadingContent, int changed, int selected, int containerColor) {
      this.$checked = checked;
      this.$leading = leading;
      this.$measurePolicy = measurePolicy;
      this.$clipToBounds = clipToBounds;
      this.$horizontalAlignment = horizontalAlignment;
      this.$supportingContent = supportingContent;
      this.$content = content;
      this.$modifier = modifier;
      this.$border = border;
      this.$leadingContent = leadingContent;
      this.$$changed = changed;
      this.$selected = selected;
      this.$containerColor = containerColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer, or the cast throws ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The OR with 1 sets the lowest bit whatever was captured: a captured 4 becomes 5 before
      // spreadBits, and a captured 5 stays 5.
      int changed = PairFactory.spreadBits(this.$$changed | 1);
      int changed1 = PairFactory.spreadBits(this.$selected);
      // Arguments must stay in SelectableSurface parameter order. containerColor is passed through
      // without spreading.
      ComposeHelpers2.SelectableSurface(this.$checked, this.$leading, this.$measurePolicy, this.$clipToBounds, this.$horizontalAlignment, this.$supportingContent, this.$content, this.$modifier, this.$border, this.$leadingContent, composer, changed, changed1, this.$containerColor);
      return Unit.INSTANCE;
   }
}
