/*
 * Finisher subclass whose getPlayerBackend always reports PlayerBackend.EXO; everything else comes
 * from Finisher.
 */
package com.renvorio.capyplayer.tv.player.activity;

import unnamed.Finisher;
import unnamed.PlayerBackend;

public final class ExoActivity extends Finisher {

    public final PlayerBackend engine = PlayerBackend.EXO;

    @Override
    public PlayerBackend getPlayerBackend() {
        return engine;
    }
}
