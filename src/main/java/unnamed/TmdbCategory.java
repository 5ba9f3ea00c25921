/*
 * Serializable TMDB category with a required category string, an optional string-to-string
 * parameters map and optional extras that are exposed as its source. Missing optional fields fall
 * back to empty defaults. Equality, hashing and text form use only category and parameters.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Map;
import kotlin.LazyThreadSafetyMode;

@Sourced
public final class TmdbCategory implements SourceBacked {
   public static final TmdbCategoryCompanion Companion = new TmdbCategoryCompanion();
   public static final Lazy[] childSerializers;
   public final String category;
   public final Map parameters;
   public final CacheEntry extras;

   static {
      LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
      // Slot 0 has no lazy serializer; slot 1 builds a String-to-String map serializer and slot 2
      // the CacheEntry serializer, each on first use.
      childSerializers = new Lazy[]{null, FloatFormatter.lazy(mode, () -> kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE)), FloatFormatter.lazy(mode, () -> CacheEntry.Companion.serializer())};
   }

   /**
    * Bit 1 of seenMask is required for category; a clear bit 2 gives an empty parameters map, and
    * a clear bit 4 gives EmptyCacheEntry as extras.
    */
   public TmdbCategory(int seenMask, String category, Map parameters, CacheEntry extras) {
      if (1 != (seenMask & 1)) {
         AppUtils2.throwMissingBitsSingle(seenMask, 1, TmdbCategorySerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.category = category;
         if ((seenMask & 2) == 0) {
            this.parameters = EmptyMaps.INSTANCE;
         } else {
            this.parameters = parameters;
         }

         if ((seenMask & 4) == 0) {
            this.extras = EmptyCacheEntry.INSTANCE;
         } else {
            this.extras = extras;
         }

      }
   }

   @Override
   public final CacheEntry getSource() {
      return this.extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TmdbCategory)) {
         return false;
      } else {
         TmdbCategory that = (TmdbCategory)other;
         if (!MediaDetailsKt.nullSafeEquals(this.category, that.category)) {
            return false;
         } else {
            return MediaDetailsKt.nullSafeEquals(this.parameters, that.parameters);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is category's hash times 31 plus the parameters hash, which is consistent with equals
      // because extras is left out of both.
      return this.parameters.hashCode() + this.category.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "TmdbCategory(category=" + this.category + ", parameters=" + this.parameters + ")";
   }

   /**
    * Direct constructor that always starts with empty extras.
    */
   public TmdbCategory(String category, Map parameters) {
      this.category = category;
      this.parameters = parameters;
      this.extras = EmptyCacheEntry.INSTANCE;
   }
}
