package unnamed;

/** A list whose filter can change (AppSuspendTask mode 11): its state holds a FilterState. */
public abstract class FilterModel {
    public final MutableStateFlow state;

    public FilterModel(MutableStateFlow state) {
        this.state = state;
    }

    public abstract void applyFilter(FilterOption option);
}
