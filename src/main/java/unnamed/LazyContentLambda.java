/*
 * Composable Function2 that builds a labeled switch row from 26 captured values. When composer.U
 * returns true, it reads three Dimens sizes, packs subsets of the captures into a
 * LazyContentState, a LazyHeaderLambda and a FollowingScreen, wraps each through
 * CoroutineUtils.rememberLambda, and passes them with the sizes to BuildersKt2.LabeledSwitchRow.
 * When composer.U returns false, it calls skipToGroupEnd instead. Either way it returns Unit.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyContentLambda implements Function2 {
   public final BorderSpec $border;

   public final String $viewModel;

   public final ChangeCallback $title;

   public final ClickAction2 $date;

   public final Locale $modifier;

   public final AnimatedValue $style;

   public final boolean $showBadge;

   public final LocalDate $showLabel;

   public final List $options;

   public final LocalDate $minDate;

   public final MutableValue $tag;

   public final Map $colors;

   public final ConnectionState $cornerRadius;

   public final float $elevation;

   public final boolean $expanded;

   public final ClickAction2 $contentColor;

   public final Boolean $checked;

   public final ClickAction2 $trailing;

   public final YearMonth $height;

   public final String $text;

   public final MutableValue $subtitle;

   public final SyncResult $shape;

   public final boolean $enabled;

   public final String $textColor;

   public final aw5 $textStyle;

   public final ClickAction2 $icon;

   /**
    * The parameter order differs from the field order; each parameter is stored in the field of
    * the same name, and those names do not describe the types, for example $modifier is a Locale
    * and $height a YearMonth.
    */
   public LazyContentLambda(ClickAction2 icon, aw5 textStyle, ConnectionState cornerRadius, Boolean checked, ClickAction2 trailing, boolean enabled, String textColor, LocalDate minDate, SyncResult shape, boolean expanded, float elevation, BorderSpec border, AnimatedValue style, String text, ChangeCallback title, Map colors, MutableValue subtitle, String viewModel, ClickAction2 contentColor, YearMonth height, List options, boolean showBadge, MutableValue tag, ClickAction2 date, Locale modifier, LocalDate showLabel) {
      this.$icon = icon;
      this.$textStyle = textStyle;
      this.$cornerRadius = cornerRadius;
      this.$checked = checked;
      this.$trailing = trailing;
      this.$enabled = enabled;
      this.$textColor = textColor;
      this.$minDate = minDate;
      this.$shape = shape;
      this.$expanded = expanded;
      this.$elevation = elevation;
      this.$border = border;
      this.$style = style;
      this.$text = text;
      this.$title = title;
      this.$colors = colors;
      this.$subtitle = subtitle;
      this.$viewModel = viewModel;
      this.$contentColor = contentColor;
      this.$height = height;
      this.$options = options;
      this.$showBadge = showBadge;
      this.$tag = tag;
      this.$date = date;
      this.$modifier = modifier;
      this.$showLabel = showLabel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Passes the low bit of changed and whether its two low bits differ from 2: changed = 2
      // gives U(0, false), changed = 3 gives U(1, true), changed = 0 gives U(0, true).
      if (composer.U(changed & 1, (changed & 3) != 2)) {
         // spacing is wrapped in a Dp for the call below, while the two padding values are passed
         // as plain floats.
         float spacing = Dimens.spacing;
         float horizontalPadding = Dimens.horizontalPadding;
         float verticalPadding = Dimens.verticalPadding;
         // Several captures, such as cornerRadius, enabled, shape and expanded, go to more than
         // one of the three objects built here, so those objects share the same captured
         // instances.
         LazyContentState state = new LazyContentState(this.$cornerRadius, this.$checked, this.$trailing, this.$enabled, this.$textColor, this.$icon, this.$textStyle, this.$minDate, this.$shape, this.$expanded, this.$elevation, this.$border, this.$style);
         // Each rememberLambda call pairs its object with its own fixed integer key, 1651018042,
         // -1781612042 and 602390042. Arguments are positional: the LazyContentState wrapper comes
         // third, and the header and FollowingScreen wrappers come just before the composer.
         // Captures such as viewModel, options, showBadge, tag, date, modifier and showLabel reach
         // only FollowingScreen.
         BuildersKt2.LabeledSwitchRow(null, this.$icon, CoroutineUtils.rememberLambda(1651018042, state, composer), false, null, this.$textStyle, null, 0.0F, new Dp(spacing), horizontalPadding, verticalPadding, false, CoroutineUtils.rememberLambda(-1781612042, new LazyHeaderLambda(this.$text, this.$title, this.$shape, this.$colors, this.$enabled, this.$expanded, this.$checked, this.$subtitle), composer), CoroutineUtils.rememberLambda(602390042, new FollowingScreen(this.$viewModel, this.$cornerRadius, this.$enabled, this.$contentColor, this.$height, this.$options, this.$showBadge, this.$expanded, this.$tag, this.$date, this.$shape, this.$textStyle, this.$elevation, this.$border, this.$style, this.$modifier, this.$showLabel, this.$colors, this.$subtitle), composer), composer, 390, 3456, 2264);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
