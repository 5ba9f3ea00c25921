// Stands in for Compose's animateColorAsState under the obfuscated name z76: the animation core that this build serves has
// no colour converter here, so the state follows the target colour (a Color, ol0) at once (see rc5.J, rememberUpdatedState).
package unnamed;

public final class z76 {
    private z76() {
    }

    public static nd6 a(long color, Object spec, String label, Composer composer, int changed, int defaults) {
        return rc5.J(new ol0(color), composer);
    }
}
