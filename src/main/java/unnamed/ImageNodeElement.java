/*
 * Holds text layout inputs and pushes them into an ImageNodeState. getState builds a new state
 * copying every field, and setState compares an existing state with these values, copies what
 * differs and decides what to refresh. Changes fall into four flags: text or annotations,
 * layout-affecting style and options, callback identity, and draw attributes. Any of the first
 * three rebuilds the paragraph cache; semantics, focus and node invalidation happen only while the
 * state is attached. equals and hashCode cover all eleven fields and compare callbacks by
 * reference.
 */
package unnamed;

import java.util.List;

public final class ImageNodeElement extends AbstractStateHolder
{
    public final LinkedText linkedText;
    public final TextStyle textStyle;
    public final FontFamilyResolver fontFamilyResolver;
    public final Callback onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final List placeholders;
    public final Callback onPlaceholderLayout;
    public final Callback onLinkLayout;

    public ImageNodeElement(LinkedText linkedText, TextStyle textStyle,
                            FontFamilyResolver fontFamilyResolver,
                            Callback onTextLayout, int overflow,
                            boolean softWrap, int maxLines,
                            int minLines, List placeholders,
                            Callback onPlaceholderLayout, Callback onLinkLayout) {
        this.linkedText = linkedText;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.onLinkLayout = onLinkLayout;
    }

    /**
     * Each call returns a fresh state; the placeholder list and the callbacks are the same objects
     * this element holds.
     */
    @Override
    public final LayoutNode2 getState() {
        ImageNodeState imageNodeState = new ImageNodeState();
        imageNodeState.linkedText = this.linkedText;
        imageNodeState.textStyle = this.textStyle;
        imageNodeState.fontFamilyResolver = this.fontFamilyResolver;
        imageNodeState.onTextLayout = this.onTextLayout;
        imageNodeState.overflow = this.overflow;
        imageNodeState.softWrap = this.softWrap;
        imageNodeState.maxLines = this.maxLines;
        imageNodeState.minLines = this.minLines;
        imageNodeState.placeholders = this.placeholders;
        imageNodeState.onPlaceholderLayout = this.onPlaceholderLayout;
        imageNodeState.onLinkLayout = this.onLinkLayout;
        return imageNodeState;
    }

