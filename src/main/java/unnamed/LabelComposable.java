/*
 * Captures the arguments of one renderLabelItem call and replays them whenever the lambda is
 * invoked with a Composer and an Integer. Nothing is recomputed per call except the single
 * changed-flag word, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {

  public final String text;
  public final boolean isEnabled;
  public final Supplier2 colors;
  public final BorderStyle shape;
  public final Modifier textStyle;
  public final Function2 content;
  public final boolean isSelected;
  public final boolean isHighlighted;
  public final SlotSpec interactionSource;
  public final BorderSpec clickAction;
  /**
   * changedFlags is adjusted on each invoke; defaultFlags goes through untouched.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public LabelComposable(String text, boolean isEnabled, Supplier2 colors, BorderStyle shape, Modifier textStyle, Function2 content, boolean isSelected, boolean isHighlighted, SlotSpec interactionSource, BorderSpec clickAction, int changedFlags, int defaultFlags) {
    super();
    this.text = text;
    this.isEnabled = isEnabled;
    this.colors = colors;
    this.shape = shape;
    this.textStyle = textStyle;
    this.content = content;
    this.isSelected = isSelected;
    this.isHighlighted = isHighlighted;
    this.interactionSource = interactionSource;
    this.clickAction = clickAction;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * The Composer cast throws if p1 is another type; p2 is unboxed and then ignored.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer;
    int updatedFlags;
    composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Setting bit 0 turns 0 into 1 and 4 into 5 before updateChangedFlags runs; unlike the player
    // layout wrapper there is no second flag word here.
    updatedFlags = CommonUtilsKt.updateChangedFlags(changedFlags | 1);
    // defaultFlags is passed as it is, not spread, as in ComposableLambdaWrapper2.
    SettingsItemKt.renderLabelItem(text, isEnabled, colors, shape, textStyle, content, isSelected, isHighlighted, interactionSource, clickAction, composer, updatedFlags, defaultFlags);
    return Unit.INSTANCE;
  }
}
