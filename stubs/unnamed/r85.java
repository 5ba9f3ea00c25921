// Stands in for the copier that CacheEditor's copier form keeps; nothing calls it there, so it has no members.
package unnamed;

public interface r85 {
}
