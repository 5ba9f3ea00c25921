/*
 * Finisher subclass whose getPlayerBackend always reports PlayerBackend.MPV; everything else comes
 * from Finisher.
 */
package com.renvorio.capyplayer.tv.player.activity;

import unnamed.Finisher;
import unnamed.PlayerBackend;

public final class MpvActivity extends Finisher {

    public final PlayerBackend engine = PlayerBackend.MPV;

    @Override
    public PlayerBackend getPlayerBackend() {
        return engine;
    }
}
