/*
 * Adapts a four-argument callback to calls on a single stored bs0, choosing the call shape by
 * kind. Kinds 0 and 3, and any value other than 0 to 3, null-check a scope and an item and then
 * call composable.l(composer, 6). Kinds 1 and 2 unbox the item, work out a change bit for the
 * first argument, and pass it to composable.e with the flags masked by 14. In every branch
 * composer.U decides whether to run, composer.X() runs otherwise, and the result is o57.a.
 */
package unnamed;

public final class ComposableSlot implements ji2 {
    public final int kind;
    public final bs0 composable;

    public ComposableSlot(bs0 composable, int kind) {
        this.kind = kind;
        this.composable = composable;
    }

    @Override
    public final Object i(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        bs0 composable = this.composable;

        // Any unexpected kind falls to the default branch rather than failing, and the default
        // treats the item as an mo.
        switch (kind) {
            case 0: {
                jf5 scope1 = (jf5) scopeArg;
                no marker1 = (no) itemArg;
                bj2 composer1 = (bj2) composerArg;
                int flags1 = (Integer) changedArg;

                // Throws NullPointerException before any composition work if the scope or the item
                // is null.
                scope1.getClass();
                marker1.getClass();

                if (composer1.U(flags1 & 1, (flags1 & 0x81) != 128)) {
                    composable.l(composer1, 6);
                } else {
                    composer1.X();
                }
                return o57.a;
            }

            case 1: {
                wa3 source = (wa3) scopeArg;
                ((Integer) itemArg).getClass();
                bj2 composer2 = (bj2) composerArg;
                int changedFlags2 = (Integer) changedArg;

                // When the caller left bits 2 and 4 unset, the source is compared here: a change
                // adds 4, and no change adds 2.
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.h(source) ? 4 : 2;
                }

                // The flags masked by 14 forward only the first argument's state bits to e.
                if (composer2.U(changedFlags2 & 1, (changedFlags2 & 0x83) != 130)) {
                    composable.e(source, composer2, changedFlags2 & 14);
                } else {
                    composer2.X();
                }
                return o57.a;
            }

            case 2: {
                nb3 target = (nb3) scopeArg;
                ((Integer) itemArg).getClass();
                bj2 composer3 = (bj2) composerArg;
                int changedFlags3 = (Integer) changedArg;

                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer3.h(target) ? 4 : 2;
                }

                if (composer3.U(changedFlags3 & 1, (changedFlags3 & 0x83) != 130)) {
                    composable.e(target, composer3, changedFlags3 & 14);
                } else {
                    composer3.X();
                }
                return o57.a;
            }

            case 3: {
                jf5 scope2 = (jf5) scopeArg;
                no marker2 = (no) itemArg;
                bj2 composer4 = (bj2) composerArg;
                int flags4 = (Integer) changedArg;

                scope2.getClass();
                marker2.getClass();

                if (composer4.U(flags4 & 1, (flags4 & 0x81) != 128)) {
                    composable.l(composer4, 6);
                } else {
                    composer4.X();
                }
                return o57.a;
            }

            default: {
                jf5 scope3 = (jf5) scopeArg;
                mo subject = (mo) itemArg;
                bj2 composer5 = (bj2) composerArg;
                int flags5 = (Integer) changedArg;

                scope3.getClass();
                subject.getClass();

                if (composer5.U(flags5 & 1, (flags5 & 0x81) != 128)) {
                    composable.l(composer5, 6);
                } else {
                    composer5.X();
                }
                return o57.a;
            }
        }
    }
}
