/*
 * Holds many three-argument function bodies in one class and picks one at call time by the integer
 * kind, with the two captured values in first and second. invoke switches on kind: cases 0 through
 * 18 each cast the captured values and the three call arguments to the types that body needs, and
 * any other kind runs the authorization-status column. Most bodies are composable content that
 * follows the same group protocol: test the changed bits, then either emit UI inside balanced
 * startGroup and endGroup calls or skip to the group end. Kinds 7, 16, 17 and 18 instead measure a
 * layout, build a request, make an animated color modifier and apply a typeface span.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

// Several composable, layout and span lambdas in one class; kind selects which one runs.
public final class ThreeArgLambda implements Fn3 {
   /**
    * Selects the body run by invoke; values 0 to 18 have their own case, and any other value falls
    * to the default case.
    */
   public final int kind;
   /**
    * First captured value; its runtime type depends on kind, and each case casts it without a
    * check, so a mismatched pair throws ClassCastException when invoked.
    */
   public final Object first;
   /**
    * Second captured value, cast per kind like first.
    */
   public final Object second;

   /**
    * Main constructor; the argument order matches the field order, unlike the constructor at the
    * end of the class.
    */
   public ThreeArgLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds a modifier that follows a color which can change over time: first is the zero-argument
    * color source and second turns a value reader into the modifier. Three remembered slots are
    * read in a fixed order (derived color state, animatable, effect) and a fourth holds the
    * reader, so that order must not change between compositions.
    */
   private final Object animatedColorModifier(Object modifierArg, Object composerArg, Object changedArg) {
      Fn0 colorSource = (Fn0)this.first;
      Fn1 modifierFactory = (Fn1)this.second;
      Modifier modifier = (Modifier)modifierArg;
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).getClass();
      composer.startGroup(759876635);
      Object derived = composer.rememberedValue();
      SentinelValue empty = Sentinels.empty;
      // The derived state is created once, on the first composition when the slot still holds the
      // empty sentinel, and reused afterwards.
      if (derived == empty) {
         derived = ComposeHelpers.derivedState(colorSource);
         composer.updateRemembered(derived);
      }

      ValueState colorState = (ValueState)derived;
      Object animatableObject = composer.rememberedValue();
      // The animatable starts from the color packed in the current state value, together with the
      // shared converter and threshold color; later compositions keep the same instance.
      if (animatableObject == empty) {
         long initial = ((ColorValue)colorState.getValue()).packed;
         ColorValue initialColor = new ColorValue(initial);
         ValueConverter converter = ColorConverters.converter;
         long threshold = ColorConverters.threshold;
         ColorValue thresholdColor = new ColorValue(threshold);
         animatableObject = new AnimatableValue(initialColor, converter, thresholdColor, 8);
         composer.updateRemembered(animatableObject);
      }

      AnimatableValue animatable = (AnimatableValue)animatableObject;
      boolean animatableChanged = composer.changedInstance(animatable);
      Object effect = composer.rememberedValue();
      // The effect is rebuilt when the animatable instance differs from the last composition or on
      // first use, so it always refers to the current animatable and color state.
      if (animatableChanged || effect == empty) {
         effect = new EffectLambda(colorState, animatable, null, 29);
         composer.updateRemembered(effect);
      }

      UiUtils.launchedEffect((Fn2)effect, composer, UnitValue.INSTANCE);
      AnimValueHolder valueHolder = animatable.internalState;
      boolean holderChanged = composer.changed(valueHolder);
      Object reader = composer.rememberedValue();
      // The reader reads from the animatable's internal value holder and is recreated only when
      // that holder changes, so the factory gets a stable function across compositions.
      if (holderChanged || reader == empty) {
         reader = new Fn0Lambdas(valueHolder, 14);
         composer.updateRemembered(reader);
      }

      // The factory receives the reader rather than a color value.
      Modifier result = (Modifier)modifierFactory.invoke((Fn0)reader);
      composer.endGroup(false);
      return result;
   }

   /**
    * Sets a typeface span over start to end on the captured spannable, using the font fields of
    * the given style and the resolver reached through the captured helper.
    */
   private final Object applyFontSpan(Object styleArg, Object startArg, Object endArg) {
      Spannable spannable = (Spannable)this.first;
      FontSpanHelper helper = (FontSpanHelper)this.second;
      SpanStyleInfo style = (SpanStyleInfo)styleArg;
      int start = (Integer)startArg;
      int end = (Integer)endArg;
      FontFamilyRef family = style.fontFamily;
      FontWeightValue weight = style.fontWeight;
      // Missing style fields get defaults before resolving: normal weight, style value 0 and
      // synthesis value 65535, so a style with all three unset still resolves.
      FontWeightValue resolvedWeight = weight == null ? FontWeightValue.normal : weight;
      FontStyleValue fontStyle = style.fontStyle;
      int styleValue = fontStyle != null ? fontStyle.value : 0;
      FontSynthesisValue synthesis = style.fontSynthesis;
      int synthesisValue = synthesis != null ? synthesis.value : 65535;
      TypefaceCache cache = (TypefaceCache)helper.owner;
      TypefaceResult resolved = ((FontFamilyResolver)cache.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
      Typeface typeface;
      // A result that is not an immutable typeface result is pushed onto the cache as a new holder
      // that links to the previous one, and the typeface comes from that new holder; an immutable
      // result supplies its value directly and the cache is left unchanged.
      if (!(resolved instanceof ImmutableTypefaceResult)) {
         TypefaceHolder previous = cache.lastResult;
         Object value = (cache.lastResult = new TypefaceHolder(resolved, previous)).typeface;
         // Throws NullPointerException if the resolved typeface is null, before the cast.
         value.getClass();
         typeface = (Typeface)value;
      } else {
         Object value = ((ImmutableTypefaceResult)resolved).value;
         value.getClass();
         typeface = (Typeface)value;
      }

      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
      // does not take on the typeface.
      spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      // These locals are shared by several cases: index is the loop counter in case 9 and stays 0
      // in every other case, and result is what case 16 returns.
      int kind = this.kind;
      NodeFactory nodeFactory = ComposeNodes.constructor;
      String episodesText = null;
      Object result = null;
      EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
      SentinelValue empty = Sentinels.empty;
      int index = 0;
      Unit unit = UnitValue.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // Library summary column: a full-width clickable column whose click lambda uses the
         // toggle state, listing the non-null counts as a flow row and then any error notice from
         // the screen state.
         case 0: {
            MutableValueState toggleState = (MutableValueState)first;
            ValueState screenState = (MutableValueState)second;
            ItemScope scope = (ItemScope)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            // Bit 0 is the force flag; otherwise the body runs unless bits 0x11 read exactly 16,
            // for example changed 16 skips while changed 17 or 0 runs.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               FillModifier fillWidth = Sizes.fillMaxWidth;
               boolean stateChanged = composer.changed(toggleState);
               Object onClick = composer.rememberedValue();
               // The click lambda is recreated only when the toggle state object changes, so the
               // clickable modifier keeps a stable callback.
               if (stateChanged || onClick == empty) {
                  onClick = new StateLambdas(toggleState, 14);
                  composer.updateRemembered(onClick);
               }

               Modifier clickable = ModifierExtensions.withAction(fillWidth, (Fn0)onClick, composer, 6);
               float baseSpacing = Dimens.spacingBase;
               Modifier padded = UiUtils.paddingDefault(clickable, 58.0F, 0.0F, 2);
               HorizontalAlignment alignment = LayoutConstants.startAlignment;
               ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               UiNodeFactory.companion.getClass();
               // Node setup order: start a reusable node, create it when inserting or reuse the
               // existing one, then set measure policy, locals, key hash and modifier; the closing
               // endGroup(true) ends this node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, policy);
               ComposeHelpers.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeHelpers.setNodeProperty(LayoutConstants.setKeyHash, composer, keyHashValue);
               ComposeHelpers.syncKeyHash(composer);
               ComposeHelpers.setNodeProperty(LayoutConstants.setModifier, composer, materialized);
               LibraryCounts counts = ((LibraryScreenState)screenState.getValue()).counts;
               // Both branches open a group with a distinct key and close it, so null and non-null
               // counts keep separate, balanced group structures.
               if (counts == null) {
                  composer.startGroup(-1255874560);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1255874559);
                  Number movies = counts.movies;
                  String moviesText;
                  // Each count is formatted only when present; a null count yields a null text
                  // that filterNotNull later drops, so for movies 3, series null and episodes 5
                  // the row shows two labels.
                  if (movies == null) {
                     composer.startGroup(-434292436);
                     composer.endGroup(false);
                     moviesText = null;
                  } else {
                     composer.startGroup(-434292435);
                     Object[] args = {movies.longValue()};
                     CompositionLocalRef language = LocaleLocals.localLanguage;
                     moviesText = LocalizedStrings.formattedStringResource("\u7535\u5f71 {0}", "{0} movies", Arrays.copyOf(args, 1), composer);
                     composer.endGroup(false);
                  }

                  Number series = counts.series;
                  String seriesText;
                  if (series == null) {
                     composer.startGroup(-434202164);
                     composer.endGroup(false);
                     seriesText = null;
                  } else {
                     composer.startGroup(-434202163);
                     Object[] args = {series.longValue()};
                     CompositionLocalRef language = LocaleLocals.localLanguage;
                     seriesText = LocalizedStrings.formattedStringResource("\u8282\u76ee {0}", "{0} series", Arrays.copyOf(args, 1), composer);
                     composer.endGroup(false);
                  }

                  Number episodes = counts.episodes;
                  // The episodes branches share the single endGroup that follows, unlike the
                  // movies and series branches, which close their own group.
                  if (episodes == null) {
                     composer.startGroup(-434109846);
                  } else {
                     composer.startGroup(-434109845);
                     Object[] args = {episodes.longValue()};
                     CompositionLocalRef language = LocaleLocals.localLanguage;
                     episodesText = LocalizedStrings.formattedStringResource("\u5355\u96c6 {0}", "{0} episodes", Arrays.copyOf(args, 1), composer);
                     result = episodesText;
                  }

                  composer.endGroup(false);
                  // Only the present labels go to the flow row, whose content is this class with
                  // kind 9 and the filtered list plus the derived label style.
                  ArrayList labels = ArrayUtils.filterNotNull(new String[]{moviesText, seriesText, episodesText});
                  TextStyle labelStyle = TextStyle.copy(((TypographySet)composer.consume(ThemeTypography.local)).labelStyle, ((ThemePalette)composer.consume(ThemeColors.local)).secondaryText(), 0L, null, null, 0L, 3, 0L,
                        null, null, 16744446);
                  float rowSpacing = Dimens.spacingRow;
                  SpacedArrangement horizontal = new SpacedArrangement(rowSpacing, true, new AlignmentLambda(28));
                  float columnSpacing = Dimens.spacingColumn;
                  FlowLayouts.flowRow(fillWidth, horizontal, new SpacedArrangement(columnSpacing, true, new AlignmentLambda(27)), null, 0, 0,
                        ComposableLambdas.remember(-980412556, new ThreeArgLambda(9, labels, labelStyle), composer), composer, 1572870, 56);
                  composer.endGroup(false);
               }

               Notice errorNotice = ((LibraryScreenState)screenState.getValue()).errorNotice;
               // The error notice is shown in full width with the palette's error color; when
               // absent an empty group keeps the structure balanced.
               if (errorNotice == null) {
                  composer.startGroup(-1254592462);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1254592461);
                  String message = errorNotice.text;
                  TextStyle bodyStyle = ((TypographySet)composer.consume(ThemeTypography.local)).bodyStyle;
                  Texts.text(message, fillWidth, ((ThemePalette)composer.consume(ThemeColors.local)).errorColor(), 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        48, 0, 65016);
                  composer.endGroup(false);
               }

               // Closes the column node opened by startReusableNode.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Single text that fills the width, drawn with the captured string and style.
         case 1: {
            String text = (String)first;
            TextStyle style = (TextStyle)second;
            RowScopeRef scope = (RowScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            // index is still 0 here, so the extra operand is false and only the 0x11 test and
            // force bit decide whether to run.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
               Texts.text(text, Sizes.fillMaxWidth, 0L, 0L, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 54780);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Stores the incoming content scope on the captured holder, then runs the captured
         // content.
         case 2: {
            ScopeHolder holder = (ScopeHolder)first;
            Fn2 content = (Fn2)second;
            ContentScope scope = (ContentScope)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            // When bits 0x6 are empty the caller left the scope's change state unknown, so it is
            // computed here: 4 if the scope changed, 2 if not, comparing by instance only when bit
            // 8 is set.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
            }

            // With the scope bits filled in, the body is skipped only when bits 0x13 read 18; for
            // example changed 16 with an unchanged scope becomes 18 and may skip, while a changed
            // scope gives 20 and runs.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // The holder gets the scope before content runs, so content sees the current scope.
               holder.scope = scope;
               content.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Row content with an optional icon, a spacer that follows only when the icon exists, and
         // then the label text.
         case 3: {
            IconImage icon = (IconImage)first;
            String label = (String)second;
            RowScopeRef scope = (RowScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               if (icon == null) {
                  composer.startGroup(1823443917);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(1823443918);
                  ComposeHelpers.icon(icon, Sizes.size(modifierRoot, IconSizes.iconSize), null, 0L, composer, 0, 12);
                  composer.endGroup(false);
               }

               // The spacer branch and the empty branch use different group keys but share the
               // single endGroup that follows.
               if (icon != null) {
                  composer.startGroup(613012812);
                  Spacers.spacer(composer, Sizes.width(modifierRoot, IconSizes.iconSpacing));
               } else {
                  composer.startGroup(1823576040);
               }

               composer.endGroup(false);
               Texts.text(label, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Provides the theme's button text style to a remembered content lambda built from the
         // captured padding and content.
         case 4: {
            PaddingInfo padding = (PaddingInfo)first;
            ComposableContent content = (ComposableContent)second;
            BoxScopeRef scope = (BoxScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
               Texts.provideStyle(((TypographySet)composer.consume(ThemeTypography.local)).buttonStyle, ComposableLambdas.remember(311252164, new ContentLambdas(9, padding, content), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // A box that fills its parent: the captured content is emitted first and then the
         // progress indicator for the captured state, both inside the same node.
         case 5: {
            ComposableContent content = (ComposableContent)first;
            ProgressState progress = (ProgressState)second;
            BoxScopeRef scope = (BoxScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Modifier filled = Sizes.fillFraction(modifierRoot, 1.0F);
               MeasurePolicyRef policy = BoxPolicies.measurePolicy(LayoutConstants.topStartAlignment, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, filled);
               UiNodeFactory.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, policy);
               ComposeHelpers.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeHelpers.setNodeProperty(LayoutConstants.setKeyHash, composer, keyHashValue);
               ComposeHelpers.syncKeyHash(composer);
               ComposeHelpers.setNodeProperty(LayoutConstants.setModifier, composer, materialized);
               // The content gets the shared box scope instance rather than the scope argument.
               content.invoke(BoxScopeImpl.INSTANCE, composer, 6);
               Indicators.show(progress, null, composer, 54, 2);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Rebuilds a list of items on each run and renders it with the captured options.
         case 6: {
            Fn1 builder = (Fn1)first;
            RenderOptions options = (RenderOptions)second;
            ColumnScopeRef scope = (ColumnScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Object collectorObject = composer.rememberedValue();
               // The collector is created once and kept; its item list is cleared before the
               // builder runs, otherwise items from earlier compositions would pile up.
               if (collectorObject == empty) {
                  collectorObject = new ItemCollector();
                  composer.updateRemembered(collectorObject);
               }

               ItemCollector collector = (ItemCollector)collectorObject;
               collector.items.clear();
               builder.invoke(collector);
               collector.render(options, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Layout measure body: measures the child with the given constraints, records its full
         // height in the height holder, and reports a height scaled by the current progress.
         case 7: {
            HeightHolder heightHolder = (HeightHolder)first;
            ProgressHolder progressHolder = (ProgressHolder)second;
            MeasureScopeRef measureScope = (MeasureScopeRef)arg0;
            MeasurableRef measurable = (MeasurableRef)arg1;
            ConstraintsValue constraints = (ConstraintsValue)arg2;
            measureScope.getClass();
            measurable.getClass();
            PlaceableRef placeable = measurable.measure(constraints.value);
            heightHolder.height = placeable.height;
            int width = placeable.width;
            float height = placeable.height;
            // The reported height is the child height times progress, rounded; a 200-pixel child
            // at progress 0.25 reports 50, while width stays the child's width.
            int scaledHeight = UiUtils.roundToInt(progressHolder.progress.floatValue() * height);
            // Placement is delegated to a lambda that holds the measured child.
            PlacementLambdas placement = new PlacementLambdas(placeable, 5);
            return measureScope.layout(width, scaledHeight, EmptyMaps.EMPTY, placement);
         }
         // Calls the outer content with a remembered wrapper around the inner content.
         case 8: {
            ComposableContent outer = (ComposableContent)first;
            ComposableContent inner = (ComposableContent)second;
            ColumnScopeRef scope = (ColumnScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
               outer.invoke(ComposableLambdas.remember(-1716334875, new WrapperLambdas(inner, 2), composer), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Flow-row content used by case 0: emits one label per string in the captured list with
         // the captured style, in list order.
         case 9: {
            ArrayList labels = (ArrayList)first;
            TextStyle style = (TextStyle)second;
            FlowScopeRef scope = (FlowScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               int size = labels.size();
               while (index < size) {
                  Object label = labels.get(index);
                  index++;
                  Labels.label((String)label, null, style, null, 0, false, 0, 0, composer, 0, 1018);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Renders the captured host under the key's name, passing the content slot through.
         case 10: {
            NamedHost host = (NamedHost)first;
            ScreenKey key = (ScreenKey)second;
            Fn2 content = (Fn2)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            content.getClass();
            // Content change bits are filled in by instance comparison when the caller left bits
            // 0x6 empty: 4 if changed, 2 if not.
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : index != 0)) {
               // Shifting left by 3 and masking with 0x70 moves the content's change bits into the
               // next parameter slot of the render call; changed 4 becomes 32.
               host.render(key.name(), content, composer, changed << 3 & 0x70);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Opens a sheet keyed by the person's key after a fixed prefix, with the captured
         // controller and a remembered wrapper around the content.
         case 11: {
            PersonRef person = (PersonRef)first;
            SheetController controller = (SheetController)second;
            Fn2 content = (Fn2)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            content.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : index != 0)) {
               Sheets.sheet("person-info:".concat(Keys.keyOf(person)), controller, "close", false, ComposableLambdas.remember(923373272, new SheetLambdas(5, content), composer),
                     composer, 25024, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Seek overlay: reads the current seek info, or the first element of the fallback array
         // when it is null, and shows a rounded semi-transparent surface with the seek delta and
         // position.
         case 12: {
            SeekInfo[] fallback = (SeekInfo[])second;
            ValueState seekState = (MutableValueState)first;
            VisibilityScope scope = (VisibilityScope)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               SeekInfo seek = (SeekInfo)seekState.getValue();
               if (seek == null) {
                  seek = fallback[0];
                  // With neither a current nor a fallback seek value nothing is emitted and unit
                  // is returned.
                  if (seek == null) {
                     return unit;
                  }
               }

               long duration = seek.duration;
               ColorDefaults defaults = SurfaceColors.defaults;
               CompositionLocalRef colorsLocal = ThemeColors.local;
               SurfaceColorSet colors = SurfaceColors.colors(Colors.withAlpha(((ThemePalette)composer.consume(colorsLocal)).surfaceColor(), 0.5F), ((ThemePalette)composer.consume(colorsLocal)).onSurfaceColor(), composer, 384, 0);
               long delta = seek.delta;
               String sign;
               // The sign is taken from the delta and the magnitude is formatted separately, so a
               // zero delta gets an empty sign.
               if (delta > 0L) {
                  sign = "+";
               } else if (delta < 0L) {
                  sign = "-";
               } else {
                  sign = "";
               }

               // Deltas under a minute use a seconds string; longer ones use the time formatter on
               // the absolute delta, for example -75000 gives the minus sign joined with the
               // formatted 75000.
               long seconds = Math.abs(delta) / 1000L;
               String deltaText;
               if (seconds < 60L) {
                  composer.startGroup(606007954);
                  deltaText = LocalizedStrings.formattedStringResource("{0}{1} \u79d2", "{0}{1}s", new Object[]{sign, seconds}, composer);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(606009502);
                  composer.endGroup(false);
                  deltaText = sign.concat(TimeFormats.format(Math.abs(delta)));
               }

               long position = seek.position;
               String positionText;
               // The duration is appended after a slash only when it is positive; otherwise only
               // the position is shown.
               if (duration > 0L) {
                  positionText = TextConcat.concat(TimeFormats.format(position), " / ", TimeFormats.format(duration));
               } else {
                  positionText = TimeFormats.format(position);
               }

               String description;
               // The forward flag picks the localized sentence; both get the same delta and
               // position texts and share the endGroup below.
               if (seek.forward) {
                  composer.startGroup(1100315492);
                  description = LocalizedStrings.formattedStringResource("\u5feb\u8fdb {0}\uff0c{1}", "Forward {0}, {1}", new Object[]{deltaText, positionText}, composer);
               } else {
                  composer.startGroup(1100317411);
                  description = LocalizedStrings.formattedStringResource("\u5feb\u9000 {0}\uff0c{1}", "Rewind {0}, {1}", new Object[]{deltaText, positionText}, composer);
               }

               composer.endGroup(false);
               boolean descriptionChanged = composer.changed(description);
               Object semantics = composer.rememberedValue();
               // The semantics lambda is rebuilt only when the description string changes, giving
               // the surface an accessibility description of the seek.
               if (descriptionChanged || semantics == empty) {
                  semantics = new SemanticsLambdas(description, 24);
                  composer.updateRemembered(semantics);
               }

               // The surface content is this class with kind 14, showing the delta text over the
               // position text.
               ComposeHelpers.surface(Semantics.apply(modifierRoot, (Fn1)semantics), Shapes.rounded, colors, ComposableLambdas.remember(1117656393, new ThreeArgLambda(14, deltaText, positionText), composer), composer, 50);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Playback speed overlay: shows the captured speed, or the first entry of the speeds
         // array when it is null, on the same semi-transparent rounded surface as case 12.
         case 13: {
            Double speed = (Double)first;
            double[] speeds = (double[])second;
            VisibilityScope scope = (VisibilityScope)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ColorDefaults defaults = SurfaceColors.defaults;
               CompositionLocalRef colorsLocal = ThemeColors.local;
               SurfaceColorSet colors = SurfaceColors.colors(Colors.withAlpha(((ThemePalette)composer.consume(colorsLocal)).surfaceColor(), 0.5F), ((ThemePalette)composer.consume(colorsLocal)).onSurfaceColor(), composer, 384, 0);
               double value = speed != null ? speed.doubleValue() : speeds[0];
               Object[] args = new Object[1];
               // The compact number is joined with a fixed suffix; that text is both shown and
               // used in the description.
               String speedText = StringJoin.join(NumberFormats.compact(value), "\u00d7");
               args[0] = speedText;
               String description = LocalizedStrings.formattedStringResource("{0} \u500d\u901f\u64ad\u653e", "Playing at {0}", args, composer);
               boolean descriptionChanged = composer.changed(description);
               Object semantics = composer.rememberedValue();
               if (descriptionChanged || semantics == empty) {
                  semantics = new SemanticsLambdas(description, 23);
                  composer.updateRemembered(semantics);
               }

               ComposeHelpers.surface(Semantics.apply(modifierRoot, (Fn1)semantics), Shapes.rounded, colors, ComposableLambdas.remember(650364705, new TextLambdas(speedText, 5), composer), composer, 50);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Column with padding that shows a title line in the title style above a subtitle line in
         // the caption style and secondary color; used as the seek overlay content in case 12.
         case 14: {
            String title = (String)first;
            String subtitle = (String)second;
            BoxScopeRef scope = (BoxScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
               Modifier padded = UiUtils.padding(modifierRoot, Dimens.paddingHorizontal, Dimens.paddingVertical);
               HorizontalAlignment alignment = LayoutConstants.startAlignment;
               ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               UiNodeFactory.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, policy);
               ComposeHelpers.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeHelpers.setNodeProperty(LayoutConstants.setKeyHash, composer, keyHashValue);
               ComposeHelpers.syncKeyHash(composer);
               ComposeHelpers.setNodeProperty(LayoutConstants.setModifier, composer, materialized);
               CompositionLocalRef typography = ThemeTypography.local;
               Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, ((TypographySet)composer.consume(typography)).titleStyle, composer, 0, 3072,
                     57342);
               TextStyle captionStyle = ((TypographySet)composer.consume(typography)).captionStyle;
               Texts.text(subtitle, null, ((ThemePalette)composer.consume(ThemeColors.local)).secondaryText(), 0L, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0,
                     3072, 57338);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Opens the server selector sheet with a label taken from the first server in the
         // selection state, or the fixed value cancel when the list is empty.
         case 15: {
            SheetController controller = (SheetController)second;
            ValueState selectionState = (MutableValueState)first;
            Fn2 content = (Fn2)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            content.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : index != 0)) {
               ServerEntry server = (ServerEntry)ListUtils.firstOrNull(((ServerSelectionState)selectionState.getValue()).servers);
               Sheets.sheet("plex-server-selector", controller, server != null ? server.name : "cancel", false,
                     ComposableLambdas.remember(-679488283, new SheetLambdas(8, content), composer), composer, 24646, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Adds one named argument to the captured request builder using the captured map of
         // argument names to value lists; this case uses the position, name and type arguments
         // instead of a composer.
         case 16: {
            Map values = (Map)first;
            RequestBuilder builder = (RequestBuilder)second;
            int position = (Integer)arg0;
            String name = (String)arg1;
            ArgType type = (ArgType)arg2;
            name.getClass();
            type.getClass();
            // The name must be in the map; a missing entry throws NullPointerException from
            // getClass before the cast to List.
            Object entry = values.get(name);
            entry.getClass();
            List list = (List)entry;
            // Non-list arguments that are not optional go into the path, the rest into the query.
            int ordinal = (!(type instanceof ListArgType) && !((ArgumentSource)builder.target).elements().isElementOptional(position) ? ParamKind.PATH : ParamKind.QUERY)
                  .ordinal();
            // Ordinal 0 takes the path branch and ordinal 1 the query branch; any other ordinal
            // reports an unmatched branch.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.noWhenBranchMatched();
                  return result;
               }

               // Each value is added as its own query parameter under the same name, so an empty
               // list adds nothing.
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  builder.addQuery(name, (String)iterator.next());
               }
            } else {
               // A path argument needs exactly one value; zero or several values throw
               // IllegalArgumentException.
               if (list.size() != 1) {
                  String message = "Expected one value for argument " + name + ", found " + list.size()
                        + "values instead.";
                  throw new IllegalArgumentException(message.toString());
               }

               String value = (String)ListUtils.single(list);
               // Appends the value as a new path segment, so path /items with value 42 becomes
               // /items/42.
               builder.path = (String)builder.path + "/" + value;
            }

            result = unit;
            return result;
         }
         // Kinds 17 and 18 are handled by the private methods above.
         case 17:
            return animatedColorModifier(arg0, arg1, arg2);
         case 18:
            return applyFontSpan(arg0, arg1, arg2);
         // Any kind not listed above lands here: shows the authorization status, the device code
         // while authorizing, a connect or cancel button, and any notices, for the captured auth
         // state and actions.
         default: {
            MutableValueState authState = (MutableValueState)first;
            AuthActions actions = (AuthActions)second;
            ColumnScopeRef scope = (ColumnScopeRef)arg0;
            UiComposer composer = (UiComposer)arg1;
            int changed = (Integer)arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               AuthStatus status = ((TraktAuthState)authState.getValue()).status;
               AuthStatus expired = AuthStatus.EXPIRED;
               String statusZh;
               String statusEn;
               // An expired status picks the expired message, and every other status picks the
               // disconnected message.
               if (status == expired) {
                  composer.startGroup(-1645736383);
                  CompositionLocalRef language = LocaleLocals.localLanguage;
                  statusZh = "\u6388\u6743\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5";
                  statusEn = "Authorization expired; reconnect";
               } else {
                  composer.startGroup(-1645734586);
                  CompositionLocalRef language = LocaleLocals.localLanguage;
                  statusZh = "\u672a\u8fde\u63a5";
                  statusEn = "Disconnected";
               }

               String statusText = LocalizedStrings.stringResource(statusZh, statusEn, composer);
               composer.endGroup(false);
               CompositionLocalRef typography = ThemeTypography.local;
               TextStyle bodyStyle = ((TypographySet)composer.consume(typography)).bodyStyle;
               long statusColor;
               // The status color follows the same rule: error color for expired, secondary text
               // color otherwise.
               if (((TraktAuthState)authState.getValue()).status == expired) {
                  composer.startGroup(-1645728621);
                  statusColor = ((ThemePalette)composer.consume(ThemeColors.local)).errorColor();
               } else {
                  composer.startGroup(-1645727426);
                  statusColor = ((ThemePalette)composer.consume(ThemeColors.local)).secondaryText();
               }

               composer.endGroup(false);
               Texts.text(statusText, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
               boolean authorizing = ((TraktAuthState)authState.getValue()).authorizing;
               EmptyModifier root = EmptyModifier.INSTANCE;
               // The device-code section is emitted only while authorizing; otherwise an empty
               // group keeps the structure balanced.
               if (authorizing) {
                  composer.startGroup(522156052);
                  DeviceCode code = ((TraktAuthState)authState.getValue()).deviceCode;
                  Unit shown;
                  // Without a device code yet, shown stays null, which leads to the loading
                  // indicator below instead of the QR code and texts.
                  if (code == null) {
                     composer.startGroup(522175612);
                     composer.endGroup(false);
                     shown = null;
                  } else {
                     composer.startGroup(522175613);
                     QrCodes.qrCode(code.url, Sizes.size(root, Dimens.qrSize), composer, 0);
                     Texts.text(code.url, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.consume(typography)).bodyStyle, composer, 0,
                           0, 65534);
                     Texts.text(code.userCode, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.consume(typography)).headlineStyle, composer, 0,
                           0, 65534);
                     boolean codeChanged = composer.changed(code);
                     Object countdownObject = composer.rememberedValue();
                     // A new countdown starting from 0 is remembered for each distinct device
                     // code, so a new code restarts the countdown.
                     if (codeChanged || countdownObject == empty) {
                        countdownObject = new CountdownState(0L);
                        composer.updateRemembered(countdownObject);
                     }

                     CountdownState countdown = (CountdownState)countdownObject;
                     boolean effectChanged = composer.changed(countdown) | composer.changedInstance(code);
                     Object effect = composer.rememberedValue();
                     // The effect is rebuilt when the countdown or the code changes and is
                     // launched with the code as its key, so each new code gets its own effect.
                     if (effectChanged || effect == empty) {
                        effect = new CoroutineLambdas(code, countdown, null, 20);
                        composer.updateRemembered(effect);
                     }

                     UiUtils.launchedEffect((Fn2)effect, composer, code);
                     // The remaining seconds come from the countdown when this text is built.
                     Texts.text(LocalizedStrings.formattedStringResource("\u5728\u624b\u673a\u7f51\u9875\u8f93\u5165\u6388\u6743\u7801\uff0c\u5269\u4f59 {0} \u79d2",
                           "Enter the code on your phone; {0} seconds remaining",
                           Arrays.copyOf(new Object[]{Long.valueOf(countdown.secondsLeft())}, 1), composer), null, 0L, 0L, 0L,
                           null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
                     composer.endGroup(false);
                     shown = unit;
                  }

                  if (shown == null) {
                     composer.startGroup(-1645702914);
                     Buttons.loadingIndicator(null, composer, 0, 1);
                  } else {
                     composer.startGroup(-1645724242);
                  }

                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(522850452);
                  composer.endGroup(false);
               }

               String actionZh;
               String actionEn;
               // While authorizing the button offers cancel; otherwise it offers connect.
               if (((TraktAuthState)authState.getValue()).authorizing) {
                  composer.startGroup(-1645697169);
                  actionZh = "\u53d6\u6d88\u6388\u6743";
                  actionEn = "Cancel authorization";
               } else {
                  composer.startGroup(-1645695924);
                  actionZh = "\u8fde\u63a5 Trakt";
                  actionEn = "Connect Trakt";
               }

               String actionText = LocalizedStrings.stringResource(actionZh, actionEn, composer);
               composer.endGroup(false);
               boolean actionChanged = composer.changed(authState) | composer.changedInstance(actions);
               Object onClick = composer.rememberedValue();
               // The click lambda captures the actions and auth state and is rebuilt when either
               // changes.
               if (actionChanged || onClick == empty) {
                  onClick = new ActionLambdas(actions, authState, 3);
                  composer.updateRemembered(onClick);
               }

               Buttons.button(actionText, (Fn0)onClick, Sheets.tagged(root, "authorize", null, composer, 54, 2), false, false, null, null, composer, 0,
                     120);
               // The primary and secondary notices are shown in error color with nulls dropped and
               // duplicates removed, so two equal notices appear once.
               Iterator iterator = ListUtils.toList(ListUtils.distinct(ArrayUtils.filterNotNull(new Notice[]{((TraktAuthState)authState.getValue()).primaryNotice,
                     ((TraktAuthState)authState.getValue()).secondaryNotice}))).iterator();
               while (iterator.hasNext()) {
                  Texts.text(((Notice)iterator.next()).text, null, ((ThemePalette)composer.consume(ThemeColors.local)).errorColor(), 0L, 0L, null, 0L, 0, false,
                        0, 0, null, ((TypographySet)composer.consume(ThemeTypography.local)).bodyStyle, composer, 0, 0, 65530);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Alternate constructor taking the second value first and a state as first; it fills the same
    * fields as the main constructor.
    */
   public ThreeArgLambda(Object second, MutableValueState first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }
}
