// Stands in for the key (or content type) function of a lazy list's items under the name CellMapper.
package unnamed;

public interface CellMapper {
    Object map(Object item);
}
