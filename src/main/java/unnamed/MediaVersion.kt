package unnamed

/**
 * One media source (version) of a playable item: its file or stream, container, size, bitrate and
 * duration, what the server can do with it, and its streams.
 */
data class MediaVersion(
    @JvmField val id: String,
    @JvmField val container: String,
    @JvmField val size: Long? = null,
    @JvmField val name: String? = null,
    @JvmField val path: String? = null,
    @JvmField val bitrate: Long? = null,
    @JvmField val durationMs: Long = 0L,
    @JvmField val isDefault: Boolean = false,
    @JvmField val supportsDirectStream: Boolean = true,
    @JvmField val supportsDirectPlay: Boolean = true,
    @JvmField val supportsTranscoding: Boolean = true,
    @JvmField val protocol: String? = null,
    @JvmField val streams: List<MediaStreamInfo> = emptyList(),
    @JvmField val isRemote: Boolean = false,
) {
    /**
     * Set bits of mask give the fields their defaults: 0x2 container (none: ""), 0x8 name, 0x10 path,
     * 0x40 durationMs, 0x80 isDefault, 0x100-0x400 the supports flags (true), 0x800 protocol, 0x2000 isRemote.
     */
    constructor(
        id: String, container: String?, size: Long?, name: String?, path: String?, bitrate: Long?, durationMs: Long, isDefault: Boolean,
        supportsDirectStream: Boolean, supportsDirectPlay: Boolean, supportsTranscoding: Boolean, protocol: String?,
        streams: List<MediaStreamInfo>, isRemote: Boolean?, mask: Int,
    ) : this(
        id, if (mask and 0x2 != 0) "" else container!!, size, name.takeIf { mask and 0x8 == 0 }, path.takeIf { mask and 0x10 == 0 }, bitrate,
        if (mask and 0x40 != 0) 0L else durationMs, isDefault && mask and 0x80 == 0,
        mask and 0x100 != 0 || supportsDirectStream, mask and 0x200 != 0 || supportsDirectPlay, mask and 0x400 != 0 || supportsTranscoding,
        protocol.takeIf { mask and 0x800 == 0 }, streams, mask and 0x2000 == 0 && isRemote == true,
    )

    /** The source's video codec: that of its default video stream, else its first video stream (none: null). */
    val videoCodec: String?
        get() = streams.filter { it.type == StreamType.VIDEO }.let { video -> (video.firstOrNull { it.isDefault } ?: video.firstOrNull())?.codec }

    /** The name to show: the source's own name, or the file name of its path. */
    fun displayName(): String? = name ?: path?.substringAfterLast('/')?.substringAfterLast('\\')
}
