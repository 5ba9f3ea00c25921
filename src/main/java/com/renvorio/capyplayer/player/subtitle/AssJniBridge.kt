package com.renvorio.capyplayer.player.subtitle

import android.util.Log

/**
 * 通过 JNI 直接调用 libass 的桥接：设置字体与字幕位置。
 */
object AssJniBridge {

    /**
     * Zero is also the default fontProvider in setFonts.
     */
    const val ASS_FONTPROVIDER_NONE = 0

    private const val TAG = "AssJniBridge"

    /**
     * Both flags are written only inside the synchronized ensureLoaded.
     */
    private var loaded = false
    private var attempted = false

    @Synchronized
    fun ensureLoaded() {
        // Loading is tried only once. After a failed load, later calls return without retrying,
        // and the setters keep skipping.
        if (loaded || attempted) return
        attempted = true
        try {
            System.loadLibrary("ass_jni_bridge")
            loaded = true
            Log.i(TAG, "Loaded ass_jni_bridge native library")
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Failed to load ass_jni_bridge: ${e.message}")
        }
    }

    /**
     * 通过 JNI 设置 libass 字体；原生库未加载时跳过。
     *
     * @param mpvHandle MPVLib 中的 handle
     * @param defaultFont 默认字体，可为 null
     * @param fallbackFonts 后备字体
     * @param fontProvider 字体提供器类型，默认 [ASS_FONTPROVIDER_NONE]
     * @param collectionIndex 默认 1
     */
    fun setFonts(
        mpvHandle: Long,
        defaultFont: String?,
        fallbackFonts: String,
        fontProvider: Int = 0, // ASS_FONTPROVIDER_NONE
        collectionIndex: Int = 1,
    ) {
        // Without the library, the call is logged and skipped instead of throwing
        // UnsatisfiedLinkError.
        if (!loaded) {
            Log.w(TAG, "Native library not loaded, skipping setFonts")
            return
        }
        nativeSetFonts(mpvHandle, defaultFont, fallbackFonts, fontProvider, collectionIndex)
    }

    /**
     * 设置字幕的 line-position；原生库未加载时跳过。
     *
     * @param mpvHandle MPVLib 中的 handle
     * @param linePosition line-position 的值
     */
    fun setLinePosition(mpvHandle: Long, linePosition: Double) {
        if (!loaded) {
            Log.w(TAG, "Native library not loaded, skipping setLinePosition")
            return
        }
        nativeSetLinePosition(mpvHandle, linePosition)
    }

    @JvmStatic
    private external fun nativeSetFonts(
        mpvHandle: Long,
        defaultFont: String?,
        fallbackFonts: String,
        fontProvider: Int,
        collectionIndex: Int,
    )

    @JvmStatic
    private external fun nativeSetLinePosition(
        mpvHandle: Long,
        linePosition: Double,
    )
}
