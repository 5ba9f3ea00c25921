package unnamed;

/** What clicking a rail's item does: it is handed the item. */
public interface RailHandler extends Callback {
}
