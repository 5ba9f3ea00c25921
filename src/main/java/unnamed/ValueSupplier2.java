/*
 * Supplier whose caseId picks one of many unrelated values. These include mutable states,
 * counters, random IDs, serializers, locale strings, a new Ass instance, a brush, an EGL probe of
 * BT.2020 color-space support, a frame-clock context and a derived HMAC key. Cases 13 to 17 report
 * a missing composition local instead of returning a value. Any Throwable escaping a case is
 * rethrown unchanged through sneakyThrow, so checked crypto exceptions leave invoke without being
 * declared.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import io.github.peerless2012.ass.Ass;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ValueSupplier2 implements Supplier2 {
    public final int caseId;

    public ValueSupplier2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    // Cases 20, 21 and 24 read a static field first, which forces its class to
                    // initialize; UiComponents (left out: no `local` field) is not read here.
                    return Boolean.FALSE;

                case 1:
                    RandomSourceCompanion companion = RandomSource.companion;
                    // If nextInt(n) returns 0 to n - 1, the result runs from 65536 up to
                    // 2147418111 + 65536 = 2147483647, which is Integer.MAX_VALUE.
                    return Integer.valueOf(RandomSource.provider.random().nextInt(2147418112) + 65536);

                case 2:
                    return UUID.randomUUID().toString();

                case 3:
                    AggregateContinueWatching owner = AggregateContinueWatching.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new SingletonSerializer("com.example.capyplayer.tv.navigation.AggregateContinueWatching", owner, annotations);

                case 4:
                    return ComposeHelpers2.createMutableState(null);

                case 5:
                    return new Counter(0);

                case 6:
                    return ContentKind.Companion.serializer();

                case 7:
                    return ComposeHelpers2.createMutableState(null);

                case 8:
                    return new Counter(0);

                case 9:
                    return new Counter(0);

                case 10:
                    return ComposeHelpers2.createMutableState(null);

                case 11:
                    IdSource[] modes = IdSource.values();
                    modes.getClass();
                    return new EnumTypeSerializer("com.example.capyplayer.tv.core.model.AggregationMatchMode", modes);

                case 12:
                    ElementSerializer serializer = ElementSerializer.INSTANCE;
                    return new SerializerWrapper(serializer, 0);

                case 13:
                    Errors.missingLocal("LocalConfiguration");
                    // throw null runs only if missingLocal returns, and then raises
                    // NullPointerException; it also lets the case end without a return value.
                    throw null;

                case 14:
                    Errors.missingLocal("LocalContext");
                    throw null;

                case 15:
                    Errors.missingLocal("LocalImageVectorCache");
                    throw null;

                case 16:
                    Errors.missingLocal("LocalResourceIdCache");
                    throw null;

                case 17:
                    Errors.missingLocal("LocalView");
                    throw null;

                case 18:
                    return UUID.randomUUID();

                case 19:
                    ColorSpaceSupport result;
                    Object probe;
                    // Below API 26 no EGL call is made and the result is kind 0 with reason
                    // api<26. Every failure path below reports kind 3 with its own reason string.
                    if (Build.VERSION.SDK_INT < 26) {
                        result = new ColorSpaceSupport("api<26", 0);
                    } else {
                        try {
                            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
                            int[] version = new int[2];
                            // eglInitialize writes the major and minor version into version[0] and
                            // version[1]. A missing display or a failed initialization yields
                            // init-failed.
                            if (MediaDetailsKt.areEqual(display, EGL14.EGL_NO_DISPLAY) || !EGL14.eglInitialize(display, version, 0, version, 1)) {
                                probe = new ColorSpaceSupport("init-failed", 3);
                            } else {
                                // 12373 = EGL_EXTENSIONS
                                String exts = EGL14.eglQueryString(display, 12373);
                                if (exts == null) {
                                    probe = new ColorSpaceSupport("query-failed", 3);
                                } else {
                                    Set set = ListUtils.toSet(StringUtil.split(exts, new char[]{' '}, 6));
                                    // bit 0: BT.2020 PQ, bit 1: BT.2020 HLG; both need EGL_KHR_gl_colorspace
                                    int kind;
                                    if (!set.contains("EGL_KHR_gl_colorspace")) {
                                        kind = 0;
                                    } else {
                                        // Example: with EGL_KHR_gl_colorspace and only the PQ
                                        // extension present, kind is 1; with both PQ and HLG it is
                                        // 3. Without the base extension it is 0, whatever else is
                                        // listed.
                                        kind = (set.contains("EGL_EXT_gl_colorspace_bt2020_pq") ? 1 : 0) | (!set.contains("EGL_EXT_gl_colorspace_bt2020_hlg") ? 0 : 2);
                                    }
                                    Iterable extensions = (Iterable) set;
                                    ArrayList matching = new ArrayList();
                                    for (Object element : extensions) {
                                        String it = (String) element;
                                        if (StringUtil.contains(it, "colorspace", false) || StringUtil.contains(it, "metadata", false)) {
                                            matching.add(element);
                                        }
                                    }
                                    // The summary is every extension name containing colorspace or
                                    // metadata, sorted and comma-joined. For example,
                                    // EGL_KHR_gl_colorspace and EGL_EXT_gl_colorspace_bt2020_pq
                                    // give
                                    // "EGL_EXT_gl_colorspace_bt2020_pq,EGL_KHR_gl_colorspace".
                                    String summary = ListUtils.joinToString(ListUtils.sorted(matching), ",", null, null, null, 62);
                                    probe = new ColorSpaceSupport(summary, kind);
                                }
                            }
                        } catch (Throwable e) {
                            // A Throwable from the EGL calls is captured as a Result.Failure and
                            // turned into probe-failed with kind 3 below, so the probe does not
                            // propagate it.
                            probe = new kotlin.Result.Failure(e);
                        }
                        Throwable failure = ResultUtils.exceptionOrNull(probe);
                        result = (ColorSpaceSupport) (failure == null ? probe : new ColorSpaceSupport("probe-failed", 3));
                    }
                    return result;

                case 20:
                    ScopedStateFlow local2 = TestTagLocals.local;
                    return "DEFAULT_TEST_TAG";

                case 21:
                    ScopedStateFlow local3 = TestTagLocals.local;
                    return Boolean.FALSE;

                case 22:
                    return UUID.randomUUID();

                case 23:
                    // Reading this companion, and DispatcherHolder.main below, forces those
                    // classes to initialize; the values themselves are unused.
                    Object dispatcherCompanion = UiFrameDispatcher.companion;
                    Choreographer choreographer;
                    // Choreographer.getInstance is bound to the calling thread's looper. Off the
                    // main thread, the Choreographer is instead obtained by blocking on the main
                    // dispatcher.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        MainDispatcher mainDispatcher = DispatcherHolder.main;
                        choreographer = (Choreographer) MediaDetailsKt.runBlockingCoroutine(MainDispatcherSource.dispatcher, new ChoreographerFetchTask(2, null, 0));
                    }
                    // The returned context combines the new dispatcher, built on an async
                    // main-looper Handler, with that dispatcher's frame clock.
                    Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
                    UiFrameDispatcher dispatcher = new UiFrameDispatcher(choreographer, handler);
                    return ContextUtils.combine(dispatcher, dispatcher.frameClock);

                case 24:
                    DefaultsHolder holder = SharedDefaults.holder;
                    return UnitValue.INSTANCE;

                case 25:
                    // getLanguage gives only the language code, such as "en", while case 26's
                    // toLanguageTag gives the full BCP 47 tag, such as "en-US".
                    String lang = Locale.getDefault().getLanguage();
                    lang.getClass();
                    return lang;

                case 26:
                    String tag = Locale.getDefault().toLanguageTag();
                    tag.getClass();
                    return tag;

                case 27:
                    return new Ass();

                case 28:
                    long color = ColorUtils.colorOf(1308617531);
                    return new SolidBrush(color);

                default:
                    // PBKDF2-style derivation: first HMAC-SHA256 block, 10000 iterations in total
                    Mac mac = Mac.getInstance("HmacSHA256");
                    Charset charset = TextCharsets.defaultCharset;
                    byte[] bytes = "BACKUP_KEY_PLACEHOLDER".getBytes(charset);
                    mac.init(new SecretKeySpec(Objects.requireNonNull(bytes), "HmacSHA256"));
                    byte[] saltBytes = "capyplayer_backup_v1".getBytes(charset);
                    saltBytes.getClass();
                    // The salt is followed by block index 1 as a 4-byte big-endian integer, so the
                    // first round computes U1 = HMAC(salt followed by 0,0,0,1).
                    byte[] index = {0, 0, 0, 1};
                    byte[] infoInput = Arrays.copyOf(saltBytes, saltBytes.length + 4);
                    System.arraycopy(index, 0, infoInput, saltBytes.length, 4);
                    byte[] uBytes = mac.doFinal(infoInput);
                    uBytes.getClass();
                    // finalKey starts as a copy of U1. Each of the 9999 further rounds hashes the
                    // previous U and XORs it into finalKey, yielding one 32-byte HMAC-SHA256
                    // block.
                    byte[] finalKey = Arrays.copyOf(uBytes, uBytes.length);
                    int i = 0;
                    while (i < 9999) {
                        uBytes = mac.doFinal(uBytes);
                        for (int j = 0; j < finalKey.length; j++) {
                            finalKey[j] = (byte) (finalKey[j] ^ uBytes[j]);
                        }
                        i++;
                    }
                    return finalKey;
            }
        } catch (Throwable thrown) {
            // Throwables from every case leave here with their original type, except those caught
            // inside the EGL probe.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the crypto APIs) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original Throwable is
        // thrown as is. The declared RuntimeException return type only lets the caller write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
