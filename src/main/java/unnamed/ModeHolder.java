package unnamed;

import java.util.List;

/**
 * The entries of a slot host in the order they were opened (a back stack): value is the list, its
 * last entry the one shown (DispatchTask3 kind 0 asks whether an entry is no longer it).
 */
public class ModeHolder {
    public final List value;

    public ModeHolder(List value) {
        value.getClass();
        this.value = value;
    }
}
