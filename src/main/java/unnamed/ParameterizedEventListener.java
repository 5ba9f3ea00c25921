/*
 * Single-method listener receiving a player event and an integer extras value.
 */
package unnamed;

public interface ParameterizedEventListener {

   void onEvent(PlayerEvent player, int extras);
}
