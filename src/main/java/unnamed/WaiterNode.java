package unnamed;

public final class WaiterNode {
   /**
    * Shared sentinel created through the int constructor, so it records no thread.
    */
   public static final WaiterNode NONE = new WaiterNode(0);
   public volatile Thread owner;
   public volatile WaiterNode next;

   public WaiterNode() {
      FutureBase.atomicHelper.putThread(this, Thread.currentThread());
   }

   // Creates a node without recording any thread.
   public WaiterNode(int i) {
   }
}
