// Another name of kotlin.enums.EnumEntries: the entries of an enum class as a read-only list.
package unnamed;

public interface EnumEntries extends kotlin.enums.EnumEntries, h02 {
}
