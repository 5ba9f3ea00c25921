/*
 * Static helper that calls discardDisplayList on the given Android RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils
{
    public static void discardDisplayList(final RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
