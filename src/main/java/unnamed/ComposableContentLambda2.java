/*
 * Composable body that lays out a titled section. On each run it either skips, or builds a
 * modifier chain, padding values and a spaced arrangement and passes them with a sections callback
 * to ComposeHelpers4.SecondaryControls. The sections callback is a SectionsRenderer kept in the
 * composer's remembered slot. It is rebuilt only when one of the captured values it depends on
 * changes, so otherwise the same instance is reused across recompositions.
 */
package unnamed;

import java.util.List;

public final class ComposableContentLambda2 implements SuspendFunction2 {
   public final String $title;
   public final FlingController $modifier;
   public final String $subtitle;
   public final float $minWidth;
   public final float $radius;
   public final Callback $trailingContent;
   public final pd3 $shape;
   public final Callback $leadingContent;
   public final float $minHeight;
   public final Callback $content;
   public final List $actions;
   public final List $items;

   public ComposableContentLambda2(FlingController modifier, pd3 shape, float minWidth, float minHeight, float radius, String title, String subtitle, Callback leadingContent, List actions, List items, Callback trailingContent, Callback content) {
      this.$modifier = modifier;
      this.$shape = shape;
      this.$minWidth = minWidth;
      this.$minHeight = minHeight;
      this.$radius = radius;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$leadingContent = leadingContent;
      this.$actions = actions;
      this.$items = items;
      this.$trailingContent = trailingContent;
      this.$content = content;
   }

   /**
    * The second argument is the changed-flags integer. When composer.U declines to run the body
    * (it is given the lowest bit and whether the two low bits differ from 2), X is called to skip,
    * and the unit value is still returned.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      bj2 composer = (bj2)composerArg;
      int val = ((Integer)changedArg).intValue();
      if(composer.U(val & 1, (val & 3) != 2)) {
         Modifier2 base = IconSet.DEFAULT;
         FlingController modifier = this.$modifier;
         Modifier2 contentModifier = MediaDetailsKt.withDefaultInset(SemanticsModifiers.semantics(base.then((Modifier2) modifier.getOffsetFlow()), false, new TypeMapper(11)));

         float minWidth = this.$minWidth;
         // minWidth fills both the first and third slots, minHeight the second and radius the
         // fourth; for example, 16, 8 and 4 give (16, 8, 16, 4).
         cl4 paddingValues = new cl4(minWidth, this.$minHeight, minWidth, this.$radius);
         float spacing = Dimens.spacing;
         SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27));
         boolean invalid = composer.h(modifier);
         String title = this.$title;
         // The title is compared as a CacheKeyId wrapper, or as null when absent, rather than as
         // the raw string.
         invalid |= composer.h(title != null ? new CacheKeyId(title) : null);
         String subtitle = this.$subtitle;
         invalid |= composer.h(subtitle);
         Callback leadingContent = this.$leadingContent;
         invalid |= composer.h(leadingContent);
         List actions = this.$actions;
         invalid |= composer.j(actions);
         List items = this.$items;
         invalid |= composer.j(items);
         Callback trailingContent = this.$trailingContent;
         invalid |= composer.h(trailingContent);
         Callback content = this.$content;
         invalid |= composer.h(content);
         // The renderer captures exactly the values checked above. Any value added to it needs its
         // own h or j check, or the remembered instance will keep the stale value.
         Object slot = composer.P();
         if(invalid || slot == ComposerEmptyValue.EMPTY) {
            SectionsRenderer renderer = new SectionsRenderer(actions, items, modifier, title, subtitle, leadingContent, trailingContent, content, 3);
            composer.n0(renderer);
            slot = renderer;
         }

         Callback sections = (Callback)slot;
         ComposeHelpers4.SecondaryControls(contentModifier, this.$shape, paddingValues, arrangement, null, null, false, null, sections, composer, 0, 488);
      } else {
         composer.X();
      }

      return o57.a;
   }
}
