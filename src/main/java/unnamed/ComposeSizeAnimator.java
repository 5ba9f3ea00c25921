/*
 * Keeps a view-backed popup, built by animatorFactory from an anchor view and density, positioned
 * from a Compose node, and reports its size back. On attach (K0) the node starts observing
 * snapshot reads and launches a coroutine with a fresh channel; each p0 pass then sends one signal
 * into that channel. updateSize combines the point from scope with resolveSize(), feeds the result
 * to the animator (creating it on first use), and dispatchResize forwards size changes to callback
 * after converting through density.q. On detach (L0) the animator is dismissed and dropped, so the
 * next update builds a new one from the cached anchorView and density.
 */
package unnamed;

import android.view.View;

public final class ComposeSizeAnimator extends LayoutNode2 implements PlayerEventListener2, BackHandlerCallback, ScreenCapability, bg4 {
   public View anchorView;
   public he1 density;
   public LongPairConsumer animator;
   public GraphLinker2 sizeDelegate;
   /**
    * Size last reported to callback; it stays null until the first dispatch, so that first
    * dispatch always fires.
    */
   public c33 lastSize;
   /**
    * Created in K0 and signalled from p0; before attach it is null and p0 sends nothing.
    */
   public v50 channel;
   public pe0 scope;
   public MagnifierSetup2 callback;
   public ViewAdapterListener animatorFactory;
   /**
    * Snapshot state written only by e0; it starts out null under policy v63.s.
    */
   public final ParcelableMutableState sizeState;
   /**
    * Last value handed to the animator, or the unspecified pattern when updateSize found either
    * input unspecified.
    */
   public long animatedSize;

   public ComposeSizeAnimator(pe0 scope, MagnifierSetup2 callback, ViewAdapterListener animatorFactory) {
      this.scope = scope;
      this.callback = callback;
      this.animatorFactory = animatorFactory;
      v63 policy = v63.s;
      this.sizeState = new ParcelableMutableState(null, policy);
      // Packed "unspecified" value
      this.animatedSize = 9205357640488583168L;
   }

   @Override
   public final void C0(ActionDispatcher2 receiver) {
      receiver.dispatch(MagnifierSupport.a, new MagnifierSetup(this, 1));
   }

   @Override
   public final void K0() {
      this.l0();
      this.channel = BlendModes.f(0, 7, null);
      g11 coroutineScope = this.G0();
      SuspendTask task = new SuspendTask(this, null, 22);
      // UNDISPATCHED runs the task on the current thread up to its first suspension, so it is
      // already running when K0 returns.
      z33.K(coroutineScope, null, j11.UNDISPATCHED, task, 1);
   }

   @Override
   public final void L0() {
      LongPairConsumer current = this.animator;
      if (current != null) {
         ((MagnifierWrapper)current).dismiss();
      }

      // Clearing the reference makes the next updateSize call go through attachAnimator again.
      this.animator = null;
   }

   public final long resolveSize() {
      // The derived delegate is built on the first call and reused on every later one.
      if (this.sizeDelegate == null) {
         this.sizeDelegate = ComposeHelpers2.y(new MagnifierSetup(this, 2));
      }

      GraphLinker2 delegate = this.sizeDelegate;
      if (delegate != null) {
         return ((ElapsedResult)delegate.getValue()).a;
      }

      return 9205357640488583168L;
   }

   public final void attachAnimator() {
      // Any previous animator is dismissed first, so this node shows at most one at a time.
      LongPairConsumer current = this.animator;
      if (current != null) {
         ((MagnifierWrapper)current).dismiss();
      }

      // anchorView and density are resolved once and cached, so later attaches reuse the same view
      // and density.
      View view = this.anchorView;
      if (view == null) {
         view = UiHelpers.getAttachedView(this);
      }

      this.anchorView = view;
      he1 density = this.density;
      if (density == null) {
         density = ComposeHelpers3.R(this).J;
      }

      this.density = density;
      this.animator = this.animatorFactory.createViewHolder(view, density);
      this.dispatchResize();
   }

   public final void updateSize() {
      he1 density = this.density;
      if (density == null) {
         density = ComposeHelpers3.R(this).J;
         this.density = density;
      }

      long sourceCenter = ((ElapsedResult)this.scope.a(density)).a;
      // Each side is masked to drop the top bit of both 32-bit halves before comparing with the
      // unspecified pattern, so either sign of that pattern counts as unspecified.
      if ((sourceCenter & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & this.resolveSize()) != 9205357640488583168L) {
         this.animatedSize = ElapsedResult.e(this.resolveSize(), sourceCenter);
         if (this.animator == null) {
            this.attachAnimator();
         }

         LongPairConsumer current = this.animator;
         if (current != null) {
            current.accept(this.animatedSize, 9205357640488583168L);
         }

         this.dispatchResize();
         return;
      }

      // With either input unspecified, the animator is dismissed but its reference is kept, so a
      // later valid update reuses it without calling attachAnimator.
      this.animatedSize = 9205357640488583168L;
      LongPairConsumer current = this.animator;
      if (current != null) {
         ((MagnifierWrapper)current).dismiss();
      }
   }

   public final void dispatchResize() {
      LongPairConsumer current = this.animator;
      if (current != null) {
         he1 density = this.density;
         // Nothing is dispatched until density is known; attachAnimator and updateSize are what
         // set it.
         if (density != null) {
            MagnifierWrapper wrapper = (MagnifierWrapper)current;
            long size = wrapper.getSize();
            c33 previous = this.lastSize;
            // Notify only when the size changed since the last dispatch
            if (previous == null || size != previous.a) {
               MagnifierSetup2 callback = this.callback;
               long dpSize = density.q(ComposeHelpers3.X(wrapper.getSize()));
               callback.a(new PositionRef(dpSize));
               this.lastSize = new c33(wrapper.getSize());
            }
         }
      }
   }

   @Override
   public final void e0(Invalidator value) {
      this.sizeState.setValue(value);
   }

   @Override
   public final void l0() {
      UiHelpers.observeSnapshotReads(this, new MagnifierSetup(this, 0));
   }

   @Override
   public final void p0(w93 scope) {
      // scope.b() runs first, then the channel gets one signal per pass.
      scope.b();
      t06 pending = this.channel;
      if (pending != null) {
         pending.p(o57.a);
      }
   }
}
