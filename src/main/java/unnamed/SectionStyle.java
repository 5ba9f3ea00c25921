package unnamed;

/** How a library section is shown: its title (null for none). */
public final class SectionStyle {
    public final String title;

    public SectionStyle(String title) {
        this.title = title;
    }
}
