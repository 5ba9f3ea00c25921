// Stands in for Coil's RealImageLoader, the class every ImageLoader is (see ImageLoader): a request's size is resolved, its data mapped (a string to a MediaPath), fetched by the first fetcher factory that takes it (the registered ones, then files, content and resource URIs, drawables and bytes), and decoded by the first decoder that takes the bytes (the registered ones, then BitmapFactory's); requests run on the IO dispatcher, and a failure becomes an ErrorResult. It holds the memory cache (a quarter of the app's memory class): a request first looks its key up there (the first commit's MemoryCacheService rules, NetworkHolder.computeMemoryKey and findCachedResult), and a shareable decoded image is kept there; the URI keyers are added to its components for those keys.
package unnamed

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoaderHandle internal constructor(
    @JvmField val context: Context,
    override val defaults: ChannelDefaults,
    private val eventListener: ImageLoadListener?,
    components: ListHolder?,
    @JvmField val extras: Extras,
) : AppConfig(withDefaultKeyers(components)) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val defaultDecoder = ModifierNodeFactory(q06(4), f32.RESPECT_PERFORMANCE)
    private val memoryCache = MemoryCacheHolder(
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass * 1024L * 1024L / 4L,
    )

    init {
        ImageCaches.register(this)
    }

    override fun getMemoryCache(): MemoryCacheHolder = memoryCache

    override suspend fun execute(request: ImageRequest): ImageResult {
        val result = try {
            withContext(Dispatchers.IO) { run(request) }
        } catch (e: CancellationException) {
            eventListener?.onCancel(request)
            throw e
        } catch (e: Throwable) {
            ErrorResult(null, request, e)
        }
        when (result) {
            is LoadSuccess -> eventListener?.onSuccess(request, result)
            is ErrorResult -> eventListener?.onError(request, result)
        }
        if (extras.get(ConfigKeys.LOG_KEY) == true) {
            Log.i("ImageLoader", if (result is ErrorResult) "failed ${request.data}: ${result.throwable}" else "loaded ${request.data}")
        }
        return result
    }

    override fun enqueue(request: ImageRequest): Job = scope.launch { execute(request) }

    override fun close() {
        scope.cancel()
        memoryCache.clear()
    }

    private suspend fun run(request: ImageRequest): ImageResult {
        val resolver = request.sizeResolver
        val size = if (resolver == null) TargetSize.ORIGINAL else {
            suspendCoroutineUninterceptedOrReturn<Any?> { resolver.f(Continuation.of(it)) } as d86
        }
        val options = RequestOptions(
            request.context, size, request.scale, request.precision, request.diskCacheKey,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy, request.r,
        )
        val data = map(request.data)
        // The memory cache (Coil's MemoryCacheService): the first commit's key and lookup rules.
        val cacheService = NetworkHolder(this)
        val cacheKey = request.memoryCacheKey?.let { CacheKey(it, request.extras) }
            ?: cacheService.computeMemoryKey(request, data, options, null)
        if (cacheKey != null) {
            val cached = cacheService.findCachedResult(request, cacheKey, size, request.scale)
            if (cached != null) {
                return LoadedResult(cached.image, request, u61.MEMORY_CACHE, cached.extras["coil#is_sampled"] == true)
            }
        }
        val fetched = fetch(data, options) ?: throw IllegalStateException("Unable to create a fetcher that supports: $data")
        val decoded = when (fetched) {
            is ImageFetchResult -> return LoadedResult(fetched.image, request, fetched.dataSource, fetched.isSampled)
            is eb6 -> decode(fetched, request, options)
            else -> throw IllegalStateException("Unknown fetch result: $fetched")
        }
        if (cacheKey != null && request.memoryCachePolicy.writeEnabled && decoded.image.isShareable()) {
            memoryCache.set(cacheKey, MemoryCacheResult(decoded.image as LoadedImage, mapOf("coil#is_sampled" to decoded.isSampled)))
        }
        return LoadedResult(decoded.image, request, fetched.c, decoded.isSampled)
    }

    private fun map(data: Any?): Any? = when (data) {
        is String -> MediaPath.parse(data)
        is Uri -> MediaPath.parse(data.toString())
        else -> data
    }

    private suspend fun fetch(data: Any?, options: RequestOptions): FetchOutcome? {
        for (pair in components.firstLazy.value as List<*>) {
            pair as Pair2<*, *>
            if (typeOf(pair.second).isInstance(data)) {
                val fetcher = (pair.first as RendererFactory).create(data, options, this) ?: continue
                return suspendCoroutineUninterceptedOrReturn<Any?> { fetcher.produce(Continuation.of(it)) } as FetchOutcome
            }
        }
        return when (data) {
            is MediaPath -> fetchPath(data, options)
            is File -> eb6(data.readBytes(), null, u61.DISK)
            is Drawable -> ImageFetchResult(DrawableImage(data), false, u61.MEMORY)
            is ByteArray -> eb6(data, null, u61.MEMORY)
            else -> null
        }
    }

    private fun fetchPath(path: MediaPath, options: RequestOptions): FetchOutcome? = when (path.scheme) {
        null, "file" -> path.path?.let { eb6(File(it).readBytes(), null, u61.DISK) }
        ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE -> {
            val stream = options.a.contentResolver.openInputStream(Uri.parse(path.data))
                ?: throw IllegalStateException("Unable to open '${path.data}'.")
            eb6(stream.use { it.readBytes() }, options.a.contentResolver.getType(Uri.parse(path.data)), u61.DISK)
        }
        else -> null
    }

    private suspend fun decode(fetched: eb6, request: ImageRequest, options: RequestOptions): DecodeResult {
        for (factory in (components.secondLazy.value as List<*>) + defaultDecoder) {
            val decoder = (factory as u81).a(fetched, options) ?: continue
            eventListener?.onStageStart(request, decoder, options)
            val result = decoder.decode() ?: continue
            eventListener?.onStageEnd(request, decoder, options)
            return result
        }
        throw IllegalStateException("Unable to create a decoder that supports: ${request.data}")
    }

    private fun typeOf(type: Any?): Class<*> = if (type is vi0) type.a() else (type as KClass<*>).java

    private companion object {
        /** The components given, with the keyers of URIs after them (resource, file, any). */
        fun withDefaultKeyers(given: ListHolder?): ListHolder {
            val keyers = ArrayList<Any?>(given?.third ?: emptyList<Any?>())
            for (kind in 0..2) {
                keyers.add(Pair2(Mapper(kind), ClassReference.of(MediaPath::class.java)))
            }
            return ListHolder(given?.first ?: emptyList<Any?>(), given?.second ?: emptyList<Any?>(), keyers,
                given?.fourth ?: emptyList<Any?>(), given?.fifth ?: emptyList<Any?>())
        }
    }
}
