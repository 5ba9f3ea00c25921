/*
 * Holds every argument for one renderPlayerLayout call and replays that call when invoked as a
 * two-argument function with a Composer and an Integer. The constructor captures the values once,
 * and each invoke reuses them unchanged, so the layout gets the same inputs every time the lambda
 * runs. Only the two changed-flag words are adjusted per call. The Integer argument is unboxed but
 * not otherwise used, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
  public final boolean isEnabled;
  public final Supplier2 colors;
  public final ShapeSpec shape;
  public final BorderStyle border;
  public final Modifier textStyle;
  public final boolean isSelected;
  public final Function2 leadingContent;
  public final TriFunction content;
  public final Function2 trailingContent;
  public final InteractionSpec interactionSource;
  public final SlotSpec iconSlot;
  public final TypeSpec titleSlot;
  public final BorderSpec subtitleSlot;
  public final IconSpec clickAction;
  public final float minHeight;
  public final float maxHeight;
  public final TextSpec paddingStart;
  public final TextSpec paddingEnd;
  /**
   * changedFlags, changedFlags2 and defaultFlags are bit words forwarded to renderPlayerLayout;
   * the first two go through updateChangedFlags on each invoke, and the third is passed as stored.
   */
  public final int changedFlags;
  public final int changedFlags2;
  public final int defaultFlags;

  public ComposableLambdaWrapper2(boolean isEnabled, Supplier2 colors, ShapeSpec shape, BorderStyle border, Modifier textStyle, boolean isSelected, Function2 leadingContent, TriFunction content, Function2 trailingContent, InteractionSpec interactionSource, SlotSpec iconSlot, TypeSpec titleSlot, BorderSpec subtitleSlot, IconSpec clickAction, float minHeight, float maxHeight, TextSpec paddingStart, TextSpec paddingEnd, int changedFlags, int changedFlags2, int defaultFlags) {
    super();
    this.isEnabled = isEnabled;
    this.colors = colors;
    this.shape = shape;
    this.border = border;
    this.textStyle = textStyle;
    this.isSelected = isSelected;
    this.leadingContent = leadingContent;
    this.content = content;
    this.trailingContent = trailingContent;
    this.interactionSource = interactionSource;
    this.iconSlot = iconSlot;
    this.titleSlot = titleSlot;
    this.subtitleSlot = subtitleSlot;
    this.clickAction = clickAction;
    this.minHeight = minHeight;
    this.maxHeight = maxHeight;
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Casts p1 to Composer, so a first argument of any other type throws ClassCastException; p2 must
   * be an Integer for the unboxing to succeed.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer;
    int updatedFlags;
    composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Bit 0 is set before spreading, so a stored value of 6 becomes 7, while an odd value such as
    // 5 stays 5.
    updatedFlags = CommonUtilsKt.updateChangedFlags(changedFlags | 1);
    // changedFlags2 is spread without adding 1; only the first flag word is forced. defaultFlags
    // is passed as it is, not spread.
    PlayerUtils.renderPlayerLayout(isEnabled, colors, shape, border, textStyle, isSelected, leadingContent, content, trailingContent, interactionSource, iconSlot, titleSlot, subtitleSlot, clickAction, minHeight, maxHeight, paddingStart, paddingEnd, composer, updatedFlags, CommonUtilsKt.updateChangedFlags(changedFlags2), defaultFlags);
    return Unit.INSTANCE;
  }
}
