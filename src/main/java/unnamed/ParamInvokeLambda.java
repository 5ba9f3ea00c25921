/*
 * Holds every argument of one UiHelpers.renderTextField call so the call can be repeated later
 * with a composer supplied by the caller. invoke casts its first argument to bj2 as that composer
 * and recomputes the two int flag words. It then passes all stored values through unchanged.
 */
package unnamed;

public final class ParamInvokeLambda implements SuspendFunction2 {
    public final oo6 scope;
    public final Modifier2 source2;
    public final Callback block;
    public final aq6 onTextLayout;
    public final FieldColors style;
    public final Callback onValueChange;
    public final FieldOptions keyboardOptions;
    public final HandlerSet onBeginTextEdit;
    public final boolean modOne;
    public final TriFunction interactionSource;
    public final int modTwo;
    public final int modThree;
    public final boolean modFour;
    public final boolean modFive;
    public final int modSix;
    public final int modSeven;
    public final FieldActions source;

    /**
     * The parameters arrive in the same order renderTextField takes them, although several fields
     * have other names: textFieldValue lands in scope, callback in block and modifier2 in source2.
     * Reordering either list without the other would hand values to the wrong slots.
     */
    public ParamInvokeLambda(
            oo6 textFieldValue,
            Callback callback,
            Modifier2 modifier2,
            aq6 textStyle,
            FieldColors fieldColors,
            Callback callback2,
            FieldOptions fieldOptions,
            boolean modOne,
            int modTwo,
            int modThree,
            FieldActions source,
            HandlerSet handlerSet,
            boolean modFour,
            boolean modFive,
            TriFunction triFunction,
            int modSix,
            int modSeven) {
        this.scope = textFieldValue;
        this.block = callback;
        this.source2 = modifier2;
        this.onTextLayout = textStyle;
        this.style = fieldColors;
        this.onValueChange = callback2;
        this.keyboardOptions = fieldOptions;
        this.modOne = modOne;
        this.modTwo = modTwo;
        this.modThree = modThree;
        this.source = source;
        this.onBeginTextEdit = handlerSet;
        this.modFour = modFour;
        this.modFive = modFive;
        this.interactionSource = triFunction;
        this.modSix = modSix;
        this.modSeven = modSeven;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of modSix is set before conversion, while modSeven is converted as
        // stored; the two results fill the last two int parameters of renderTextField.
        int intValue = CommonUtilsKt.updateChangedFlags(this.modSix | 1);
        int intValue2 = CommonUtilsKt.updateChangedFlags(this.modSeven);
        UiHelpers.renderTextField(
            this.scope,
            this.block,
            this.source2,
            this.onTextLayout,
            this.style,
            this.onValueChange,
            this.keyboardOptions,
            this.modOne,
            this.modTwo,
            this.modThree,
            this.source,
            this.onBeginTextEdit,
            this.modFour,
            this.modFive,
            this.interactionSource,
            composer,
            intValue,
            intValue2);
        return o57.a;
    }
}
