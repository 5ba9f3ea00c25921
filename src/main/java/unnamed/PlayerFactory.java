/*
 * Creates a PlayerInstance from an Android Context and a PlayerConfig.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory {
    PlayerInstance createPlayer(Context context, PlayerConfig playerConfig);
}
