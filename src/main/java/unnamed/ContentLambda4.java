/*
 * Holds one MediaServerResource and a kind selector, and on each invoke casts its three untyped
 * arguments to the types that kind expects. Kinds 0, 1 and any value outside 0 to 3 draw a
 * ServerIcon for the item's type, and kind 0 draws a filled play icon when there is no item. Kind
 * 2 draws a text message, and kind 3 measures a child and lays it out at the child's own size.
 * Every drawing branch returns o57.a, while kind 3 returns the result of measureScope.I.
 */
package unnamed;

public final class ContentLambda4 implements TriFunction {
    /**
     * Set by the constructor; 0 to 3 pick the matching case, and every other value falls into the
     * default branch.
     */
    public final int kind;
    /**
     * Tested for null only in kinds 0 and 2; the default branch and kinds 1 and 3 use it without a
     * check.
     */
    public final MediaServerResource item;

    /**
     * Arguments must match the kind, because a wrong type fails with ClassCastException at the
     * casts, including the unboxing cast of third to int.
     */
    @Override
    public Object invoke(final Object first, final Object second, final Object third) {
        switch (this.kind) {
            default: {
                final Modifier2 modifier = (Modifier2)first;
                final bj2 composer = (bj2)second;
                int flags = (int)third;
                // Throws NullPointerException on a null modifier before anything is drawn.
                modifier.getClass();
                int changed = flags;
                // Only when bits 0x2 and 0x4 of flags are both clear is one of them added: 4 if
                // composer.h(modifier) is true, else 2. For example, flags 0 becomes 4 or 2, while
                // flags 6 is kept as is.
                if ((flags & 0x6) == 0x0) {
                    int modifierBits;
                    if (composer.h(modifier)) {
                        modifierBits = 4;
                    }
                    else {
                        modifierBits = 2;
                    }
                    changed = (flags | modifierBits);
                }
                // When this check fails, composer.X() runs and ServerIcon.show is skipped.
                if (!composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    composer.X();
                    return o57.a;
                }
                // The empty string takes the place where kind 1 passes item.accessKey. With
                // changed 4, the packed value is 4 << 6 = 0x100, masked by 0x380 it stays 0x100,
                // and adding 0x30 gives 0x130.
                ServerIcon.show(this.item.type, "", modifier, null, null, null, composer, changed << 6 & 0x380 | 0x30, 56);
                return o57.a;
            }
            case 3: {
                final fw3 measureScope = (fw3)first;
                final yv3 measurable = (yv3)second;
                final ConstraintsHolder constraintsHolder = (ConstraintsHolder)third;
                measureScope.getClass();
                measurable.getClass();
                // The child is measured once with the incoming constraints, and its width and
                // height become this layout's size unchanged.
                final MeasuredNode measured = (MeasuredNode) measurable.t(constraintsHolder.value);
                final int width = measured.width;
                final int height = measured.height;
                // The placement step gets both the item and the measured child.
                final DispatchFunction dispatchFunction = new DispatchFunction(this.item, measured);
                return measureScope.I(width, height, EmptyMaps.instance, dispatchFunction);
            }
            case 2: {
                final nb3 boxScope = (nb3)first;
                final bj2 composer = (bj2)second;
                int flags = (int)third;
                boxScope.getClass();
                // Here flags are used as passed, with mask 0x11 and expected value 0x10, unlike
                // the 0x13 and 0x12 of kind 0 and the default branch.
                if (!composer.U(flags & 0x1, (flags & 0x11) != 0x10)) {
                    composer.X();
                    return o57.a;
                }
                String message;
                // The text depends only on whether item is null, and never on the item's fields;
                // each branch calls composer.d0 with its own constant and then composer.s(false).
                if (this.item == null) {
                    composer.d0(1550323885);
                    final RatingCache current = ContentHelper.language;
                    message = LocalizedStrings.stringResource("\u8bf7\u5148\u9009\u62e9\u53ef\u89c1\u8d44\u6e90", "Select a visible resource first", composer);
                    composer.s(false);
                }
                else {
                    composer.d0(1550326549);
                    final RatingCache current = ContentHelper.language;
                    message = LocalizedStrings.stringResource("\u6b64\u670d\u52a1\u5668\u4e0d\u652f\u6301\u6536\u85cf", "This server does not support favorites", composer);
                    composer.s(false);
                }
                final float spacing = Dimens.spacing;
                // The message gets MediaUtils.padded with 58.0f and 0.0f, and its style is the
                // body field of the Typography read through composer.l(CacheHolder.cache).
                NoteTextKt.text(message, MediaUtils.padded(DefaultModifier.instance, 58.0f, 0.0f, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(CacheHolder.cache)).body, composer, 0, 0, 65532);
                return o57.a;
            }
            case 1: {
                final ContentScope contentScope = (ContentScope)first;
                final bj2 composer = (bj2)second;
                int flags = (int)third;
                contentScope.getClass();
                if (!composer.U(flags & 0x1, (flags & 0x11) != 0x10)) {
                    composer.X();
                    return o57.a;
                }
                // item is dereferenced directly, so a null item throws NullPointerException here;
                // the icon is sized with Dimens.iconSize.
                ServerIcon.show(this.item.type, this.item.accessKey, IconSet.sized(DefaultModifier.instance, Dimens.iconSize), null, null, null, composer, 0, 56);
                return o57.a;
            }
            case 0: {
                final Modifier2 modifier = (Modifier2)first;
                final bj2 composer = (bj2)second;
                int flags = (int)third;
                modifier.getClass();
                int changed = flags;
                if ((flags & 0x6) == 0x0) {
                    int modifierBits;
                    if (composer.h(modifier)) {
                        modifierBits = 4;
                    }
                    else {
                        modifierBits = 2;
                    }
                    changed = (flags | modifierBits);
                }
                if (!composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    composer.X();
                    return o57.a;
                }
                // The d0 and b0 calls before the icon are each matched by one of the two
                // composer.s(false) calls after it. b0 receives the result of composer.G over the
                // item's id and access key.
                if (this.item != null) {
                    composer.d0(-1596999646);
                    composer.b0(1751094939, composer.G(new Id(this.item.id), this.item.accessKey));
                    // With changed 2, the packed value is 2 << 6 = 0x80, which stays 0x80 after
                    // the 0x380 mask, and adding 0x30000 gives 0x30080.
                    ServerIcon.show(this.item.type, this.item.accessKey, modifier, null, null, ScaleModes.FIT, composer, changed << 6 & 0x380 | 0x30000, 24);
                    composer.s(false);
                    composer.s(false);
                }
                else {
                    // With changed 4, the packed value is 4 << 3 = 0x20 masked by 0x70, plus 0x6,
                    // which gives 0x26.
                    composer.d0(1751105925);
                    ComposeHelpers2.StyledText(MaterialIcon.PLAY_FILLED, modifier, null, 0L, composer, changed << 3 & 0x70 | 0x6, 12);
                    composer.s(false);
                }
                return o57.a;
            }
        }
    }

    /**
     * Only stores the two values; any null check happens later inside invoke.
     */
    public ContentLambda4(final MediaServerResource item, final int kind) {
        this.kind = kind;
        this.item = item;
    }
}
