/*
 * contentDraw draws the content first and then strokes the chosen shape's outline with the
 * shadow's fill. The outline cache and the stroke parameters are created on the first draw and
 * kept in fields for later draws.
 */
package unnamed;

/** Draws the content and then a shadow outline around it. */
public final class ContentShadowModifier extends LayoutNode2 implements BackHandlerCallback {

  /**
   * Fallback shape, used when the shadow's own shape is DefaultShapes.UNSET.
   */
  public OutlineShape alignment;
  public Border shadow;
  public OutlineCache cachedPainter;
  public ItemLayoutInfo shadowParams;

  /**
   * shadow must be set before drawing, because its spec is read without a null check.
   */
  public final void contentDraw(ItemScope contentDrawScope) {
    DrawNodeState contentDrawNode = contentDrawScope.drawNode;
    contentDrawScope.drawContent();
    Border shadowStyle = this.shadow;
    ShadowSpec shadowInfo = shadowStyle.spec;

    OutlineShape shape =
        StringUtils3.nullSafeEquals(shadowStyle.shape, DefaultShapes.UNSET) ? alignment : this.shadow.shape;
    // Created once, using the size and layout direction of the first draw. Later draws ask it for
    // the outline with the current values.
    if (cachedPainter == null) {
      long contentSize = contentDrawNode.getSize();
      LayoutDir layoutDirection = contentDrawScope.getLayoutDirection();
      cachedPainter = new OutlineCache(shape, contentSize, layoutDirection, contentDrawScope);
    }
    if (shadowParams == null) {
      float chin = contentDrawScope.toPx(shadowInfo.radius);
      ItemLayoutInfo info = new ItemLayoutInfo();
      info.scale = chin;
      shadowParams = info;
    }
    // Inset the drawing area while the outline is drawn; undone in the finally block.
    float inset = -contentDrawScope.toPx(0.0f);
    ((DrmHandle) contentDrawNode.drawContext.transform).setBounds(inset, inset, inset, inset);

    try {
      OutlineCache painter = cachedPainter;
      CoroutineUtils2 outline =
          painter.getOutline(
              shape,
              contentDrawNode.getSize(),
              contentDrawScope.getLayoutDirection(),
              contentDrawScope);
      ItemLayoutInfo params = this.shadowParams;
      float bleedPx = contentDrawScope.toPx(shadowInfo.radius);
      // The stroke is rebuilt only when it is missing or the radius converts to a different pixel
      // value. Example: if 8 px was cached and toPx now gives 12, a new StrokeStyle is made;
      // otherwise the cached one is reused.
      if (params.transform == null || params.scale != bleedPx) {
        params.scale = bleedPx;
        params.transform = new StrokeStyle(bleedPx, 0.0f, 1, 0, 26);
      }
      StrokeStyle state = params.transform;
      LocalizedText.drawOutline(contentDrawScope, outline, shadowInfo.fill, 1.0f, state, 48);
    } finally {
      DrmHandle handle = (DrmHandle) contentDrawNode.drawContext.transform;
      float restore = -inset;
      handle.setBounds(restore, restore, restore, restore);
    }
  }
}
