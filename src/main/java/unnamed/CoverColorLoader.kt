package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * 在后台将BitmapDrawable中的位图按目标尺寸处理，并缓存结果的工具类。
 *
 * @param drawable 输入的可绘制对象，只处理BitmapDrawable。
 * @param width 目标宽度（像素），不大于0时不处理。
 * @param height 目标高度（像素），不大于0时不处理。
 * @param cacheKey 用于缓存结果的键。
 * @param resultState 结果状态，已有结果时不再处理。
 * @param allowHardware 传给处理过程的硬件位图开关。
 * @param scale 传给处理过程的缩放参数。
 */
class CoverColorLoader(
    private val drawable: Drawable,
    private val width: Int,
    private val height: Int,
    private val cacheKey: CacheKey,
    private val resultState: MutableStateFlow<Any?>,
    private val allowHardware: Boolean,
    private val scale: ScaleSpec
) {
    /**
     * 加载并处理Drawable中的Bitmap。
     *
     * 执行流程：
     * 1. 检查是否已经有结果，避免重复处理
     * 2. 验证Drawable类型和尺寸参数
     * 3. 跳过Android O及以上版本的硬件位图
     * 4. 在后台处理Bitmap
     * 5. 缓存结果并更新状态
     */
    suspend fun load() {
        // 1. 检查是否已经有结果，避免重复处理
        if (resultState.value != null) return

        // 2. 检查Drawable是否为BitmapDrawable（其他类型需要其他处理方式）
        val bitmapDrawable = drawable as? BitmapDrawable ?: return

        // 3. 获取可用的Bitmap资源
        val bitmap = bitmapDrawable.bitmap ?: return

        // 4. 平台特定限制：Android O及以上版本不处理硬件位图
        val hardwareRestricted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                bitmap.config == Bitmap.Config.HARDWARE

        // 5. 处理相应限制，如果无法使用则直接返回
        val sourceBitmap = bitmap?.takeIf { if (hardwareRestricted) it != bitmap else true }
            ?: return

        // 6. 参数验证，确保宽度和高度为正整数
        if (width <= 0 || height <= 0) return

        // 7. 在后台将Bitmap处理为目标尺寸
        withContext(Dispatchers.Default) {
            // Runs on Dispatchers.Default to keep pixel work off the caller's thread. If rendering
            // returns null, nothing is cached and resultState stays null, so a later load() tries
            // again. The check at the top is not repeated after rendering, so overlapping calls
            // may each render and store a result.
            sourceBitmap.renderToBitmap(
                width,
                height,
                allowHardware,
                scale
            )
        }?.also {
            // 8. 缓存成功生成的结果
            ImageCache.put(cacheKey, it)

            // 9. 更新结果状态，触发观察者
            resultState.value = it
        }
    }
}
