/*
 * Supplies a default for one of thirty branches picked by kind. Cases 0 to 14 hand a local's name
 * to pu0.b and produce no value, and case 15 passes an unexpected-call message to tt0.b. The rest
 * start threads, build handlers and serializers, pass initial values through rc5.D, or return
 * fixed values. Each call of b() runs its case again, so cases that construct something return a
 * new object every time.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public final class LocalDefaultProvider implements rh2 {
    public final int kind;

    public LocalDefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                pu0.b("LocalClipboardManager");
                // If pu0.b returns instead of throwing, throw null raises NullPointerException, so
                // these cases never return a value.
                throw null;
            case 1:
                pu0.b("LocalClipboard");
                throw null;
            case 2:
                pu0.b("LocalGraphicsContext");
                throw null;
            case 3:
                pu0.b("LocalDensity");
                throw null;
            case 4:
                pu0.b("LocalFocusManager");
                throw null;
            case 5:
                pu0.b("LocalFontFamilyResolver");
                throw null;
            case 6:
                pu0.b("LocalFontLoader");
                throw null;
            case 7:
                pu0.b("LocalHapticFeedback");
                throw null;
            case 8:
                pu0.b("LocalInputManager");
                throw null;
            case 9:
                pu0.b("LocalLayoutDirection");
                throw null;
            case 10:
                pu0.b("LocalProvidableLocaleList");
                throw null;
            case 11:
                pu0.b("LocalTextToolbar");
                throw null;
            case 12:
                pu0.b("LocalUriHandler");
                throw null;
            case 13:
                pu0.b("LocalViewConfiguration");
                throw null;
            case 14:
                pu0.b("LocalWindowInfo");
                throw null;
            case 15:
                tt0.b("Unexpected call to default provider");
                // tt0.b gets the message first; if it returns, a yn0 is thrown, so case 15 also
                // never returns.
                throw new yn0();
            case 16:
                return ContentKind.enumSerializer();
            case 17:
                HandlerThread handlerThread = new HandlerThread("ActionThread");
                // The thread is started before it is returned, so each call leaves one more
                // running thread whose looper keeps going until it is quit.
                handlerThread.start();
                return handlerThread;
            case 18:
                return new ValueBox(new FavoritesEntry(null, "no-initial"), 0);
            case 19:
                return rc5.D(null);
            case 20:
                return rc5.D(Boolean.TRUE);
            case 21:
                return rc5.D(null);
            case 22:
                {
                    float size = DimensionDefaults.baseSize;
                    return Boolean.TRUE;
                }
            case 23:
                // A Handler bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 24:
                return new kotlinx.serialization.internal.EnumSerializer("com.renvorio.capyplayer.tv.core.model.ErrorCode", ErrorCode2.values());
            case 25:
                return rc5.D("");
            case 26:
                return rc5.D("");
            case 27:
                return rc5.D("");
            case 28:
                return rc5.D(Boolean.FALSE);
            // Kinds 29 and above, and negative kinds, read DefaultLocals.local and return null.
            default:
                {
                    ce6 local = DefaultLocals.local;
                    return null;
                }
        }
    }
}
