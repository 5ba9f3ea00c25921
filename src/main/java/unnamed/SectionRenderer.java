/*
 * Composable lambda whose kind picks one of several small UI pieces for a single message string.
 * The pieces are text with an empty-state fallback, a platform icon, plain text, themed settings
 * text, or a padded row with a skip icon and text. Every branch first asks composer.U whether it
 * must render; if not, it calls composer.X() and draws nothing. Every branch returns o57.a.
 */
package unnamed;

public final class SectionRenderer implements TriFunction {
   public final int kind;
   public final String message;

   /**
    * kind selects the branch in invoke. Values 0 to 4 are explicit, and any other value takes the
    * row branch.
    */
   public SectionRenderer(String message, int kind) {
      this.kind = kind;
      this.message = message;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      DefaultModifier modifier = DefaultModifier.instance;
      switch(this.kind) {
      case 0: {
         // In each branch the scope argument is cast and null-checked by getClass(), even where it
         // is not otherwise used.
         ComposeScope animatedScope = (ComposeScope)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         animatedScope.getClass();
         // Both arguments to U come from the changed bitmask; when U returns false, the else
         // branch skips this recomposition.
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            // d0 opens a group that s(false) closes below, and both must stay in the same branch
            // so the composer's groups stay balanced.
            composer.d0(-1566254812);
            String text = this.message;
            // An empty message is replaced by a placeholder from stringResource, which is given
            // both a localized form and an English form.
            if (text.length() == 0) {
               RatingCache options = ContentHelper.defaultOptions;
               text = LocalizedStrings.stringResource("\u6682\u65e0\u65e5\u5fd7\u3002\u52a0\u8f7d\u680f\u76ee\u6216\u641c\u7d22\u540e\u4f1a\u5728\u8fd9\u91cc\u8bb0\u5f55\u3002", "No logs yet. Loading sections or searching records them here.", composer);
            }

            composer.s(false);
            NoteTextKt.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37)composer.l(CacheHolder.cache)).l, composer, 0, 0, 65534);
         } else {
            composer.X();
         }

         return o57.a;
      }
      case 1: {
         r20 imageScope = (r20)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         imageScope.getClass();
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            MediaUiHelper.showPlatformIcon(this.message, IconSet.c(modifier, 1.0F), composer, 432);
         } else {
            composer.X();
         }

         return o57.a;
      }
      case 2: {
         WeightSpec rowScope = (WeightSpec)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         rowScope.getClass();
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            NoteTextKt.b(this.message, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
         } else {
            composer.X();
         }

         return o57.a;
      }
      case 3: {
         WeightSpec rowScope = (WeightSpec)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         rowScope.getClass();
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            // The style is a copy of typography entry n with its color taken from j() of the local
            // theme colors.
            aq6 style = aq6.a(((z37)composer.l(CacheHolder.cache)).n, ((yl0)composer.l(ThemeColorResolver.localThemeColors)).j(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            SettingsItemKt.g(this.message, null, style, null, 2, false, 1, 0, composer, 1597440, 938);
         } else {
            composer.X();
         }

         return o57.a;
      }
      case 4: {
         WeightSpec rowScope = (WeightSpec)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         rowScope.getClass();
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            // Same call as kind 2.
            NoteTextKt.b(this.message, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
         } else {
            composer.X();
         }

         return o57.a;
      }
      default: {
         r20 imageScope = (r20)scope;
         bj2 composer = (bj2)composerArg;
         int changed = (Integer)changedArg;
         imageScope.getClass();
         if (composer.U(changed & 1, (changed & 17) != 16)) {
            // The row is padded by Dimens' horizontal and vertical padding and aligned with
            // WindowBoundsProvider.CenterHorizontal.
            Modifier2 padded = MediaUtils.k0(modifier, Dimens.horizontalPadding, Dimens.verticalPadding);
            rz alignment = WindowBoundsProvider.CenterHorizontal;
            iq5 measurePolicy = gq5.a(p81.c, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            PersistentSetMap locals = composer.n();
            Modifier2 materialized = zn0.O(composer, padded);
            jt0.c.getClass();
            // Row layout node: create or reuse, then apply policy, locals, key hash and modifier
            composer.g0();
            if (composer.S) {
               composer.m(u93.d0);
            } else {
               composer.q0();
            }

            ComposeHelpers2.L(WindowBoundsProvider.N, composer, measurePolicy);
            ComposeHelpers2.L(WindowBoundsProvider.M, composer, locals);
            Integer boxedHash = compositeKeyHash;
            ComposeHelpers2.L(WindowBoundsProvider.KeyEnd, composer, boxedHash);
            ComposeHelpers2.I(composer);
            ComposeHelpers2.L(WindowBoundsProvider.L, composer, materialized);
            Modifier2 iconModifier = IconSet.k(modifier, y60.d);
            // The skip icon, a spacer and the text appear in the row in call order.
            ComposeHelpers2.p(MaterialIcon.SKIP, iconModifier, null, 0L, composer, 6, 12);
            SharedHelpers.b(composer, IconSet.o(modifier, y60.e));
            aq6 style = ((z37)composer.l(CacheHolder.cache)).h;
            NoteTextKt.b(this.message, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57342);
            // s(true) ends the node opened by g0, and it is reached only on the rendering path.
            composer.s(true);
         } else {
            composer.X();
         }

         return o57.a;
      }
      }
   }
}
