/*
 * Immutable search state holding a query, an optional source filter, per-source results keyed by
 * source id, three optional strings and a pending flag. hasSelection answers true for a non-null
 * query that is pending or has a loading result. buildGroups turns the results of each matching
 * source into DanmakuGroup lists. New states come from copy, which keeps any field whose mask bit
 * is set; equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DanmakuSearchState {

   public final String query;
   public final String sourceId;
   /**
    * Maps a DanmakuSource id to its DanmakuSourceResult; hasSelection and buildGroups both read
    * it.
    */
   public final Map results;
   public final String openTitle;
   public final String selecting;
   public final String empty;
   public final boolean pending;


   /**
    * Mask bit 1 turns query into null and bit 2 turns sourceId into null. results starts as the
    * empty map, the three strings as null and pending as true, so mask 3 yields a pending state
    * with no query and no filter.
    */
   public DanmakuSearchState(String query, int mask, String sourceId) {
      this((mask & 1) != 0 ? null : query, (mask & 2) != 0 ? null : sourceId, EmptyMaps.INSTANCE, null, null, null, true);
   }

   public DanmakuSearchState(String query, String sourceId, Map results, String openTitle, String selecting, String empty, boolean pending) {
      this.query = query;
      this.sourceId = sourceId;
      this.results = results;
      this.openTitle = openTitle;
      this.selecting = selecting;
      this.empty = empty;
      this.pending = pending;
   }

   /**
    * Each set mask bit keeps the old field instead of the argument: 2 sourceId, 4 results, 8
    * openTitle, 0x10 selecting, 0x20 empty, 0x40 pending. query is always kept, and pending
    * becomes false unless 0x40 is set. For example, mask 0x7E copies every field unchanged, while
    * 0x3E keeps all fields but clears pending.
    */
   public static DanmakuSearchState copy(DanmakuSearchState state, String sourceId, Map results, String openTitle, String selecting, String empty, int mask) {
      String query = state.query;
      String newSourceId = (mask & 2) != 0 ? state.sourceId : sourceId;
      Map newResults = (mask & 4) != 0 ? state.results : results;
      String newOpenTitle = (mask & 8) != 0 ? state.openTitle : openTitle;
      String newSelecting = (mask & 0x10) != 0 ? state.selecting : selecting;
      String newEmpty = (mask & 0x20) != 0 ? state.empty : empty;
      boolean newPending = (mask & 0x40) != 0 ? state.pending : false;
      // Throws NullPointerException when the chosen results map is null, so a copy never holds a
      // null map.
      newResults.getClass();
      return new DanmakuSearchState(query, newSourceId, newResults, newOpenTitle, newSelecting, newEmpty, newPending);
   }

   /**
    * Returns false for a null query and true when pending; otherwise it returns true only if some
    * result is loading. For example, query "x", pending false and results {a: not loading, b:
    * loading} give true, while an empty map gives false.
    */
   public final boolean hasSelection() {
      if (query != null) {
         if (!pending) {
            Iterable values = (Iterable)results.values();
            // Shortcut for an empty collection; the loop below would also return false.
            if (values instanceof Collection && ((Collection)values).isEmpty()) {
               return false;
            }

            Iterator iterator = values.iterator();
            // Advances until it finds a result with loading set, which leaves the loop and reaches
            // return true; running out of results returns false.
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!((DanmakuSourceResult)iterator.next()).loading);
         }

         return true;
      }

      return false;
   }

   /**
    * Keeps, in list order, the sources whose id equals sourceId, or every source when sourceId is
    * null; each kept source then appends its groups in turn.
    */
   public final ArrayList buildGroups(List sources) {
      sources.getClass();
      ArrayList matching = new ArrayList();
      Iterator iterator = sources.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         DanmakuSource source = (DanmakuSource)item;
         String sourceId = this.sourceId;
         if (sourceId != null && !StringUtils3.nullSafeEquals(source.id, sourceId)) {
            continue;
         }

         matching.add(item);
      }

      ArrayList groups = new ArrayList();
      int size = matching.size();
      int i = 0;

      while (i < size) {
         Object item = matching.get(i);
         i++;
         DanmakuSource source = (DanmakuSource)item;
         DanmakuSourceResult result = (DanmakuSourceResult)results.get(source.id);
         Iterable episodes;
         if (result != null) {
            episodes = result.episodes;
         } else {
            episodes = null;
         }

         // A source with no result or a null episodes list contributes no groups.
         if (episodes == null) {
            episodes = EmptyList.INSTANCE;
         }

         // group episodes by source, anime id and anime title, keeping first-seen order
         LinkedHashMap byAnime = new LinkedHashMap();
         for (Object element : episodes) {
            DanmakuEpisode episode = (DanmakuEpisode)element;
            // The key uses the episode's own sourceId, not source.id. Episodes (s,1,A), (s,2,B),
            // (s,1,A) give group "s:1:A" with the first and third and group "s:2:B" with the
            // second.
            String key = episode.sourceId + ":" + episode.animeId + ":" + episode.animeTitle;
            Object bucket = byAnime.get(key);
            if (bucket == null) {
               bucket = new ArrayList();
               byAnime.put(key, bucket);
            }

            ((List)bucket).add(element);
         }

         ArrayList sourceGroups = new ArrayList(byAnime.size());
         for (Map.Entry entry : (Set<Map.Entry>)byAnime.entrySet()) {
            String key = (String)entry.getKey();
            List value = (List)entry.getValue();
            sourceGroups.add(new DanmakuGroup(key, source, value));
         }

         ListUtils.appendAll(groups, sourceGroups);
      }

      return groups;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DanmakuSearchState)) {
         return false;
      } else {
         DanmakuSearchState state = (DanmakuSearchState)other;
         if (!StringUtils3.nullSafeEquals(query, state.query)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(sourceId, state.sourceId)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(results, state.results)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(openTitle, state.openTitle)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(selecting, state.selecting)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(empty, state.empty)) {
            return false;
         } else {
            return pending == state.pending;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31, counting null strings as 0.
      int hash = (query == null ? 0 : query.hashCode()) * 31;
      hash = (hash + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
      hash = StringBuilders.hashWith(results, hash, 31);
      hash = (hash + (openTitle == null ? 0 : openTitle.hashCode())) * 31;
      hash = (hash + (selecting == null ? 0 : selecting.hashCode())) * 31;
      hash = (hash + (empty != null ? empty.hashCode() : 0)) * 31;
      return Boolean.hashCode(pending) + hash;
   }

   @Override
   public final String toString() {
      // Produces DanmakuSearch(query=..., sourceId=..., results=..., openTitle=..., selecting=...,
      // empty=..., pending=...) with the fields in declaration order.
      StringBuilder builder = StringBuilders2.buildPrefix("DanmakuSearch(query=", query, ", sourceId=", sourceId, ", results=");
      builder.append(results);
      builder.append(", openTitle=");
      builder.append(openTitle);
      builder.append(", selecting=");
      StringBuilders2.appendFields(builder, selecting, ", empty=", empty, ", pending=");
      return StringBuilders.appendBooleanAndClose(")", builder, pending);
   }
}
