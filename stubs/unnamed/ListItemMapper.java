// Stands in for the key (or content type) function of a lazy list's items under the name ListItemMapper.
package unnamed;

public interface ListItemMapper {
    Object map(Object item);
}
