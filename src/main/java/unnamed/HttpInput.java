/*
 * An immutable description of an HTTP request: method, path, headers and raw body bytes. It has
 * two exact-match predicates for specific POST routes, and its equality and hashing use the body's
 * contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class HttpInput {
   public final String method;
   public final String path;
   public final Map headers;
   public final byte[] body;

   public HttpInput(String method, String path, Map headers, byte[] body) {
      // Rejects a null method with a NullPointerException before any field is set.
      method.getClass();
      this.method = method;
      this.path = path;
      this.headers = headers;
      this.body = body;
   }

   public final boolean isBackupRestore() {
      // The method must be exactly "POST", case-sensitive, and the path must match exactly; a null
      // path throws here.
      return MediaDetailsKt.nullSafeEquals(this.method, "POST") && this.path.equals("/api/v1/backups/restore");
   }

   public final boolean isSubtitleFontUpload() {
      return MediaDetailsKt.nullSafeEquals(this.method, "POST") && this.path.equals("/api/v1/subtitle-fonts");
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HttpInput) {
            HttpInput that = (HttpInput)other;
            // Arrays.equals compares bytes, so two inputs with separately allocated but identical
            // bodies are equal.
            if (MediaDetailsKt.nullSafeEquals(this.method, that.method) && this.path.equals(that.path) && this.headers.equals(that.headers) && Arrays.equals(this.body, that.body)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds method, path and headers through the helpers, then adds the content hash of the
      // body, matching the content-based equals.
      return Arrays.hashCode(this.body) + StringBuilders.hashCombineMap(this.headers, Utils.hashCombineString(this.path, this.method.hashCode() * 31, 31), 31);
   }

   @Override
   public String toString() {
      // Arrays.toString prints the bytes as signed numbers, for example "[1, -2]", or "null" for a
      // missing body.
      String body = Arrays.toString(this.body);
      return StringBuilders2.startFields("HttpInput(method=", this.method, ", path=", this.path, ", headers=").toString()
         + this.headers
         + ", body="
         + body
         + ")";
   }
}
