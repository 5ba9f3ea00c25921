package unnamed;

/** The check of an ItemGroup's items: an item is satisfied when it has a value that is not blank. */
public final class GroupValidator {
    private GroupValidator() {
    }

    public static boolean isSatisfied(GroupItem item) {
        return item.value != null && !item.value.toString().trim().isEmpty();
    }
}
