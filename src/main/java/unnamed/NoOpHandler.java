/*
 * ScreenCapability whose bindSurface takes a dispatcher and does nothing.
 */
package unnamed;

public final class NoOpHandler extends LayoutNode2 implements ScreenCapability {
   @Override
   public final void bindSurface(ActionDispatcher2 dispatcher) {
   }
}
