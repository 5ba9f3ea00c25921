/*
 * Runs a danmaku engine over a DanmakuContext built from the given canvas and default settings.
 * The timer, message handler and Choreographer frame callback are created lazily. Playback is
 * versioned: each play/pause toggle increments timeVersion, and isValidTime accepts only the
 * current version, so work posted under an older version is refused. start resets the timeline and
 * posts a one-time task. seekTo clamps the position, resets the timeline and clears render caches.
 * updateDisplaySize derives a scale from screen density and pushes the new size and rolling
 * duration into the displayer and config.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;

import java.lang.ref.WeakReference;
import java.util.concurrent.Semaphore;

public final class DanmakuController {
   public final DanmakuContext context;
   /**
    * Each delegate is built on first getValue. setPlaying checks isInitialized on the handler
    * delegate, so toggling playback never creates the handler by itself.
    */
   public final LazyValue timer$delegate;
   public final LazyValue handler$delegate;
   public final LazyValue frameCallback$delegate;
   public float scale;
   /**
    * displayWidth and displayHeight start at 0, so the first updateFactor call with a real size
    * passes its change check.
    */
   public int displayWidth;
   public int displayHeight;
   /**
    * These flags are volatile so that frame callbacks and handler tasks see the latest value
    * without locking.
    */
   public volatile boolean prepared;
   public volatile boolean released;
   public WeakReference viewRef;
   /**
    * Stays null until assigned from outside, and updateFactor does nothing while it is null.
    */
   public DanmakuState config;
   /**
    * Starts with zero permits. Pausing releases one only when none is available, so pausing adds
    * at most one permit.
    */
   public final Semaphore pauseLock;
   public volatile long timeVersion;
   public volatile boolean playing;

   public DanmakuController(TextOutlineShape canvas) {
      DanmakuState config = DanmakuContext.SETTINGS_FACTORY.create();
      this.context = new DanmakuContext(canvas, config);
      IndexedFactory timerFactory = new IndexedFactory(17);
      this.timer$delegate = new LazyValue(timerFactory);
      ControllerLazyInit handlerInit = new ControllerLazyInit(this, 1);
      this.handler$delegate = new LazyValue(handlerInit);
      ControllerLazyInit frameCallbackInit = new ControllerLazyInit(this, 2);
      this.frameCallback$delegate = new LazyValue(frameCallbackInit);
      this.scale = 1.0F;
      this.pauseLock = new Semaphore(0);
      this.playing = true;
   }

   public static void start(DanmakuController controller) {
      DanmakuContext context = controller.context;
      // The timeline is reset to 0 and marked inactive on every call. The prepared flag lets the
      // teardown task be posted only the first time.
      TimelineController2.reset(context.timeline, 0L, 3);
      context.timeline.active = false;
      if (!controller.prepared) {
         controller.prepared = true;
         controller.getHandler().post(new TeardownTask(controller, 1));
      }
   }

   /**
    * A frame is valid only while prepared, not released and playing, and only if it carries the
    * current version. After a toggle increments timeVersion, tasks that captured the old number
    * get false.
    */
   public final boolean isValidTime(long version) {
      return this.prepared && !this.released && this.playing && version == this.timeVersion;
   }

   public final MessageHandler getHandler() {
      return (MessageHandler) this.handler$delegate.getValue();
   }

   public final void updateDisplaySize(int width, int height) {
      DanmakuDisplayer displayer = this.context.renderState.displayer;
      // For example, a density of 2.6 gives 1 / 2.0 = 0.5.
      float targetScale = 1.0F / (displayer.getDensity() - 0.6F);
      // Runs before the size comparison. updateFactor has its own change check, so the rolling
      // duration can update even when the displayer size is unchanged.
      this.updateFactor(targetScale, width, height, false);
      if (displayer.getWidth() != width || displayer.getHeight() != height) {
         Log.d("DanmakuEngine", HelperFunctions.concat("notifyDisplayerSizeChanged(", width, ", ", height, ")"));
         displayer.setWidth(width);
         displayer.setHeight(height);
         this.getHandler().obtainMessage(2201)
            .sendToTarget();
      }

   }

   public final void postFrame() {
      // Because this passes the current version, the check comes down to prepared, not released
      // and playing.
      if (this.isValidTime(this.timeVersion)) {
         Choreographer.getInstance().postFrameCallback((DanmakuFrameCallback) this.frameCallback$delegate.getValue());
      }
   }

   public final void seekTo(long seekPosition) {
      Log.d("DanmakuEngine", "[Player] SeekTo(" + seekPosition + ")");
      LayoutSystem engine = (LayoutSystem) this.context.components.find(LayoutSystem.class);
      DanmakuState state;
      if (engine != null) {
         state = engine.state;
      } else {
         state = null;
      }
      if (state != null) {
         // The seek generation of the layout system's state is incremented while holding that
         // state's monitor. The step is skipped when no LayoutSystem is registered.
         synchronized (state) {
            state.seekGeneration++;
            DanmakuState current = state;
         }
      }

      DanmakuContext context = this.context;
      // Negative seek positions become 0. Measure, layout and cache are then all invalidated, so
      // nothing drawn for the old position is reused.
      long position = Math.max(seekPosition, 0L);
      TimelineController2.reset(context.timeline, position, 2);
      context.renderState.cache.invalidateMeasure();
      context.renderState.cache.invalidateLayout();
      context.renderState.cache.invalidateCache();
   }

   public final void setPlaying(boolean playing) {
      // Does nothing once released, or when the requested state equals the current one, so
      // timeVersion changes only on a real toggle.
      if (!this.released && this.playing != playing) {
         this.playing = playing;
         this.timeVersion += 1L;
         // The incremented version is captured here and handed to FrameInvalidator, tying that
         // task to this toggle.
         long version = this.timeVersion;
         if (!playing) {
            Semaphore pauseLock = this.pauseLock;
            if (pauseLock.availablePermits() == 0) {
               pauseLock.release();
            }
         }

         if (this.handler$delegate.isInitialized()) {
            this.getHandler().post(new FrameInvalidator(this, version));
         }
      }

   }

   public final void updateFactor(float targetScale, int width, int height, boolean force) {
      DanmakuState config = this.config;
      // Returns early when config is null, or when width, height and scale are all unchanged and
      // force is false.
      if (config == null || this.displayWidth == width && this.displayHeight == height && this.scale == targetScale && !force) {
         return;
      }
      // Rolling duration grows with the display width
      long duration = (long) (width * targetScale / 682.0F * 3800.0F);
      // Config caches are invalidated only when the duration actually differs. The stored size and
      // scale are updated either way.
      if (config.getRollingDuration() != duration) {
         config.rollingDuration = duration;
         config.invalidateLayout();
         config.invalidateCache();
         config.invalidateMeasure();
      }

      Log.d("XanaDanmaku", "[Factor] update rolling duration to " + duration);
      this.displayWidth = width;
      this.displayHeight = height;
      this.scale = targetScale;
   }

}
