package unnamed

import android.graphics.Paint

/** Small pieces the player settings and episode strips share: a focus border and the strips' snapping. */
object Widgets {
    private const val BORDER_WIDTH = 4f

    /** A remembered flag that focusBorder keeps: true while the bordered element holds focus. */
    @JvmStatic
    fun rememberFocusState(composer: Composer): MutableState2 {
        var value = composer.rememberedValue()
        if (value === ComposerEmptyValue.empty) {
            value = ComposeHelpers2.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(value)
        }
        return value as MutableState2
    }

    /** modifier with a white border drawn around it while focus is in it (always: also without focus); state follows the focus. */
    @JvmStatic
    fun focusBorder(modifier: Modifier2, state: MutableState2, always: Boolean): Modifier2 {
        val tracked = FocusModifiers.onFocusChanged(modifier) { focus ->
            state.value = (focus as FocusState).hasFocus()
            Unit
        }
        return LayoutHelpers.drawBehind(tracked, Callback1 { receiver ->
            if (always || state.value as Boolean) {
                val scope = receiver as DrawScope
                val size = scope.getSize()
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = BORDER_WIDTH
                paint.color = android.graphics.Color.WHITE
                val half = BORDER_WIDTH / 2
                scope.getDrawContext().getCanvas().getNativeCanvas().drawRect(half, half,
                    java.lang.Float.intBitsToFloat((size shr 32).toInt()) - half, java.lang.Float.intBitsToFloat(size.toInt()) - half, paint)
            }
            Unit
        })
    }

    /** The remembered SnapBehavior of an episode strip's list. */
    @JvmStatic
    fun rememberSnapping(list: Scheduler, tvMode: Boolean, composer: Composer, changed: Int, defaults: Int): SnapBehavior {
        val changedKeys = composer.changed(list) or composer.changed(tvMode)
        var value = composer.rememberedValue()
        if (changedKeys || value === ComposerEmptyValue.empty) {
            value = SnapBehavior(list, tvMode)
            composer.updateRememberedValue(value)
        }
        return value as SnapBehavior
    }

    /** LocalCursorBlinkEnabled (PlatformCompat.localEnabled): the server editor's content provides false. */
    @JvmField
    val enabledLocal: LocalProvider = PlatformCompat.localEnabled

    /**
     * A settings button (ActionButton.button): label, onClick, modifier (the empty one when null), enabled (bit 3 of
     * defaults: true), primary, icon and selected as ActionButton takes them.
     */
    @JvmStatic
    fun button(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, primary: Boolean,
               icon: Any?, selected: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        ActionButton.button(label, onClick, modifier ?: DefaultModifier.instance, enabled, primary, icon, selected, composer, changed, defaults)
    }

    /**
     * A settings text field (ActionButton.textField); a parameter whose bit is set in defaults takes its default
     * (bit 4 readOnly false, 5 isError false, 6 enabled true, 7 singleLine false).
     */
    @JvmStatic
    fun textField(label: String, value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, readOnly: Boolean,
                  isError: Boolean, enabled: Boolean, singleLine: Boolean, placeholder: Any?, style: TextStyle?, composer: Composer,
                  changed: Int, defaults: Int) {
        ActionButton.textField(label, value, onValueChange, modifier ?: DefaultModifier.instance, defaults and 16 == 0 && readOnly,
            defaults and 32 == 0 && isError, defaults and 64 != 0 || enabled, defaults and 128 == 0 && singleLine, placeholder, style,
            composer, changed, defaults)
    }

    /** An indeterminate progress indicator: the loading row (modifier the empty one when null). */
    @JvmStatic
    fun progress(modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) {
        ProgressViews.loadingRow(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d", "Loading", composer), modifier, composer, 0)
    }

    /**
     * Coil's AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale) over
     * ImageComposables.AsyncImage: onState sees the loading (null), success and error states; transform and alignment are
     * not applied (the modifier's box is filled as contentScale says).
     */
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: androidx.compose.ui.Modifier?, transform: Any?,
                   onState: Function1<Any?, Any?>?, alignment: Any?, contentScale: ScaleMode, composer: androidx.compose.runtime.Composer, changed: Int,
                   changed1: Int, defaults: Int) {
        ImageComposables.AsyncImage(model, contentDescription, imageLoader, modifier ?: DefaultModifier.instance, onState, onState, onState,
            contentScale, composer, changed, changed1, defaults)
    }
}
