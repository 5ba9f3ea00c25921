// Stands in for what holds the player's media period queue under the name ItemSource: its items, playing first.
package unnamed;

public interface ItemSource {
    ItemQueue getItems();
}
