/*
 * Immutable value for one home-screen section, holding its items, a loading flag, an optional
 * error and a map of sources. Construction, copy, equality and hashing all cover the same five
 * fields. The defaults-mask constructor and copy let callers leave arguments out by setting bits.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRow {
   public final HomeSection section;
   public final List items;
   public final boolean loading;
   public final ErrorDetails error;
   public final Map sources;

   /**
    * section, items and sources must be non-null, because getClass() on null throws
    * NullPointerException; error may be null.
    */
   public HomeRow(HomeSection section, List items, boolean loading, ErrorDetails error, Map sources) {
      section.getClass();
      items.getClass();
      sources.getClass();
      this.section = section;
      this.items = items;
      this.loading = loading;
      this.error = error;
      this.sources = sources;
   }

   /**
    * Bit 2 replaces items with oy1.k, bit 4 forces loading to true, bit 8 sets error to null, and
    * bit 16 replaces sources with py1.k. Bit 1 is not read, so section is always the argument. For
    * example, defaults=24 keeps items and loading as given, clears error and uses py1.k.
    */
   public HomeRow(HomeSection section, List items, boolean loading, ErrorDetails error, LinkedHashMap sources, int defaults) {
      this(section, (defaults & 2) != 0 ? oy1.k : items, (defaults & 4) != 0 ? true : loading, (defaults & 8) != 0 ? null : error, (defaults & 16) != 0 ? py1.k : sources);
   }

   public static HomeRow copy(HomeRow row, HomeSection section, List items, boolean loading, ErrorDetails error, int defaults) {
      // In copy a set bit keeps the row's own field instead of the argument. For example,
      // defaults=6 keeps items and loading and takes section and error from the arguments. sources
      // is always taken from row.
      HomeSection newSection = (defaults & 1) != 0 ? row.section : section;
      List newItems = (defaults & 2) != 0 ? row.items : items;
      boolean newLoading = (defaults & 4) != 0 ? row.loading : loading;
      ErrorDetails newError = (defaults & 8) != 0 ? row.error : error;
      Map sources = row.sources;
      newSection.getClass();
      newItems.getClass();
      sources.getClass();
      return new HomeRow(newSection, newItems, newLoading, newError, sources);
   }

   @Override
   public String toString() {
      return "HomeRow(section=" + this.section + ", items=" + this.items + ", loading=" + this.loading + ", error=" + this.error + ", sources=" + this.sources + ")";
   }

   @Override
   public int hashCode() {
      // Each field is folded in with multiplier 31, and a null error contributes 0, so rows that
      // equals treats as equal hash the same.
      int result = this.section.hashCode() * 31;
      result = Utils.hashCombineBoolean(Utils.hashCombineList(this.items, result, 31), 31, this.loading);
      ErrorDetails error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      return this.sources.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HomeRow)) {
         return false;
      }
      HomeRow row = (HomeRow)other;
      if (!z33.s(this.section, row.section)) {
         return false;
      }
      if (!z33.s(this.items, row.items)) {
         return false;
      }
      if (this.loading != row.loading) {
         return false;
      }
      if (!z33.s(this.error, row.error)) {
         return false;
      }
      return z33.s(this.sources, row.sources);
   }
}
