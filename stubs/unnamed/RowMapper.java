// Stands in for the key (or content type) function of a lazy list's items under the name RowMapper.
package unnamed;

public interface RowMapper {
    Object map(Object item);
}