    @Override
    public final void setState(LayoutNode2 node) {
        // cacheValid ends true when a layout input changed, structChanged when a callback
        // reference changed, structChanged2 when draw attributes changed, and metricsChanged when
        // text or annotations changed.
        boolean cacheValid;
        boolean metricsChanged;
        boolean structChanged;
        boolean structChanged2;

        ImageNodeState state = (ImageNodeState) node;
        TextStyle old = state.textStyle;
        TextStyle newTs = this.textStyle;

        // The draw check runs only when the style reference differs; the same instance counts as
        // unchanged.
        if (newTs != old) {
            // true if the draw-affecting attributes differ
            boolean fontOrStructural = !newTs.spanStyle.sameDrawAttributes(old.spanStyle);
            structChanged2 = fontOrStructural;
        } else {
            structChanged2 = false;
        }

        String oldText = state.linkedText.text;
        String  newText = this.linkedText.text;
        boolean textEquals = NullSafeKt.nullSafeEquals(oldText, newText);
        boolean annotKeyEquals = NullSafeKt.nullSafeEquals(state.linkedText.annotations, this.linkedText.annotations);
        // true if text or annotations changed
        metricsChanged = !textEquals || !annotKeyEquals;

        if (metricsChanged) {
            state.linkedText = this.linkedText;
        }

        // The substitution is dropped only when the text string differs; an annotation-only change
        // keeps it.
        if (!textEquals) {
            state.substitution = null;
        }

        // true if the new style affects layout differently from the old one
        cacheValid = !state.textStyle.sameLayoutAttributes(newTs);
        state.textStyle = newTs;

        // Each option that differs is copied into the state and marks a layout change; equal
        // options are left untouched.
        if (!NullSafeKt.nullSafeEquals(state.placeholders, this.placeholders)) {
            state.placeholders = this.placeholders;
            cacheValid = true;
        }
        if (state.minLines != this.minLines) {
            state.minLines = this.minLines;
            cacheValid = true;
        }
        if (state.maxLines != this.maxLines) {
            state.maxLines = this.maxLines;
            cacheValid = true;
        }
        if (state.softWrap != this.softWrap) {
            state.softWrap = this.softWrap;
            cacheValid = true;
        }
        if (!NullSafeKt.nullSafeEquals(state.fontFamilyResolver, this.fontFamilyResolver)) {
            state.fontFamilyResolver = this.fontFamilyResolver;
            cacheValid = true;
        }
        if (state.overflow != this.overflow) {
            state.overflow = this.overflow;
            cacheValid = true;
        }

        Callback textLayout = state.onTextLayout;
        Callback textLayoutNew = this.onTextLayout;
        structChanged = false;
        // Callbacks are compared by reference, so a new lambda instance counts as changed and
        // triggers a cache rebuild even if it behaves the same.
        if (textLayout != textLayoutNew) {
            state.onTextLayout = textLayoutNew;
            structChanged = true;
        }

        Callback placeholderLayout = state.onPlaceholderLayout;
        Callback placeholderLayoutNew = this.onPlaceholderLayout;
        if (placeholderLayout != placeholderLayoutNew) {
            state.onPlaceholderLayout = placeholderLayoutNew;
            structChanged = true;
        }

        Callback linkLayout = state.onLinkLayout;
        Callback linkLayoutNew = this.onLinkLayout;
        if (linkLayout != linkLayoutNew) {
            state.onLinkLayout = linkLayoutNew;
            structChanged = true;
        }

        // Rebuild paragraphs if text, layout or callbacks changed
        if (metricsChanged || cacheValid || structChanged) {
            // The update reads every input from the state after all the copies above, so it sees
            // the merged values, including a linkedText kept from before when neither text nor
            // annotations changed.
            ParagraphBuilder builder = state.layoutCache();
            builder.update(state.linkedText, state.textStyle, state.fontFamilyResolver, state.overflow,
                    state.softWrap, state.maxLines, state.minLines, state.placeholders);
        }

        // A detached state only gets its fields and cache updated; no invalidation is requested.
        if (state.attached) {
            // Text changed, or draw attributes changed while a layout result exists
            if (metricsChanged || (structChanged2 && state.layoutResult != null)) {
                NodeUpdater.invalidateSemantics(state);
            }

            // If text, layout or callbacks changed, invalidate measurement and the node
            if (metricsChanged || cacheValid || structChanged) {
                UiHelpers.invalidateFocus(state);
                ComposeHelpers4.invalidateNode(state);
            }

            // Draw attributes changed: invalidate the node as well
            if (structChanged2) {
                ComposeHelpers4.invalidateNode(state);
            }
        }
    }

    @Override
    public final int hashCode() {
        // linkedText, textStyle and fontFamilyResolver are dereferenced directly, so a null in any
        // of them throws here, while the other reference fields hash to 0 when null.
        int result = linkedText.hashCode() * 31;
        result = (textStyle.hashCode() + result) * 31;
        result = (fontFamilyResolver.hashCode() + result) * 31;
        result = (result + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
        result = ((BoolHashing.combine(IntHashing.combine(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31;
        result = (result + (placeholders != null ? placeholders.hashCode() : 0)) * 31;
        // 29791 equals 31 * 31 * 31, applied before onLinkLayout's hash is added.
        result = (result + (onPlaceholderLayout != null ? onPlaceholderLayout.hashCode() : 0)) * 29791;
        return result + (onLinkLayout != null ? onLinkLayout.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageNodeElement)) return false;
        ImageNodeElement o = (ImageNodeElement) other;
        // Reference fields go through nullSafeEquals, callbacks by identity, and primitives by
        // value.
        return NullSafeKt.nullSafeEquals(linkedText, o.linkedText)
                && NullSafeKt.nullSafeEquals(textStyle, o.textStyle)
                && NullSafeKt.nullSafeEquals(placeholders, o.placeholders)
                && NullSafeKt.nullSafeEquals(fontFamilyResolver, o.fontFamilyResolver)
                && onTextLayout == o.onTextLayout
                && onLinkLayout == o.onLinkLayout
                && overflow == o.overflow
                && softWrap == o.softWrap
                && maxLines == o.maxLines
                && minLines == o.minLines
                && onPlaceholderLayout == o.onPlaceholderLayout;
    }
}
