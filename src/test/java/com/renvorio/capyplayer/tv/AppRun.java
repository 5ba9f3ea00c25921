package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;

/** Runs suspending app calls from tests while the main looper turns, and the started app's container. */
final class AppRun {
    private AppRun() {
    }

    /** A suspending call as Java writes it: the continuation is its last argument. */
    interface Call {
        Object run(CoroutineScope scope, Continuation<? super Object> continuation) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }

    static Object await(Call call) throws Exception {
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, continuation) -> {
            try {
                return call.run(scope, continuation);
            } catch (Exception e) {
                throw AppRun.<RuntimeException>rethrow(e);
            }
        };
        Deferred<Object> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        long deadline = System.currentTimeMillis() + 30_000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("did not finish", job.isCompleted());
        // getCompleted rethrows the call's failure.
        return job.getCompleted();
    }

    /**
     * The host has the app's native media extension (capy_media3ext: its disc readers are the stand-ins in stubs/), which
     * a JVM cannot load as a library: the app's check of it (SharedConfigHolder.config) answers yes.
     */
    static void mediaExtension() throws Exception {
        java.lang.reflect.Field value = unnamed.LazyValue.class.getDeclaredField("value");
        value.setAccessible(true);
        value.set(unnamed.SharedConfigHolder.config, Boolean.TRUE);
    }

    /**
     * The TV's platform decoders, as MediaCodecList lists them (Robolectric's lists none): H.264 in software up to 1080p, HEVC
     * in hardware up to 2160p, AAC in software.
     */
    static void tvDecoders() {
        decoder("c2.android.avc.decoder", android.media.MediaFormat.createVideoFormat("video/avc", 1920, 1088), false);
        decoder("c2.amlogic.hevc.decoder", android.media.MediaFormat.createVideoFormat("video/hevc", 3840, 2160), true);
        decoder("c2.android.aac.decoder", android.media.MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 8), false);
        // MediaCodecList keeps the list it read first: one the app read before (its start's decoder look-ups) is read again.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.media.MediaCodecList.class, "sAllCodecInfos", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(android.media.MediaCodecList.class, "sRegularCodecInfos", null);
    }

    private static void decoder(String name, android.media.MediaFormat format, boolean hardware) {
        org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = org.robolectric.shadows.MediaCodecInfoBuilder
                .CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setProfileLevels(new android.media.MediaCodecInfo.CodecProfileLevel[0]);
        if (format.getString(android.media.MediaFormat.KEY_MIME).startsWith("video/")) {
            capabilities.setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName(name)
                .setIsHardwareAccelerated(hardware).setIsSoftwareOnly(!hardware).setCapabilities(capabilities.build()).build());
    }

    /**
     * The host creates the app's bound service when the app binds it, as Android does (Robolectric leaves the binder
     * to its host): BadgeMatchService, which the badge rules run in, answers with its Messenger.
     */
    static void badgeMatchService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent intent = new android.content.Intent(app, com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                org.robolectric.Robolectric.buildService(com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService.class, intent).create().get().onBind(intent));
    }

    /**
     * Waits (Tv.await) until the player settings a playback starts with (PlaybackResolver's copy of the stored ones, which
     * follows a settings page's edit through the settings store on the app's threads) hold key at value.
     */
    static void awaitPlayerSetting(String key, String value) throws Exception {
        kotlinx.coroutines.flow.StateFlow<?> copy = org.robolectric.util.ReflectionHelpers.getField(container().getUiHost().getRepository(), "playerSettings");
        assertTrue(key + " is not " + value + ": " + copy.getValue(), Tv.await(() -> copy.getValue() instanceof java.util.Map
                && String.valueOf(((java.util.Map<?, ?>) copy.getValue()).get(key)).replace("\"", "").equals(value)));
    }

    static AppContainer container() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        return (AppContainer) await((scope, c) -> app.awaitStartup(c));
    }
}
