// Stands in for the key mapper that CacheEditor's copier form keeps; nothing calls it there, so it has no members.
package unnamed;

public interface ec3 {
}
