package unnamed;

import java.util.List;

/** A choice list: its title and its choices (pz0), which zn0.a shows with the chosen one marked. */
public final class rz0 {
    public final String title;
    public final List<pz0> choices;

    public rz0(String title, List<pz0> choices) {
        this.title = title;
        this.choices = choices;
    }
}
