// Another name of kotlin.enums.EnumEntries: see EnumEntryList.
package unnamed;

public interface EnumEntriesList extends EnumEntries {
}
