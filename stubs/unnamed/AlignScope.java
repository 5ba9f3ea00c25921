// Stands in for Compose's layout content scope (RowScope of a button's content) under the name AlignScope; a Box's content scope too, whose align places a child as BoxScopeImpl does.
package unnamed;

public interface AlignScope {
    default Modifier2 align(androidx.compose.ui.Modifier modifier, ua alignment) {
        return BoxScopeImpl.INSTANCE.align(modifier, alignment);
    }
}
