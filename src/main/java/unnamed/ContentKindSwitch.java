/*
 * Maps ContentKind ordinals to case numbers for switch statements: MOVIE gives 1, SERIES gives 2,
 * and any other kind gives 0.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public abstract class ContentKindSwitch {
    public static final int[] $SwitchMap$com$renvorio$capyplayer$tv$core$model$ContentKind;

    static {
        int[] ordinals = new int[ContentKind.values().length];
        try {
            ordinals[ContentKind.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentKind.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvorio$capyplayer$tv$core$model$ContentKind = ordinals;
    }
}
