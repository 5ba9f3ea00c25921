/*
 * Assembles the ordered renderer array a player uses: video renderers first, then audio, then the
 * remaining output renderers. Optional decoder extensions are found by reflection and slotted in
 * around the codec-based renderer according to extensionMode. After that, the stock video and
 * audio renderers are swapped, in the same slots, for CapyVideoRenderer and
 * FfmpegDtsAudioRenderer. An FFmpeg video renderer from nextlib is added when it can be built. The
 * mutable fields are read on each buildRenderers call, so changing them affects only later calls.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import kotlin.Result;

public final class RenderersFactory {
   public final OwnerCallback videoFrameProcessor;
   public ItemProvider audioCapabilities;
   /**
    * 0 skips all extension lookups; 2 inserts extensions before the codec-based renderer of their
    * kind; any other non-zero value inserts them after it.
    */
   public int extensionMode;
   public final ClampedValueTracker codecSelector;
   /**
    * When true, the nextlib FFmpeg video renderer goes to the very front of the list instead of
    * right after the first CapyVideoRenderer; the flag is also handed to CapyVideoRenderer.
    */
   public boolean preferExtensionRenderers;
   public boolean enableOutputFloat;
   /**
    * Defaults to 5000 ms in the constructor and is passed to every video renderer built here.
    */
   public long allowedVideoJoiningTimeMs;
   public final CodecAdapterFactory audioSink;
   /**
    * Defaults to a DatabaseProbe and is given to the PlayerDelegate that all audio renderers
    * share.
    */
   public Supplier2 rendererSupplier;
   public boolean enableDecoderFallback;
   public final ReaderHolder eventListener;
   public final Context context;
   public final DolbyVisionProfileResolver audioProcessorChain;
   public static final Errors DEFAULT = new Errors(21);

   /**
    * Only the context is null-checked. extensionMode starts at 0, so no extensions are loaded
    * until it is changed.
    */
   public RenderersFactory(Context context, ClampedValueTracker codecSelector, ReaderHolder capyPlayerRendererEventListener, DolbyVisionProfileResolver audioProcessorChain, OwnerCallback videoFrameProcessor) {
      context.getClass();
      this.context = context;
      CodecAdapterFactory sink = new CodecAdapterFactory(context);
      this.audioSink = sink;
      this.extensionMode = 0;
      this.allowedVideoJoiningTimeMs = 5000L;
      ItemProvider capabilities = ItemProvider.DEFAULT_INSTANCE;
      this.audioCapabilities = capabilities;
      this.codecSelector = codecSelector;
      this.eventListener = capyPlayerRendererEventListener;
      this.audioProcessorChain = audioProcessorChain;
      this.videoFrameProcessor = videoFrameProcessor;
      this.rendererSupplier = new DatabaseProbe(1);
   }

   /**
    * The first callback set goes to video renderers, the second to audio ones, the third to the
    * player-style renderer and the fourth to the four text renderers. The handler must be
    * non-null, because its looper is read further down and it is also the event handler for most
    * renderers.
    */
   public final MediaRenderer[] buildRenderers(Handler handler, SurfaceCallbacks renderOutputBufferCallback, SurfaceCallbacks capyPlayerAudioRendererEventListener, SurfaceCallbacks renderOutputBufferCallback1, SurfaceCallbacks renderOutputBufferCallback2) {
      ArrayList list = new ArrayList();
      int extensionMode = this.extensionMode;
      ItemProvider audioCapabilities = this.audioCapabilities;
      boolean enableDecoderFallback = this.enableDecoderFallback;
      long allowedVideoJoiningTimeMs = this.allowedVideoJoiningTimeMs;
      Context context = this.context;
      context.getClass();
      Class intClass = int.class;
      Class longClass = long.class;
      RendererBuilder videoRendererBuilder = new RendererBuilder(context);
      CodecAdapterFactory audioSink = this.audioSink;
      videoRendererBuilder.decoderSelector = audioSink;
      videoRendererBuilder.itemProvider = audioCapabilities;
      videoRendererBuilder.allowedJoiningTimeMs = allowedVideoJoiningTimeMs;
      videoRendererBuilder.enableDecoderFallback = enableDecoderFallback;
      videoRendererBuilder.eventHandler = handler;
      videoRendererBuilder.eventListener = renderOutputBufferCallback;
      Integer maxDroppedFrames = 50;
      videoRendererBuilder.maxDroppedFrames = 50;
      // The builder can be built only once, and its event handler and listener must be both set or
      // both null; here both come from the arguments.
      TextAppender.ensureTrue(!videoRendererBuilder.built);
      Handler builderHandler = videoRendererBuilder.eventHandler;
      TextAppender.ensureTrue(builderHandler == null && videoRendererBuilder.eventListener == null || builderHandler != null && videoRendererBuilder.eventListener != null);
      videoRendererBuilder.built = true;
      list.add(new BaseVideoRenderer(videoRendererBuilder));
      // Extension video renderers go in at the end of the list, or just before the base video
      // renderer when extensionMode is 2. For example, with VP9 and AV1 both present, mode 1 gives
      // [base, VP9, AV1, FFmpeg] and mode 2 gives [VP9, AV1, FFmpeg, base].
      if(extensionMode != 0) {
         int size = list.size();
         int extensionIndex;
         if(extensionMode == 2) {
            extensionIndex = size - 1;
         } else {
            extensionIndex = size;
         }

         try {
            // A missing class just skips this extension, but any other failure while constructing
            // it is rethrown as an IllegalStateException.
            MediaRenderer renderer = (MediaRenderer)Class.forName("androidx.media3.decoder.vp9.LibvpxVideoRenderer").getConstructor(longClass, Handler.class, VideoEventListener.class, intClass).newInstance(allowedVideoJoiningTimeMs, handler, renderOutputBufferCallback, maxDroppedFrames);
            list.add(extensionIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded LibvpxVideoRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating VP9 extension", e);
         }

         try {
            MediaRenderer renderer = (MediaRenderer)Class.forName("androidx.media3.decoder.av1.Libdav1dVideoRenderer").getConstructor(longClass, Handler.class, VideoEventListener.class, intClass).newInstance(allowedVideoJoiningTimeMs, handler, renderOutputBufferCallback, maxDroppedFrames);
            list.add(extensionIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded Libdav1dVideoRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating AV1 extension", e);
         }

         try {
            Class[] parameterTypes = new Class[]{longClass, Handler.class, VideoEventListener.class, intClass};
            // Unlike the lookups by name, this class is referenced directly, so any failure here,
            // including a constructor that can't be found, aborts the build.
            list.add(extensionIndex, (MediaRenderer)d52.class.getConstructor(parameterTypes).newInstance(Long.valueOf(allowedVideoJoiningTimeMs), handler, renderOutputBufferCallback, maxDroppedFrames));
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded FfmpegVideoRenderer.");
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating FFmpeg extension", e);
         }
      }

      int count = list.size();

      // Swaps each BaseVideoRenderer for CapyVideoRenderer in the same slot, keeping the
      // extension order around it.
      for(int index = 0; index < count; ++index) {
         if(list.get(index) instanceof BaseVideoRenderer) {
            CapyVideoRenderer videoRenderer = new CapyVideoRenderer(context, audioSink, audioCapabilities, allowedVideoJoiningTimeMs, enableDecoderFallback, handler, renderOutputBufferCallback, this.preferExtensionRenderers, this.eventListener, this.audioProcessorChain);
            list.set(index, videoRenderer);
         }
      }

      Object ffmpegResult;
      // Any Throwable, including class-loading errors, is kept as a Result.Failure, so a missing
      // FFmpeg library only costs this one renderer.
      try {
         ffmpegResult = new io.github.anilbeesetti.nextlib.media3ext.ffdecoder.b(allowedVideoJoiningTimeMs, handler, renderOutputBufferCallback);
      } catch (Throwable e) {
         ffmpegResult = new Result.Failure(e);
      }

      Throwable failure = fn5.a(ffmpegResult);
      if(failure != null) {
         Log.w("CapyRenderersFactory", "FFmpeg video extension unavailable; using MediaCodec only", failure);
      }

      io.github.anilbeesetti.nextlib.media3ext.ffdecoder.b ffmpegRenderer = (io.github.anilbeesetti.nextlib.media3ext.ffdecoder.b)(ffmpegResult instanceof Result.Failure ? null : ffmpegResult);
      if(ffmpegRenderer != null) {
         if(!this.preferExtensionRenderers) {
            // videoIndex stays -1 when no CapyVideoRenderer exists, which still inserts at 0. For
            // example, with [Capy, VP9] and the preference off, the result is [Capy, nextlib,
            // VP9].
            int size = list.size();
            int videoIndex = -1;
            for(int index = 0; index < size; ++index) {
               if(list.get(index) instanceof CapyVideoRenderer) {
                  videoIndex = index;
                  break;
               }
            }

            list.add(videoIndex + 1, ffmpegRenderer);
         } else {
            list.add(0, ffmpegRenderer);
         }
      }

      Context applicationContext = context.getApplicationContext();
      // The player builder carries one audio processor source. It may be built only once, so the
      // built flag is set straight after the check.
      PlayerBuilder playerBuilder = new PlayerBuilder(context);
      DirectBufferSource[] sources = new DirectBufferSource[]{new AudioSourceWrapper(new AudioRendererSupplier(applicationContext, 0))};
      playerBuilder.renderers = new AudioProcessorChain(sources);
      TextAppender.ensureTrue(!playerBuilder.built);
      playerBuilder.built = true;
      if(playerBuilder.renderers == null) {
         playerBuilder.renderers = new AudioProcessorChain(new DirectBufferSource[0]);
      }

      AudioOutputProvider cacheConfig = playerBuilder.cacheConfig;
      BufferSizeProvider sourceFactory = playerBuilder.sourceFactory;
      // With no cache config yet, a missing source factory and default option are filled with
      // defaults, and a cache config is built from them. If one is already set, those two must be
      // unset.
      if(cacheConfig == null) {
         if(sourceFactory == null) {
            playerBuilder.sourceFactory = new BufferSizeProvider(context);
         }

         if(playerBuilder.defaultOption == null) {
            playerBuilder.defaultOption = WindowBoundsProvider.KeyF6;
         }

         CacheConfigBuilder configBuilder = new CacheConfigBuilder(context);
         Context builderContext = configBuilder.context;
         if(builderContext == null) {
            configBuilder.cacheDirectory = null;
         }

         BufferSizeProvider builderSourceFactory = (BufferSizeProvider)(configBuilder.sourceFactory = playerBuilder.sourceFactory);
         configBuilder.option = playerBuilder.defaultOption;
         if(builderSourceFactory == null) {
            configBuilder.sourceFactory = new BufferSizeProvider(builderContext);
         }

         playerBuilder.cacheConfig = new AudioOutputProvider(configBuilder);
      } else {
         TextAppender.ensureTrue(sourceFactory == null);
         TextAppender.ensureTrue(playerBuilder.defaultOption == null);
      }

      MediaPipeline mediaPipeline = new MediaPipeline(playerBuilder);
      // This delegate is passed as the AudioOutput to every audio renderer below, so they all
      // share one pipeline.
      PlayerDelegate playerDelegate = new PlayerDelegate(21, mediaPipeline, this.rendererSupplier);
      int audioExtensionMode = this.extensionMode;
      ItemProvider audioCapabilities2 = this.audioCapabilities;
      boolean audioDecoderFallback = this.enableDecoderFallback;
      MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(context, audioSink, audioCapabilities2, audioDecoderFallback, handler, capyPlayerAudioRendererEventListener, playerDelegate);
      list.add(audioRenderer);
      // Audio extensions follow the same placement rule as video ones, relative to the MediaCodec
      // audio renderer: mode 2 puts them before it and other modes put them after it. Each one is
      // added in turn at the advancing index.
      if(audioExtensionMode != 0) {
         int audioIndex = list.size();
         if(audioExtensionMode == 2) {
            audioIndex--;
         }

         try {
            MediaRenderer renderer = (MediaRenderer)Class.forName("androidx.media3.decoder.midi.MidiRenderer").getConstructor(Context.class, Handler.class, AudioEventListener.class, AudioOutput.class).newInstance(context, handler, capyPlayerAudioRendererEventListener, playerDelegate);
            list.add(audioIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded MidiRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating MIDI extension", e);
         }

         try {
            MediaRenderer renderer = (MediaRenderer)Class.forName("androidx.media3.decoder.opus.LibopusAudioRenderer").getConstructor(Handler.class, AudioEventListener.class, AudioOutput.class).newInstance(handler, capyPlayerAudioRendererEventListener, playerDelegate);
            list.add(audioIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded LibopusAudioRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating Opus extension", e);
         }

         try {
            MediaRenderer renderer = (MediaRenderer)Class.forName("androidx.media3.decoder.flac.LibflacAudioRenderer").getConstructor(Handler.class, AudioEventListener.class, AudioOutput.class).newInstance(handler, capyPlayerAudioRendererEventListener, playerDelegate);
            list.add(audioIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded LibflacAudioRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating FLAC extension", e);
         }

         try {
            Class[] parameterTypes = new Class[]{Handler.class, AudioEventListener.class, AudioOutput.class};
            MediaRenderer renderer = (MediaRenderer)androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer.class.getConstructor(parameterTypes).newInstance(handler, capyPlayerAudioRendererEventListener, playerDelegate);
            list.add(audioIndex++, renderer);
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded FfmpegAudioRenderer.");
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating FFmpeg extension", e);
         }

         try {
            // IAMF is built through its Builder class. A reflective failure, either in finding the
            // builder or in setting it up, silently skips the extension; only other exceptions are
            // rethrown.
            iamf: {
               Class builderClass;
               Object builder;
               try {
                  builderClass = Class.forName("androidx.media3.decoder.iamf.IamfAudioRenderer$Builder");
                  builder = builderClass.getConstructor(AudioOutput.class).newInstance(playerDelegate);
               } catch (ReflectiveOperationException e) {
                  break iamf;
               }

               try {
                  builderClass.getMethod("setEventHandlerAndListener", Handler.class, AudioEventListener.class).invoke(builder, handler, capyPlayerAudioRendererEventListener);
                  MediaRenderer renderer = (MediaRenderer)builderClass.getMethod("build").invoke(builder);
                  renderer.getClass();
                  list.add(audioIndex++, renderer);
                  CoroutineRunner.log("DefaultRenderersFactory", "Loaded IamfAudioRenderer.");
               } catch (ReflectiveOperationException e) {
               }
            }
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating IAMF extension", e);
         }

         try {
            // The last extension is added without advancing the index, as nothing follows it.
            list.add(audioIndex, (MediaRenderer)Class.forName("androidx.media3.decoder.mpegh.MpeghAudioRenderer").getConstructor(Handler.class, AudioEventListener.class, AudioOutput.class).newInstance(handler, capyPlayerAudioRendererEventListener, playerDelegate));
            CoroutineRunner.log("DefaultRenderersFactory", "Loaded MpeghAudioRenderer.");
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
            throw new IllegalStateException("Error instantiating MPEG-H extension", e);
         }
      }

      count = list.size();

      for(int index = 0; index < count; ++index) {
         // Each MediaCodecAudioRenderer, whether or not extensions surround it, is replaced in
         // place by an FfmpegDtsAudioRenderer built with the same arguments plus
         // enableOutputFloat.
         if(list.get(index) instanceof MediaCodecAudioRenderer) {
            FfmpegDtsAudioRenderer dtsRenderer = new FfmpegDtsAudioRenderer(context, audioSink, audioCapabilities2, audioDecoderFallback, handler, capyPlayerAudioRendererEventListener, playerDelegate, this.enableOutputFloat);
            list.set(index, dtsRenderer);
         }
      }

      Looper looper = handler.getLooper();
      looper.getClass();
      ClampedValueTracker codecSelector = this.codecSelector;
      // Without a codec selector, a plain PlayerBase is appended; with one, a ForwardingPlayer
      // that receives it is appended. Both run on the handler's looper.
      if(codecSelector == null) {
         list.add(new PlayerBase(renderOutputBufferCallback1, looper));
      } else {
         list.add(new ForwardingPlayer(renderOutputBufferCallback1, looper, codecSelector));
      }

      Looper textLooper = handler.getLooper();

      // Four identical text renderers are appended, all on the handler's looper with the fourth
      // callback set.
      for(int index = 0; index < 4; ++index) {
         TextOutputRenderer textRenderer = new TextOutputRenderer(renderOutputBufferCallback2, textLooper);
         list.add(textRenderer);
      }

      list.add(new ha0());
      list.add(new SubtitleRenderer(new ActivityDispatcher(context, 1)));
      // The styled-text renderer is added only when a codec selector was given, and it receives
      // that selector.
      if(codecSelector != null) {
         TimedAssTextRenderer assRenderer = new TimedAssTextRenderer(this.videoFrameProcessor, codecSelector);
         list.add(assRenderer);
      }

      // The order of the returned array is the insertion order built above.
      MediaRenderer[] renderers = (MediaRenderer[])list.toArray(new MediaRenderer[0]);
      return renderers;
   }
}
