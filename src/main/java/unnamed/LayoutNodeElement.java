/*
 * Modifier element that holds four references and applies them to an AttachableNode. getState
 * creates a new node from them, and setState moves an existing node over to this element's values.
 */
package unnamed;

final class LayoutNodeElement extends ElementNode {
   public final InfoState info;
   public final RequestRunner key;
   public final MediaContentParser node;
   public final PinState pin;

   public LayoutNodeElement(MediaContentParser node, RequestRunner key, PinState pin, InfoState info) {
      this.node = node;
      this.key = key;
      this.pin = pin;
      this.info = info;
   }

   /**
    * Equality uses object identity for all four fields, not their equals methods.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LayoutNodeElement)) {
         return false;
      } else {
         LayoutNodeElement element = (LayoutNodeElement) other;
         if (this.node != element.node) {
            return false;
         } else if (this.key != element.key) {
            return false;
         } else if (this.pin != element.pin) {
            return false;
         } else {
            return this.info == element.info;
         }
      }
   }

   @Override
   public final LayoutNode2 getState() {
      return new AttachableNode(this.node, this.key, this.pin, this.info);
   }

   @Override
   public final int hashCode() {
      // Combines the four hash codes with the usual factor of 31. A null field makes this throw.
      return ((this.node.hashCode() * 31 + this.key.hashCode()) * 31 + this.pin.hashCode()) * 31 + this.info.hashCode();
   }

   @Override
   public final void setState(LayoutNode2 state) {
      // The node's old delegate has its primary back-link cleared before the new one is linked
      // both ways, so only one delegate points at this node.
      AttachableNode attachableNode = (AttachableNode) state;
      attachableNode.delegateNode.primary = null;
      MediaContentParser node = this.node;
      attachableNode.delegateNode = node;
      node.primary = attachableNode;
      // The delegate's attach state is copied from the node's isAttached flag.
      node.secondary = attachableNode.isAttached ? AttachState.Attached : AttachState.Detached;
      attachableNode.densityProvider = this.key;
      attachableNode.pinState = this.pin;
      attachableNode.infoState = this.info;
   }
}
