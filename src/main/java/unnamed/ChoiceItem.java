package unnamed;

/** One item of a choice list (ActionRunner4 kind 8 hands the chosen one to its callback; DeferredCall acts on it). */
public final class ChoiceItem {
    public final String id;
    public final String title;

    public ChoiceItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
