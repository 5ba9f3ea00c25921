/*
 * Builds the player overlay as three nested composable steps, chosen by switchId. Step 0 reads the
 * TV config and the watch store through nl0.r, then hands the channel, the settings language and a
 * remembered key handler to fq0.e together with step 1. Step 1 renders PlaybackPanel around step
 * 2. Step 2 draws the overlay from the playback controller, the player state's lock scope, the
 * controller's payload and a remembered result callback. Each step creates the next by
 * constructing a new instance with the next switchId, sharing the same Finisher and
 * PlaybackManager.
 */
package unnamed;

public final class PlayerOverlayLambda implements hi2 {
    /**
     * 0 selects the outer step, 1 the panel step, and any other value the overlay step. The
     * two-argument constructor always uses 0.
     */
    public final int switchId;

    public final Finisher controller;

    public final PlaybackManager playerState;

    public PlayerOverlayLambda(final PlaybackManager playerState, final Finisher controller) {
        switchId = 0;
        this.playerState = playerState;
        this.controller = controller;
    }

    public PlayerOverlayLambda(final Finisher controller, final PlaybackManager playerState, int _switchid) {
        switchId = _switchid;
        this.controller = controller;
        this.playerState = playerState;
    }

    @Override
    public final Object l(final Object p1, final Object p2) {
        switch (switchId) {
            case 0 -> {
                bj2 composer = (bj2) p1;
                int flags = (Integer) p2;

                if (!composer.U((flags & 1), (flags & 3) != 2)) {
                    composer.X();
                    return o57.a;
                }

                nd6 playerStateState = nl0.r(this.controller.container.host.getTvConfig(), composer, 0);
                nd6 watchState = nl0.r(playerState.getWatchStore(), composer, 0);

                final ChannelInfo channel = (ChannelInfo) watchState.getValue();
                final nd6 settings = playerStateState;
                final SharedFlowBase feature = PlayerOverlayUi.LocalOverlayStyle;

                final Finisher player = this.controller;

                // The handler is rebuilt only when j(player) is true or P() yields pt0.a;
                // otherwise the object from P() is reused rather than a new ResumeDispatch being
                // made on every pass.
                final boolean valueChanged = composer.j(player);
                Object result = composer.P();
                l97 empty = pt0.a;
                if (valueChanged || result == empty) {
                    // Refers to Finisher.handlePlaybackKey by name and JVM descriptor, which takes
                    // a KeyEvent and returns a boolean.
                    result = new ResumeDispatch(1, player, Finisher.class, "handlePlaybackKey", "handlePlaybackKey(Landroid/view/KeyEvent;)Z", 0, 0, 2);
                    composer.n0(result);
                }
                fq0.e(new ec5[]{
                    ChannelLocals.localChannelInfo.a(channel),
                    LocalizedStrings.localeKey.a(((SettingsState) settings.getValue()).language),
                    feature.a((ti2) result)
                },
                    cm0.W(2114205974, new PlayerOverlayLambda(player, this.playerState, 1), composer),
                    composer,
                    0x30
                );
                return o57.a;
            }

            case 1 -> {
                final bj2 composer2 = (bj2) p1;
                final int flags2 = (Integer) p2;

                if (!composer2.U((flags2 & 1), (flags2 & 3) != 2)) {
                    composer2.X();
                    return o57.a;
                }

                PlaybackPanel.render(
                    this.controller.panelState,
                    cm0.W(-1668952448, new PlayerOverlayLambda(this.controller, this.playerState, 2), composer2),
                    composer2,
                    0x30,
                    0
                );

                return o57.a;
            }

            default -> {
                final bj2 composer2c2 = (bj2) p1;
                final int flags2 = (Integer) p2;

                if (!composer2c2.U(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2c2.X();
                    return o57.a;
                }

                PlaybackController controller2 = this.controller.controller;
                // Without a controller, z33.U is called with "controller" and then null is thrown,
                // so this step needs the Finisher's controller set before it runs.
                if (controller2 == null) {
                    z33.U("controller");
                    throw null;
                }

                final CoroutineScope2 scope = this.playerState.lock;
                final Object payload = this.controller.payload;

                boolean controllerChanged = composer2c2.j(this.controller);
                Object callback = composer2c2.P();
                // Follows the same reuse rule as step 0: a PlayerResultCallback of kind 1 is made
                // only when j reports a changed controller or P() yields pt0.a.
                if (controllerChanged || callback == pt0.a) {
                    callback = new PlayerResultCallback(this.controller, 1);
                    composer2c2.n0(callback);
                }
                final rh2 onResult = (rh2) callback;

                PlayerOverlayUi.playerOverlay(controller2, scope, payload, onResult, composer2c2, 72);
                return o57.a;
            }
        }
    }
}
