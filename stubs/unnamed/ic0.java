// Stands in for the pointer-input blocks of Compose's copies under the obfuscated name ic0 (c and d: the blocks that swallow the pointer events of content that is not active); the TV stand-in routes D-pad keys through focus and delivers no pointer events, so the blocks return at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ic0 {
    public static final PointerInputEventHandler c = (scope, continuation) -> kotlin.Unit.INSTANCE;
    public static final PointerInputEventHandler d = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private ic0() {
    }
}
