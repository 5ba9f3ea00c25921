/*
 * Opens an episode item chosen by index. a receives an Integer index and resolves a MediaItem;
 * when one is found, it passes the item, all captured dependencies and the repository's current
 * key to EpisodeActions.open. Mode 0 resolves through ItemModel.getItem(index, enabled) and passes
 * false to open; mode 1 resolves through ItemSource.getItem(index, model, enabled) and passes
 * true. A null item is skipped without error, and Unit is returned in every case.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ContentLoadAction implements th2 {
   public final int mode;
   public final ItemSource source;
   public final ItemModel model;
   public final boolean enabled;
   public final ContentRepository state;
   public final CancelableSlot scope;
   public final boolean flag;
   public final LoadConfig config;
   public final List items;
   public final ClickAction2 callback;
   public final FlingState provider;
   public final CoroutineScope2 dispatcher;
   public final d94 outputA;
   public final FadeCurve handler;
   public final LoadOptions options;
   public final d94 outputB;
   public final d94 outputC;

   /**
    * Mode-0 constructor; it takes the same types as the mode-1 constructor but with ItemModel
    * first and ItemSource later, so the argument order chooses the mode.
    */
   public ContentLoadAction(ItemModel model, boolean enabled, ContentRepository state, CancelableSlot scope, boolean flag, LoadConfig config, List items, ClickAction2 callback, FlingState provider, CoroutineScope2 dispatcher, d94 outputA, FadeCurve handler, ItemSource source, LoadOptions options, d94 outputB, d94 outputC) {
      this.mode = 0;
      this.model = model;
      this.enabled = enabled;
      this.state = state;
      this.scope = scope;
      this.flag = flag;
      this.config = config;
      this.items = items;
      this.callback = callback;
      this.provider = provider;
      this.dispatcher = dispatcher;
      this.outputA = outputA;
      this.handler = handler;
      this.source = source;
      this.options = options;
      this.outputB = outputB;
      this.outputC = outputC;
   }

   public ContentLoadAction(ItemSource source, ItemModel model, boolean enabled, ContentRepository state, CancelableSlot scope, boolean flag, LoadConfig config, List items, ClickAction2 callback, FlingState provider, CoroutineScope2 dispatcher, d94 outputA, FadeCurve handler, LoadOptions options, d94 outputB, d94 outputC) {
      this.mode = 1;
      this.source = source;
      this.model = model;
      this.enabled = enabled;
      this.state = state;
      this.scope = scope;
      this.flag = flag;
      this.config = config;
      this.items = items;
      this.callback = callback;
      this.provider = provider;
      this.dispatcher = dispatcher;
      this.outputA = outputA;
      this.handler = handler;
      this.options = options;
      this.outputB = outputB;
      this.outputC = outputC;
   }

   @Override
   public final Object a(Object o) {
      int mode = this.mode;
      Unit unit = o57.a;
      boolean enabled = this.enabled;
      switch (mode) {
         case 0: {
            // A non-Integer argument throws ClassCastException, and a null one throws
            // NullPointerException on unboxing.
            int index = (Integer) o;
            ItemModel model = this.model;
            MediaItem item = model.getItem(index, enabled);
            if (item != null) {
               ContentRepository repository = this.state;
               // The current key is read when a runs, so each open sees the repository's key at
               // that moment.
               String key = repository.currentKey;
               EpisodeActions.open(scope, model, flag, config, items, callback, provider, dispatcher, outputA, handler, this.source, options, repository, outputB, outputC, item, false, key);
            }
            return unit;
         }
         default: {
            int index = (Integer) o;
            ItemSource source = this.source;
            ItemModel model = this.model;
            // Mode 1 asks the source, giving it the model and the enabled flag.
            MediaItem item = source.getItem(index, model, enabled);
            if (item != null) {
               ContentRepository repository = this.state;
               String key = repository.currentKey;
               EpisodeActions.open(scope, model, flag, config, items, callback, provider, dispatcher, outputA, handler, source, options, repository, outputB, outputC, item, true, key);
            }
            return unit;
         }
      }
   }
}
