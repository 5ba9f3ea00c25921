// Stands in for Media3's PlayerId: which player a renderer or source works for.
package unnamed;

public class PlayerId {
    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}
