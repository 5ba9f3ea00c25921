/*
 * Reuses the previous value when it is a LayoutInfo, otherwise makes a new one, and points its
 * stateRef at a fresh StateRef for the current stateHolder.
 */
package unnamed;

public final class ProviderStateMapper extends LayoutNode2 implements ValueTransform {
  public StateHolder stateHolder;

  @Override
  public final Object transform(Density density, Object previousValue) {
    LayoutInfo layoutInfo = previousValue instanceof LayoutInfo ? (LayoutInfo) previousValue : null;
    if (layoutInfo == null) layoutInfo = new LayoutInfo();
    StateHolder stateHolder = this.stateHolder;
    layoutInfo.stateRef = new StateRef(stateHolder);
    return layoutInfo;
  }
}
