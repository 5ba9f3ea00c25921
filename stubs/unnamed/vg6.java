// Stands in for the source supplier that CacheEditor's copier form keeps; nothing calls it there, so it has no members.
package unnamed;

public interface vg6 {
}
