package unnamed

/**
 * Dialog fields by kind: 1, the fields of AppUtils2.kt's pinDialog: the PIN, its confirmation when
 * a PIN is being set, and the error under them when there is one. The fields take digits only, at
 * most four; typing clears the error.
 */
class cl1(
    private val kind: Int,
    private val pin: d94,
    private val confirmation: d94,
    private val error: d94,
    private val settingPin: Boolean,
) : TriFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        check(kind == 1) { "cl1 kind $kind" }
        val composer = composerArg as Composer
        val message = error.value as String?
        // The fields are a focus group of their own that takes focus on the PIN field when the dialog shows.
        val registry = composer.rememberedValue().let { if (it === ComposerEmptyValue.EMPTY) FocusRegistry().also(composer::updateRememberedValue) else it }
        FocusRegistry.renderFocusSection("pin-fields", registry, "pin", false, { _: Any?, inner: Any?, _: Any? ->
            field(pin, LocalizedStrings.stringResource("PIN", "PIN", inner as Composer), message != null, "pin", inner)
            if (settingPin) {
                field(confirmation, LocalizedStrings.stringResource("\u786e\u8ba4 PIN", "Confirm PIN", inner), message != null, "pin-confirm", inner)
            }
            Unit
        }, composer, 0, 0)
        if (message != null) {
            val styles = composer.consume(CacheHolder.cache) as ThemeTextStyles
            RowComponents.text(message, styles.bodySmall, 2, composer)
        }
        return Unit
    }

    private fun field(state: d94, label: String, isError: Boolean, key: String, composer: Composer) {
        val value = state.value as String? ?: ""
        TextFields.showTextField(
            "\u2022".repeat(value.length),
            Callback { typed ->
                // The field shows dots, so what it hands back is the dots plus any key typed (or one less on delete).
                val text = typed as String
                state.value =
                    if (text.length < value.length) value.dropLast(1)
                    else (value + text.drop(value.length).filter { it in '0'..'9' }).take(4)
                error.value = null
                Unit
            },
            label, null, FocusRegistry.focusKey(DefaultModifier.instance, key, null, composer, 0, 2), "", false, false, isError, true, true, 0, null, null, null, composer, 0, 0, 22600,
        )
    }
}
