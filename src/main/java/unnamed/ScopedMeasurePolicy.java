/*
 * Measure policy that copies the incoming scope's layout direction, density and font scale into
 * its owner's layout state, then runs the policy callback. Depending on the scope and the root,
 * the callback gets either the owner's lookahead scope or that state. The result is wrapped
 * together with the owner's pass count and a mode flag.
 */
package unnamed;

import java.util.List;

/**
 * 作用域测量策略：更新作用域的布局方向、密度与字体缩放后调用 [policy]。
 */
public final class ScopedMeasurePolicy extends IntrinsicBase {

  public final LayoutNode owner;

  public final SuspendFunction2 policy;

  /**
   * @param owner 策略所属布局节点
   * @param policy 测量回调
   * @param context 传给父类的字符串
   */
  public ScopedMeasurePolicy(
      LayoutNode owner,
      SuspendFunction2 policy,
      String context) {
    super(context);
    this.owner = owner;
    this.policy = policy;
  }

  @Override
  public final ConnectionState2 measure(
      MeasureScope scope,
      List measurables,
      long constraints) {
    // The state's density values must be updated before the callback runs, so the callback sees
    // the current scope's metrics.
    LayoutNode owner = this.owner;
    LayoutState state = owner.scope;
    state.layoutDirection = scope.getLayoutDirection();
    state.density = scope.getDensity();
    state.fontScale = scope.getFontScale();
    ConnectionState2 result;
    // The lookahead path is taken only when the scope is not itself looking ahead and the root has
    // a lookahead root.
    boolean useLookahead = !scope.isLookingAhead() && owner.root.lookaheadRoot != null;
    if (useLookahead) {
      // The counter is reset before the callback, so the value read afterward counts only what
      // happened during this invocation.
      owner.lookaheadPassCount = 0;
      result = (ConnectionState2) policy.invoke(owner.lookaheadScope, new ConstraintsHolder(constraints));
      int lookaheadPassCount = owner.lookaheadPassCount;
      // The final argument 0 marks the lookahead path, and 1 marks the direct path below.
      return new ModeSwitchingAdapter(result, owner, lookaheadPassCount, result, 0);
    } else {
      // As on the other path, the pass counter is zeroed before invoking the callback and read
      // back afterward.
      owner.passCount = 0;
      result = (ConnectionState2) policy.invoke(state, new ConstraintsHolder(constraints));
      int passCount = owner.passCount;
      return new ModeSwitchingAdapter(result, owner, passCount, result, 1);
    }
  }

}
