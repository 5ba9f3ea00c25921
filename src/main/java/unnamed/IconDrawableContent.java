/*
 * Image content callback that first draws the default image for the scope and then registers two
 * side effects. One effect is built from the click callback. The other hands a drawable, loaded
 * from the request's icon spec, to a second callback. Kind 0 and every other kind run the same
 * steps and differ only in the int given to CallbackEffect (6 or 19) and to DrawableEffect (0 or
 * 2). Both effects and the drawable sit in successive remembered slots, so the order of the three
 * rememberedValue reads must not change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class IconDrawableContent implements ComposableItem {
    /**
     * Selects one of the two near-identical branches; only the value 0 takes the first one.
     */
    public final int kind;
    public final Callback onClickAction;
    public final Context context;
    /**
     * When false, no drawable is loaded: null is remembered and passed to DrawableEffect.
     */
    public final boolean hasIcon;
    public final Callback callback;

    public IconDrawableContent(Callback onClickAction, Context context, boolean hasIcon, Callback callback, int kind) {
        this.kind = kind;
        this.onClickAction = onClickAction;
        this.context = context;
        this.hasIcon = hasIcon;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        int i2 = 4;
        // The value an unfilled remembered slot returns. Comparing against it by identity detects
        // the first pass, when each cached object must be created.
        Object empty = ComposerEmptyValue.EMPTY;
        Callback drawableCallback = this.callback;
        boolean z = this.hasIcon;
        Context context = this.context;
        Callback onClick = this.onClickAction;
        ImageContentScope scope = (ImageContentScope) obj;
        switch (i) {
            case 0: {
                ImageState imageState = (ImageState) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intValue = (Integer) obj4;
                scope.getClass();
                imageState.getClass();
                // The icon spec is read before any flag checks, so a null request throws here even
                // on passes that end up skipping.
                IconSpec iconSpec = imageState.request.icon;
                int dirty;
                // If both scope bits of 6 are clear, the composer is asked. Because the test is
                // negated, 2 is chosen when changed(scope) is false and 4 when it is true.
                if ((intValue & 6) == 0) {
                    dirty = (!composer.changed(scope) ? 2 : i2) | intValue;
                } else {
                    dirty = intValue;
                }
                // The same treatment for imageState in bits 0x30: 32 when it changed and 16 when
                // it did not. Bit 0x40 switches the check from changed to changedInstance.
                if ((intValue & 0x30) == 0) {
                    dirty |= ((intValue & 0x40) == 0 ? composer.changed(imageState) : composer.changedInstance(imageState)) ? 32 : 16;
                }
                // 147 is 128 | 16 | 2 | 1. The second argument is false only when those bits equal
                // 146, which means both parameters reported unchanged (2 and 16), 128 is set and
                // bit 1 is clear.
                if (composer.shouldRender(dirty & 1, (dirty & 147) != 146)) {
                    // Only the scope bits (dirty & 14) are forwarded; every optional parameter is
                    // passed as null, 0.0f or false.
                    SharedHelpers2.drawDefault(scope, null, null, null, null, null, 0.0f, false, composer, dirty & 14);
                    boolean clickChanged = composer.changed(onClick);
                    Object clickEffect = composer.rememberedValue();
                    // The click effect is rebuilt when the callback differs from the last pass or
                    // on the first pass. Otherwise the remembered object is reused and SideEffect
                    // receives the same instance.
                    if (clickChanged || clickEffect == empty) {
                        clickEffect = new CallbackEffect(6, onClick);
                        composer.updateRememberedValue(clickEffect);
                    }
                    ComposeScopes.SideEffect((Supplier2) clickEffect, composer);
                    Resources resources = context.getResources();
                    boolean iconChanged = composer.changed(iconSpec);
                    // The non-short-circuit | makes all three changed calls run on every pass,
                    // even when an earlier one already returned true.
                    boolean inputsChanged = composer.changed(resources) | iconChanged | composer.changedFlag(z);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == empty) {
                        // The drawable is created from the current resources only inside this
                        // rebuild, so an unchanged spec, resources and flag keep the earlier
                        // drawable.
                        if (z) {
                            Resources resources2 = context.getResources();
                            resources2.getClass();
                            cached = ComposeHelpers3.toDrawable(iconSpec, resources2);
                        } else {
                            cached = null;
                        }
                        composer.updateRememberedValue(cached);
                    }
                    Drawable drawable = (Drawable) cached;
                    // The effect is rebuilt when either the drawable callback or the drawable
                    // instance differs from the last pass. That includes a change to or from null
                    // when hasIcon flips.
                    boolean drawableChanged = composer.changed(drawableCallback) | composer.changedInstance(drawable);
                    Object drawableEffect = composer.rememberedValue();
                    if (drawableChanged || drawableEffect == empty) {
                        drawableEffect = new DrawableEffect(drawableCallback, drawable, 0);
                        composer.updateRememberedValue(drawableEffect);
                    }
                    ComposeScopes.SideEffect((Supplier2) drawableEffect, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ImageState imageState = (ImageState) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intValue = (Integer) obj4;
                scope.getClass();
                imageState.getClass();
                IconSpec iconSpec = imageState.request.icon;
                int dirty;
                if ((intValue & 6) == 0) {
                    // Same flag logic as kind 0, with the operands of | swapped.
                    dirty = intValue | (!composer.changed(scope) ? 2 : i2);
                } else {
                    dirty = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    dirty |= ((intValue & 0x40) == 0 ? composer.changed(imageState) : composer.changedInstance(imageState)) ? 32 : 16;
                }
                if (composer.shouldRender(dirty & 1, (dirty & 147) != 146)) {
                    SharedHelpers2.drawDefault(scope, null, null, null, null, null, 0.0f, false, composer, dirty & 14);
                    boolean clickChanged = composer.changed(onClick);
                    Object clickEffect = composer.rememberedValue();
                    if (clickChanged || clickEffect == empty) {
                        // Only the ints given to CallbackEffect (19 here) and DrawableEffect (2
                        // below) differ from the kind 0 branch.
                        clickEffect = new CallbackEffect(19, onClick);
                        composer.updateRememberedValue(clickEffect);
                    }
                    ComposeScopes.SideEffect((Supplier2) clickEffect, composer);
                    Resources resources = context.getResources();
                    boolean iconChanged = composer.changed(iconSpec);
                    boolean inputsChanged = composer.changed(resources) | iconChanged | composer.changedFlag(z);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == empty) {
                        if (z) {
                            Resources resources2 = context.getResources();
                            resources2.getClass();
                            cached = ComposeHelpers3.toDrawable(iconSpec, resources2);
                        } else {
                            cached = null;
                        }
                        composer.updateRememberedValue(cached);
                    }
                    Drawable drawable = (Drawable) cached;
                    boolean drawableChanged = composer.changed(drawableCallback) | composer.changedInstance(drawable);
                    Object drawableEffect = composer.rememberedValue();
                    if (drawableChanged || drawableEffect == empty) {
                        drawableEffect = new DrawableEffect(drawableCallback, drawable, 2);
                        composer.updateRememberedValue(drawableEffect);
                    }
                    ComposeScopes.SideEffect((Supplier2) drawableEffect, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
