// Stands in for Compose's CompositionLocalProvider under the merged helper name fq0: d provides one value, e several, to the content; X is the app's localized message and q its phone link dialog (merged here).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class fq0 {
    private fq0() {
    }

    /** Runs the content with the local of the provided value giving that value. */
    public static void d(ec5 value, Function2 content, Composer composer, int changed) {
        e(new ec5[]{value}, content, composer, changed);
    }

    /** Runs the content with each provided value's local giving its value. */
    public static void e(ec5[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders((Object[]) values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** A message for the screen in the composer's language (the text is its own key and fallback); null stays null. */
    public static String X(String message, Composer composer) {
        return message == null ? null : LocalizedStrings.localized(message, message, composer);
    }

    /**
     * The phone assistant's link dialog (PhoneLinkDialog): title, the path served under the
     * assistant's url, the dialog's key, the assistant's state, addresses and chosen address,
     * start, choose an address, close, the link opener (or null) and an unused modifier slot.
     */
    public static void q(String title, String path, String key, me5 status, me5 addresses, me5 selectedAddress, rh2 onStart,
            th2 onSelectAddress, rh2 onDismiss, th2 onOpen, Object modifier, bj2 composer, int changed, int changed1, int defaults) {
        PhoneLinkDialogKt.PhoneLinkDialog(title, path, key, status, addresses, selectedAddress, onStart, onSelectAddress, onDismiss,
                onOpen, composer, 0);
    }

    /**
     * Image(bitmap, modifier) with ContentScale.FillBounds: as tall as the bitmap (its intrinsic height, as Compose sizes an image
     * whose height the modifier leaves free), the bitmap stretched over the modifier's size.
     */
    public static void h(bn2 bitmap, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        android.graphics.Bitmap image = bitmap.bitmap;
        float height = ((he1) composer.consume(pu0.h)).O(image.getHeight());
        Spacers.spacer(composer, LayoutHelpers.drawBehind(IconSet.height(modifier, height), scope -> {
            DrawScope draw = (DrawScope) scope;
            long size = draw.getSize();
            draw.drawImageRect(image, 0L, ((long) image.getWidth() << 32) | image.getHeight(), 0L,
                    ((long) Math.round(nq0.width(size)) << 32) | (Math.round(nq0.height(size)) & 0xFFFFFFFFL), 1F, DrawScope.DEFAULT_BLEND_MODE, 1);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** An image loaded from url (the key may carry "#version" after it) with the app's image loader, in modifier. */
    public static void w(String url, Modifier2 modifier, bj2 composer, int changed) {
        Visuals.image(url, modifier, null, null, (Composer) composer, 0, 0);
    }
}
