/*
 * Layout node that limits a child's height to bounds derived from minLines and maxLines. Attaching
 * resolves the text style and font and sets dirty. The next measure or intrinsic query then lays
 * out three lines of sample text and turns their line tops into minHeight and maxHeight.
 * Invalidation, reset and remeasure set dirty again, so the limits are recomputed lazily.
 */
package unnamed;

public final class TextStyleLayoutNode extends LayoutNode2 implements CompositionLocalConsumer, IntrinsicMeasurePolicy, SemanticsModifierNode {
   public TextStyle inputStyle;
   public int maxLines;
   public int minLines;
   public ToggleState paragraph;
   public TextStyle resolvedStyle;
   public boolean dirty;
   public int minHeight;
   public int maxHeight;

   public final void computeLineLimits(MeasureScope scope, TextStyle style, FontFamilyResolver resolver) {
      TextLayoutBlock layout = TextLayoutFactory.create(style, scope, resolver, 3, true).layout;
      float firstLineTop = layout.getLineTop(0);
      float secondLineTop = layout.getLineTop(1);
      float thirdLineTop = layout.getLineTop(2);
      this.minHeight = MediaParser.computeRank(firstLineTop, secondLineTop, thirdLineTop, this.minLines, 1);
      this.maxHeight = MediaParser.computeRank(firstLineTop, secondLineTop, thirdLineTop, this.maxLines, Integer.MAX_VALUE);
   }

   public final void updateLineLimits(IntrinsicMeasureScope scope) {
      if (this.dirty) {
         this.computeLineLimits(
            scope, this.requireStyle(), (FontFamilyResolver) NodeHelpers.readCompositionLocal(this, CompositionLocals.LocalFontFamilyResolver)
         );
         this.dirty = false;
      }

      // The stored limits are normalized in place: a negative minimum becomes 0 and a maximum of
      // -1 becomes Integer.MAX_VALUE. Measure still gets the same bounds, because coercing 0 or
      // Integer.MAX_VALUE into the constraints gives the constraint edges.
      int min = this.minHeight;
      this.minHeight = min >= 0 ? min : 0;
      int max = this.maxHeight;
      this.maxHeight = max == -1 ? Integer.MAX_VALUE : max;
   }

   @Override
   public final boolean isRequiredAfterMeasure() {
      return false;
   }

   public final TextStyle requireStyle() {
      TextStyle style = this.resolvedStyle;
      if (style == null) {
         // Throws before onAttach has run or after onDetach.
         throw UiFactories.illegalState("Resolved style is not set.");
      }
      return style;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, TagHolder measurable, int width) {
      this.updateLineLimits(scope);
      int min = this.minHeight;
      int max = this.maxHeight;
      // When both limits are equal, the child is not queried.
      if (min == max) {
         return max;
      }
      // The child's own intrinsic height is clamped into the limits. With limits 40 and 120, a
      // child height of 150 gives 120 and a height of 20 gives 40.
      int height = measurable.maxIntrinsicHeight(width);
      int lower = this.minHeight;
      int upper = this.maxHeight;
      if (height < lower) {
         height = lower;
      }
      if (height > upper) {
         return upper;
      }
      return height;
   }

   @Override
   public final ConnectionState2 measure(MeasureScope scope, TagHolder measurable, long constraints) {
      if (this.dirty) {
         this.computeLineLimits(scope, this.requireStyle(), (FontFamilyResolver) NodeHelpers.readCompositionLocal(this, CompositionLocals.LocalFontFamilyResolver));
         this.dirty = false;
      }

      int min = this.minHeight;
      // A limit of -1 leaves the incoming bound as it is. Any other limit is coerced into the
      // incoming height range, so with constraints from 0 to 200, limits of 60 and 300 become 60
      // and 200.
      int minConstraint = min != -1
         ? MathHelpersKt.coerceIn(min, ConstraintsHolder.getMinHeight(constraints), ConstraintsHolder.getMaxHeight(constraints))
         : ConstraintsHolder.getMinHeight(constraints);
      int max = this.maxHeight;
      MeasuredNode placeable = measurable.measure(
         ConstraintsHolder.copy(
            constraints,
            0,
            0,
            minConstraint,
            max != -1 ? MathHelpersKt.coerceIn(max, ConstraintsHolder.getMinHeight(constraints), ConstraintsHolder.getMaxHeight(constraints)) : ConstraintsHolder.getMaxHeight(constraints),
            3
         )
      );
      int width = placeable.width;
      int height = placeable.height;
      PlacementAction placement = new PlacementAction(placeable, 9);
      // The node takes the child's measured size and places it through the placement action.
      return scope.layout(width, height, call_EmptyMap.INSTANCE, placement);
   }

   @Override
   public final void onAttach() {
      FontFamilyResolver resolver = (FontFamilyResolver) NodeHelpers.readCompositionLocal(this, CompositionLocals.LocalFontFamilyResolver);
      this.resolvedStyle = TextAppender.mergeTextStyle(this.inputStyle, NodeHelpers.requireLayoutNode(this).density);
      FontFamily fontFamily = this.requireStyle().spanStyle.fontFamily;
      FontWeight requestedWeight = this.requireStyle().spanStyle.fontWeight;
      // A missing weight, style or synthesis falls back to Normal, 0 or 65535 before the font is
      // resolved.
      FontWeight fontWeight = requestedWeight == null ? FontWeight.Normal : requestedWeight;
      FontStyle fontStyle = this.requireStyle().spanStyle.fontStyle;
      int style = fontStyle != null ? fontStyle.value : 0;
      FontSynthesis fontSynthesis = this.requireStyle().spanStyle.fontSynthesis;
      int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
      this.paragraph = ((FontFamilyResolverImpl) resolver).resolve(fontFamily, fontWeight, style, synthesis);
      // Snapshot reads are observed from here, so style changes can mark the node for another
      // pass.
      UiHelpers.observeSnapshotReads(this, new SnapshotObserver(this, 0));
      this.dirty = true;
   }

   @Override
   public final void onDetach() {
      this.resolvedStyle = null;
      // Clearing paragraph also stops onRemeasure from starting observation again while the node
      // is detached.
      this.paragraph = null;
      this.dirty = false;
   }

   @Override
   public final void onInvalidate() {
      this.dirty = true;
      UiHelpers.invalidate(this);
   }

   @Override
   public final void onReset() {
      // The style is merged again from inputStyle and the current density, and the node is
      // invalidated so the limits are recomputed on the next pass.
      this.resolvedStyle = TextAppender.mergeTextStyle(this.inputStyle, NodeHelpers.requireLayoutNode(this).density);
      this.dirty = true;
      UiHelpers.invalidate(this);
   }

   @Override
   public final void onRemeasure() {
      if (this.paragraph != null) {
         UiHelpers.observeSnapshotReads(this, new SnapshotObserver(this, 1));
      }

      this.dirty = true;
      UiHelpers.invalidate(this);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, TagHolder measurable, int width) {
      this.updateLineLimits(scope);
      // Same clamp as maxIntrinsicHeight, but it uses the child's minimum intrinsic height.
      int min = this.minHeight;
      if (min == this.maxHeight) {
         return min;
      }
      int height = measurable.minIntrinsicHeight(width);
      int lower = this.minHeight;
      int upper = this.maxHeight;
      if (height < lower) {
         height = lower;
      }
      if (height > upper) {
         return upper;
      }
      return height;
   }
}
