/*
 * Each known blocker code has a Chinese and an English text, handed to LocalizedStrings together
 * with the composer; any other code is returned as it stands.
 */
package unnamed;

/** The text the enhancement panel shows for why HDR output is unavailable (DisplayHdrInfo's blocker codes). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(String code, Composer composer) {
        // code must not be null, because a switch on a String calls its hashCode.
        switch (code) {
            case "DISPLAY_HDR_UNSUPPORTED":
                return LocalizedStrings.stringResource("\u5f53\u524d\u663e\u793a\u8bbe\u5907\u4e0d\u652f\u6301 HDR \u8f93\u51fa",
                        "This display does not support HDR output", composer);
            case "EGL_COLORSPACE_UNSUPPORTED":
                return LocalizedStrings.stringResource("\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301 HDR \u8272\u5f69\u7a7a\u95f4",
                        "This device has no HDR color space for output", composer);
            default:
                return code;
        }
    }
}
