/*
 * Composable that draws a painter, optionally tinted and labelled, at its intrinsic size or the
 * default icon size. DrawLabel builds a dirty mask from changed and runs its body only when
 * composer.U returns true for it. The body remembers a TintFilter and a TextCallback, then renders
 * a BoxLayout whose modifier chains the caller's modifier, the size, the painter and the label
 * semantics. Afterwards a ComposableRestarter with the same arguments is stored in the restart
 * scope, if there is one.
 */
package unnamed;

public abstract class ComposeLabels {
   /**
    * Size modifier for painters without a usable intrinsic size, chained after the caller's
    * modifier.
    */
   public static final Modifier2 defaultTextStyle = SizeModifiers.size(EmptyModifier.INSTANCE, IconDefaults.defaultSize);

   public static final void DrawLabel(
      ImagePainter painter,
      String label,
      Modifier2 modifier,
      long tint,
      Composer composer,
      int changed
   ) {
      composer.e0(788132993);
      // Each parameter has its own bit slot: painter 2 or 4, label 16 or 32, modifier 128 or 256,
      // tint 1024 or 2048. A slot is filled only when that slot of changed is zero; otherwise the
      // bits from changed are kept.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.h(painter) : composer.j(painter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(label) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(tint) ? 2048 : 1024;
      }

      if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.Z();
         if ((changed & 1) != 0 && !composer.B()) {
            composer.X();
         }

         composer.t();
         // With a tint slot of 2048 this is true. With 1024, (1024 ^ 3072) = 2048 is not above
         // 2048, so the remembered filter is reused.
         boolean tintChanged = ((dirty & 0x1c00) ^ 0xc00) > 2048 && composer.g(tint) || (dirty & 0xc00) == 2048;
         Object remembered = composer.P();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (tintChanged || remembered == empty) {
            // An unspecified tint stores null, so paint gets no color filter.
            remembered = ColorValues.sameColor(tint, ColorValues.UNSPECIFIED) ? null : new TintFilter(tint, 5);
            composer.n0(remembered);
         }

         TintFilter colorFilter = (TintFilter) remembered;
         Modifier2 sizeModifier = EmptyModifier.INSTANCE;
         Modifier2 semanticsModifier;
         if (label != null) {
            composer.d0(-1315888445);
            boolean labelChanged = (dirty & 0x70) == 32;
            Object labelAction = composer.P();
            if (labelChanged || labelAction == empty) {
               labelAction = new TextCallback(label, 23);
               composer.n0(labelAction);
            }

            semanticsModifier = SemanticsModifiers.semantics(sizeModifier, false, (Callback) labelAction);
            composer.s(false);
         } else {
            composer.d0(-1315729663);
            composer.s(false);
            semanticsModifier = sizeModifier;
         }

         // Painters with an unspecified or infinite intrinsic size get the default size.
         long intrinsicSize = painter.intrinsicSize();
         if (!SizeValues.sameSize(intrinsicSize, 9205357640488583168L)) {
            long size = painter.intrinsicSize();
            // The packed size holds float bits: the first component is in the high 32 bits and the
            // second in the low 32. One finite side keeps the intrinsic size.
            if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                  && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
               sizeModifier = defaultTextStyle;
            }
         } else {
            sizeModifier = defaultTextStyle;
         }

         BoxLayout.render(
            PainterModifiers.paint(modifier.then(sizeModifier), painter, null, ContentScales.defaultScale, 0.0F, colorFilter, 22).then(semanticsModifier),
            composer,
            0
         );
      } else {
         composer.X();
      }

      RestartScope scope = composer.v();
      if (scope != null) {
         scope.updateBlock = new ComposableRestarter(painter, label, modifier, tint, changed, 1);
      }
   }
}
