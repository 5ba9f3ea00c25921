package unnamed;

import kotlinx.serialization.json.JsonObject;

@Sourced
public final class Widget implements WidgetBase {
   public static final WidgetCompanion Companion = new WidgetCompanion();
   public final String componentId;
   public final String dataSourceId;
   public final JsonObject params;
   public final CacheEntry config;
   /**
    * Only the fourth field has a child serializer, created lazily in publication mode; the first
    * three entries are null.
    */
   public static final ChildSerializer[] childSerializers = new ChildSerializer[]{null, null, null, FlowRunner.lazy(LazyMode.PUBLICATION, new IndexedLambda(21))};

   // seen is the bit mask of the fields present in the serialized form
   public Widget(int seen, String componentId, String dataSourceId, JsonObject params, CacheEntry config) {
      // Bits 1 and 2 (componentId and dataSourceId) are required. For example, seen 5 lacks bit 2
      // and goes to the missing-field error. If that helper returned, the throw null would still
      // end construction with NullPointerException.
      if (3 != (seen & 3)) {
         AppUtils2.throwMissingBitsSingle(seen, 3, WidgetSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.componentId = componentId;
         this.dataSourceId = dataSourceId;
         // Bit 4 marks params as present. Without it, params become an empty JsonObject, so seen 3
         // yields empty params.
         if ((seen & 4) == 0) {
            this.params = new JsonObject(EmptyMap.INSTANCE);
         } else {
            this.params = params;
         }

         // Without bit 8, the default config is keyed by componentId, the same as the other
         // constructor.
         if ((seen & 8) == 0) {
            this.config = new CacheEntryImpl(componentId, null);
         } else {
            this.config = config;
         }
      }
   }

   /**
    * componentId and params are null-checked through getClass, but dataSourceId is stored as
    * given.
    */
   public Widget(JsonObject params, String componentId, String dataSourceId) {
      componentId.getClass();
      params.getClass();
      this.componentId = componentId;
      this.dataSourceId = dataSourceId;
      this.params = params;
      this.config = new CacheEntryImpl(componentId, null);
   }

   @Override
   public final CacheEntry getConfig() {
      return this.config;
   }

   /**
    * config is not compared, so equality rests only on the two ids and params.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Widget)) {
         return false;
      } else {
         Widget that = (Widget)other;
         if (!StringUtils3.nullSafeEquals(this.componentId, that.componentId)) {
            return false;
         } else if (!StringUtils3.nullSafeEquals(this.dataSourceId, that.dataSourceId)) {
            return false;
         } else {
            return StringUtils3.nullSafeEquals(this.params, that.params);
         }
      }
   }

   /**
    * Multiplies by 31 and folds in dataSourceId, then adds the hash of the params content,
    * matching the fields used by equals.
    */
   @Override
   public final int hashCode() {
      int result = this.componentId.hashCode() * 31;
      result = Concat.hashCombineString(this.dataSourceId, result, 31);
      return this.params.content.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = Formatter.buildPrefix("Widget(componentId=", this.componentId, ", dataSourceId=", this.dataSourceId, ", params=");
      sb.append(this.params);
      sb.append(")");
      return sb.toString();
   }
}
