/*
 * Immutable link from a LinkSource to a LinkTarget at an integer index.
 */
package unnamed;

public final class Link {
   public final LinkSource source;
   public final LinkTarget target;
   public final int index;

   public Link(LinkSource source, LinkTarget target, int index, long reserved) {
      this.source = source;
      this.target = target;
      this.index = index;
   }
}
