/*
 * Serializable genre value with a required name and an optional id, with equality, hashing and
 * text form built from those two fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class Genre {
    public static final GenreCompanion Companion = new GenreCompanion();
    public final String id;
    public final String name;

    /**
     * Deserializing constructor: bit 1 of seenMask must be set for name, or a missing-field
     * exception is thrown; bit 2 clear leaves id null.
     */
    public Genre(String name, int seenMask, String id) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GenreSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is only there to end the branch.
            throw null;
        } else {
            this.name = name;
            if ((seenMask & 2) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Genre)) {
         return false;
      } else {
         Genre that = (Genre)other;
         if (!MediaDetailsKt.nullSafeEquals(this.name, that.name)) {
            return false;
         } else {
            return MediaDetailsKt.nullSafeEquals(this.id, that.id);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes name's hash times 31 plus id's hash, or plus 0 when id is null; name must not be
      // null here.
      int result = this.name.hashCode() * 31;
      String id = this.id;
      return result + (id == null ? 0 : id.hashCode());
   }

   @Override
   public final String toString() {
      return Utils.concat5("Genre(name=", this.name, ", id=", this.id, ")");
   }

   /**
    * Direct constructor that takes both fields as given, without any mask check.
    */
   public Genre(String name, String id) {
      this.name = name;
      this.id = id;
   }
}
