/*
 * Composable content that shows a media item's video information as one styled line of text. When
 * the text built from the source is null or empty, it shows a localized unavailable message
 * instead.
 */
package unnamed;

import kotlin.Unit;

public final class MediaInfoSection implements SuspendFunction2 {
    public final DetailSourceVersion mediaItem;
    public final long valueColor;

    public MediaInfoSection(DetailSourceVersion detailSourceVersion, long valueColor) {
        this.mediaItem = detailSourceVersion;
        this.valueColor = valueColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The replaceable group covers only the text lookup, so the fallback string resource
            // call is tracked inside it. The group is closed before the text is shown.
            composer.startReplaceableGroup(1512946364);
            String text = AppUtils2Kt.buildVideoInfoText(this.mediaItem.source);
            if (StringUtil.isNullOrEmpty(text)) {
                RatingCache options = ContentHelper.defaultOptions;
                text = LocalizedStrings.stringResource("媒体信息未提供", "Media information unavailable", composer);
            }
            String str = text;
            composer.endGroup(false);
            // The text uses the theme's bodyMedium style, recoloured with valueColor.
            SettingsItemKt.showText(str, null, TextStyle.create(((Typography) composer.consume(CacheHolder.cache)).bodyMedium, this.valueColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 2, false, 1, 0, composer, 1597440, 938);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
