/*
 * Runs one selection step for an episode list each time the coroutine resumes. q decides which
 * episode to show, preferring the pending key and then the fallback id when indexing contains
 * them. It resets the group pager when its page is out of range. When the focused route carries
 * this screen's prefix, q can hand the episode and all captured state to PlayerUiUtils.openItem. l
 * and o copy the captured values into a fresh instance for each run, and every exit of q returns
 * Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class ItemSelectionCoroutine extends sj6 implements hi2 {
   public final boolean $autoAdvance;
   public final rh2 $cancelSignal;
   public final EpisodeScrollState $pendingItem;
   public final String $fallbackId;
   public final List $items;
   public final EpisodeGroups $indexing;
   public final GroupSelection $navState;
   public final FocusRegistry $sourceRoute;
   public final String $routePrefix;
   public final boolean $rangeRoute;
   public final ScrollJob $player;
   public final EpisodeListState $target;
   public final List $audioStreams;
   public final SnapBehavior $subtitlesConfig;
   public final CoroutineScope2 $scope;
   public final androidx.compose.runtime.State $error;
   public final Scheduler $navigator;
   public final androidx.compose.runtime.State $selectionState;
   public final androidx.compose.runtime.State $detailState;

   public ItemSelectionCoroutine(boolean autoAdvance, rh2 cancelSignal, EpisodeScrollState pendingItem, String fallbackId,
         List items, EpisodeGroups indexing, GroupSelection navState, FocusRegistry sourceRoute, String routePrefix,
         boolean rangeRoute, ScrollJob player, EpisodeListState target, List audioStreams, SnapBehavior subtitlesConfig, CoroutineScope2 scope,
         androidx.compose.runtime.State error, Scheduler navigator, androidx.compose.runtime.State selectionState, androidx.compose.runtime.State detailState, nz0 continuation) {
      super(2, continuation);
      this.$autoAdvance = autoAdvance;
      this.$cancelSignal = cancelSignal;
      this.$pendingItem = pendingItem;
      this.$fallbackId = fallbackId;
      this.$items = items;
      this.$indexing = indexing;
      this.$navState = navState;
      this.$sourceRoute = sourceRoute;
      this.$routePrefix = routePrefix;
      this.$rangeRoute = rangeRoute;
      this.$player = player;
      this.$target = target;
      this.$audioStreams = audioStreams;
      this.$subtitlesConfig = subtitlesConfig;
      this.$scope = scope;
      this.$error = error;
      this.$navigator = navigator;
      this.$selectionState = selectionState;
      this.$detailState = detailState;
   }

   /**
    * Starts a run: o builds a new instance bound to the given continuation, and q runs on it at
    * once with Unit. The scope argument reaches o only as its value parameter, which o ignores.
    */
   @Override
   public final Object l(Object scope, Object continuation) {
      g11 coroutineScope = (g11) scope;
      ItemSelectionCoroutine coroutine = (ItemSelectionCoroutine) o((nz0) continuation, coroutineScope);
      Unit unit = o57.a;
      coroutine.q(unit);
      return unit;
   }

   /**
    * Copies every captured value unchanged into a new instance tied to continuation.
    */
   @Override
   public final nz0 o(nz0 continuation, Object value) {
      androidx.compose.runtime.State selectionState = this.$selectionState;
      androidx.compose.runtime.State detailState = this.$detailState;
      return new ItemSelectionCoroutine(this.$autoAdvance, this.$cancelSignal, this.$pendingItem, this.$fallbackId,
            this.$items, this.$indexing, this.$navState, this.$sourceRoute, this.$routePrefix, this.$rangeRoute,
            this.$player, this.$target, this.$audioStreams, this.$subtitlesConfig, this.$scope, this.$error,
            this.$navigator, selectionState, detailState, continuation);
   }

   @Override
   public final Object q(Object result) {
      EpisodeGroups indexing = this.$indexing;
      Collection keys = indexing.groups;
      j75.y(result);
      Unit unit = o57.a;
      // Nothing happens unless auto-advance is on and $cancelSignal.b() returns false.
      if (this.$autoAdvance && !(Boolean) this.$cancelSignal.b()) {
         EpisodeScrollState pendingItem = this.$pendingItem;
         // prefer the pending item, then the fallback, when the index knows it
         String candidate = pendingItem.selectedKey;
         String selectedId = null;
         if (candidate != null && indexing.indexOf(candidate, false) >= 0) {
            selectedId = candidate;
         } else {
            candidate = this.$fallbackId;
            if (candidate != null && indexing.indexOf(candidate, false) >= 0) {
               selectedId = candidate;
            }
         }

         Episode routeSelection;
         // An id found by the search is looked up again, by its position in indexing.items,
         // through il0.b1. When that gives null, or when no id was found, the selection comes from
         // il0.a1 over $items and may still be null.
         if (selectedId != null) {
            List indexedItems = indexing.items;
            routeSelection = (Episode) il0.b1(indexing.indexOf(selectedId, false), indexedItems);
            if (routeSelection == null) {
               routeSelection = (Episode) il0.a1(this.$items);
            }
         } else {
            routeSelection = (Episode) il0.a1(this.$items);
         }

         int size = keys.size();
         GroupSelection navState = this.$navState;
         int navCounter = navState.pager.currentPage();
         // A page outside 0 to size-1 is replaced. With 3 groups, page 3 or page -1 selects the
         // group that holds selectedId, or group 0 when no id was chosen.
         if (navCounter < 0 || navCounter >= size) {
            navState.select(selectedId != null ? indexing.groupIndexOf(selectedId) : 0);
         }

         // A null focused key ends the step with nothing opened. Only a route that tf6.N accepts
         // against the prefix followed by a colon goes further.
         String route = this.$sourceRoute.focusedKey;
         if (route != null) {
            String prefix = this.$routePrefix;
            boolean routeApplied = tf6.N(route, prefix.concat(":"), false);
            if (routeApplied) {
               boolean hasRange = true;
               if (this.$rangeRoute) {
                  Number rangeIndex = tf6.P(mf6.k0(prefix.concat(":range:"), route));
                  if (rangeIndex == null) {
                     return unit;
                  }

                  navCounter = rangeIndex.intValue();
                  hasRange = !(0 <= navCounter && navCounter < keys.size());
               }

               if (!hasRange) {
                  return unit;
               }

               // openItem is skipped when no episode was resolved. Otherwise it receives the
               // shared state, then the resolved episode, true and the focused route.
               if (routeSelection != null) {
                  PlayerUiUtils.openItem(this.$player, indexing, this.$rangeRoute, this.$target, this.$audioStreams,
                        this.$cancelSignal, this.$subtitlesConfig, this.$scope, this.$error, this.$navigator,
                        this.$navState, pendingItem, this.$sourceRoute, this.$selectionState, this.$detailState,
                        routeSelection, true, route);
               }
            }
         }
      }

      return unit;
   }
}
