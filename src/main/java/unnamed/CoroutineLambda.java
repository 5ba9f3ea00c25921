/*
 * Holds the arguments of one of two rendering calls and replays that call when invoked with a
 * composer handle and an Integer. The constructor that is used fixes kind. The player-settings
 * constructor sets kind 0, and invoke then forwards to PlayerUiUtils.SettingItem. The name-first
 * constructor sets kind 1, and invoke then forwards to PosterCardRenderer.render. The six Object
 * fields are typed differently for each kind and are cast back in invoke, so each constructor's
 * assignments must match the casts in its branch.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;

public final class CoroutineLambda implements BiCallback {
    public final int kind;
    public final String name;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * flags is stored raw; invoke sets its lowest bit before passing it through
     * updateChangedFlags, while extra is passed on unchanged as the last argument.
     */
    public final int flags;
    public final int extra;

    /**
     * Sets kind 0; name is kept in its own field and becomes the seventh SettingItem argument,
     * after flag and the JsonPrimitive.
     */
    public CoroutineLambda(PlayerSetting firstArg, PlayerState secondArg, PlayerViewModel2 thirdArg, CoroutineScope2 fourthArg, boolean flag, JsonPrimitive fifthArg, String name, Callback sixthArg, int flags, int extra) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.name = name;
        this.sixthArg = sixthArg;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p, Object composer) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object sixthArg = this.sixthArg;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    PlayerSetting setting = (PlayerSetting) firstArg;
                    PlayerState state = (PlayerState) secondArg;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) thirdArg;
                    CoroutineScope2 scope = (CoroutineScope2) fourthArg;
                    JsonPrimitive item = (JsonPrimitive) fifthArg;
                    Callback callback = (Callback) sixthArg;
                    ComposerHandle composerState = (ComposerHandle) p;
                    ((Integer) composer).getClass();
                    // flags | 1 forces the lowest bit on, so flags 6 becomes 7 before
                    // updateChangedFlags runs.
                    int changed = CommonUtilsKt.updateChangedFlags(flags | 1);
                    PlayerUiUtils.SettingItem(setting, state, viewModel, scope, flag, item, name, callback, composerState, changed, this.extra);
                    return unit;
                }
            default:
                {
                    Supplier2 messageId = (Supplier2) firstArg;
                    Modifier2 iconRes = (Modifier2) secondArg;
                    MaterialIcon contentDescription = (MaterialIcon) thirdArg;
                    Float value = (Float) fourthArg;
                    String modifier = (String) fifthArg;
                    CardStyle isHighlighted = (CardStyle) sixthArg;
                    ComposerHandle cameraProperties = (ComposerHandle) p;
                    ((Integer) composer).getClass();
                    int changed = CommonUtilsKt.updateChangedFlags(flags | 1);
                    // In this branch name comes first in the call, ahead of the stored objects and
                    // flag.
                    PosterCardRenderer.render(name, messageId, iconRes, contentDescription, flag, value, modifier, isHighlighted, cameraProperties, changed, this.extra);
                    return unit;
                }
        }
    }

    /**
     * Sets kind 1; flag is kept in its own field, so the six Object slots take the remaining
     * arguments in parameter order.
     */
    public CoroutineLambda(String name, Supplier2 messageId, Modifier2 iconRes, MaterialIcon contentDescription, boolean flag, Float value, String modifier, CardStyle isHighlighted, int flags, int extra) {
        this.kind = 1;
        this.name = name;
        this.firstArg = messageId;
        this.secondArg = iconRes;
        this.thirdArg = contentDescription;
        this.flag = flag;
        this.fourthArg = value;
        this.fifthArg = modifier;
        this.sixthArg = isHighlighted;
        this.flags = flags;
        this.extra = extra;
    }
}
