/*
 * A list of HTTP header name/value pairs stored flat in one array, with each name at an even index
 * and its value at the next odd index. get matches names case-insensitively and scans from the
 * end; name and value index by pair number; names, toMultimap and iterator build new views from
 * the array; newBuilder copies the array into a builder. equals and hashCode compare the whole
 * array, so pair order and name case matter there, and toString masks the values of names that
 * HttpUtil.j flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Headers implements Iterable, SerializableMarker {
   public static final Headers EMPTY = new Headers(new String[0]);
   /**
    * The length is expected to be even: size() halves it, so a trailing unpaired entry is never
    * reached by name or value.
    */
   public final String[] namesAndValues;

   public Headers(String[] namesAndValues) {
      this.namesAndValues = namesAndValues;
   }

   public final String get(String name) {
      String[] namesAndValues = this.namesAndValues;
      int index = namesAndValues.length - 2;
      int last = Progressions.p(index, 0, -2);
      // Search from the end so the most recently added value wins
      if (last <= index) {
         // The loop tests name slots only, stepping down by 2, and gives null once the slot equal
         // to last has been checked without a match.
         for (; !name.equalsIgnoreCase(namesAndValues[index]); index -= 2) {
            if (index == last) {
               return null;
            }
         }

         // A value sits directly after its name, so the slot one past the matched name holds the
         // result.
         index++;
         return namesAndValues[index];
      }

      return null;
   }

   public final String name(int index) {
      // A null at slot index*2 is reported as an out-of-range pair index, not returned.
      String name = (String)CollectionUtils.c1(index * 2, this.namesAndValues);
      if (name == null) {
         throw new IndexOutOfBoundsException("name[" + index + "]");
      }
      return name;
   }

   public final Set names() {
      // The case-insensitive order merges names that differ only in case, so "Accept" and "accept"
      // appear only once in the result.
      TreeSet result = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
      int size = this.size();
      for (int index = 0; index < size; index++) {
         result.add(this.name(index));
      }

      Set names = Collections.unmodifiableSet(result);
      return names;
   }

   public final HeadersBuilder newBuilder() {
      // The builder receives every name and value in the same flat order, so building from it
      // reproduces this list.
      HeadersBuilder builder = new HeadersBuilder(1, (byte)0);
      ArrayList builderValues = builder.b;
      String[] namesAndValues = this.namesAndValues;
      List list = Arrays.asList(namesAndValues);
      builderValues.addAll(list);
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Headers) {
         String[] otherValues = ((Headers)other).namesAndValues;
         // The comparison is element by element and case-sensitive, so header lists that differ
         // only in name case or pair order are unequal.
         if (Arrays.equals(this.namesAndValues, otherValues)) {
            return true;
         }
      }
      return false;
   }

   public final TreeMap toMultimap() {
      TreeMap result = new TreeMap<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
      int size = this.size();
      for (int index = 0; index < size; index++) {
         String name = this.name(index);
         Locale locale = Locale.US;
         // Keys are lower-cased with Locale.US, so "Content-Type" and "content-type" share one
         // list, which collects their values in array order.
         String lowerName = name.toLowerCase(locale);
         List values = (List)result.get(lowerName);
         if (values == null) {
            values = new ArrayList<>(2);
            result.put(lowerName, values);
         }
         values.add(this.value(index));
      }

      return result;
   }

   public final String value(int index) {
      String value = (String)CollectionUtils.c1(index * 2 + 1, this.namesAndValues);
      if (value == null) {
         throw new IndexOutOfBoundsException("value[" + index + "]");
      }
      return value;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.namesAndValues);
   }

   @Override
   public final Iterator iterator() {
      int size = this.size();
      // The pairs are copied up front, so the iterator walks a fixed array of name/value pairs.
      Pair2[] pairs = new Pair2[size];

      for (int index = 0; index < size; index++) {
         String name = this.name(index);
         String value = this.value(index);
         pairs[index] = new Pair2(name, value);
      }

      return new IndexIterator(pairs);
   }

   public final int size() {
      return this.namesAndValues.length / 2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int size = this.size();

      for (int index = 0; index < size; index++) {
         String name = this.name(index);
         String value = this.value(index);
         builder.append(name);
         builder.append(": ");
         // Sensitive header values are masked
         if (HttpUtil.j(name)) {
            // Only the text produced here is masked; namesAndValues itself is unchanged.
            value = "\u2588\u2588";
         }

         builder.append(value);
         builder.append("\n");
      }

      return builder.toString();
   }
}
