package unnamed;

/**
 * The panel the search screen (UiUtils.SearchContent) has open beside its results: the source
 * picker, the type tabs, or the assistant.
 */
public enum SearchSection {
    Sources,
    Type,
    Assistant
}
