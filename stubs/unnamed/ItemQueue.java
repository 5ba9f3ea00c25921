// Stands in for the media period queue (a list of MediaId, playing first) that Media3's player hands its analytics collector, under the name ItemQueue (see ItemList).
package unnamed;

public class ItemQueue extends ItemList {
}
