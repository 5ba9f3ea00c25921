/*
 * A one-argument function object for th2 whose kind picks a single update that applies flag to the
 * argument. Kinds 0 to 3, 8 and 11 to 28 return a modified copy of a FlagState, Component,
 * SettingsState, SettingsBundle or MediaServerResource made by its copy method; kind 8 may return
 * null instead. Kinds 4 to 7, 9, 10 and every other value act on the argument in place and return
 * o57.a. The argument must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

public final class TaskOptions implements th2 {
    /**
     * Selects the branch in a; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;

    public final boolean flag;

    /**
     * Parameters come as flag then kind, the reverse of the field order.
     */
    public TaskOptions(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            // Kinds 0 to 3 each pass flag in a different boolean position of FlagState.copy: kind
            // 0 in the fourth, 1 in the first, 2 in the second and 3 in the third. Each also
            // passes its own trailing integer, and the remaining arguments are placeholders.
            case 0: {
                FlagState state = (FlagState) arg;
                state.getClass();
                return FlagState.copy(state, false, false, false, flag, null, 55);
            }
            case 1: {
                FlagState state = (FlagState) arg;
                state.getClass();
                return FlagState.copy(state, flag, false, false, false, null, 62);
            }
            case 2: {
                FlagState state = (FlagState) arg;
                state.getClass();
                return FlagState.copy(state, false, flag, false, false, null, 61);
            }
            case 3: {
                FlagState state = (FlagState) arg;
                state.getClass();
                return FlagState.copy(state, false, false, flag, false, null, 59);
            }
            case 4: {
                VisibilityObserver observer = (VisibilityObserver) arg;
                observer.getClass();
                // Kind 4 can only disable: with flag true the observer is left unchanged, unlike
                // in the default branch.
                if (!flag) {
                    observer.setEnabled(false);
                }

                return o57.a;
            }
            // Kinds 5 and 10 both call ActionDispatchers.setFlag; only kind 5 checks the argument
            // for null first.
            case 5: {
                ActionDispatcher2 action = (ActionDispatcher2) arg;
                action.getClass();
                ActionDispatchers.setFlag(action, flag);
                return o57.a;
            }
            // Kinds 6 and 7 differ only in the kind, 1 or 2, that is set on the dispatcher before
            // its ToggleValue.
            case 6: {
                ActionDispatcher2 action = (ActionDispatcher2) arg;
                action.getClass();
                ActionDispatchers.setKind(action, 1);
                ActionDispatchers.setValue(action, ToggleValue.of(flag));
                return o57.a;
            }
            case 7: {
                ActionDispatcher2 action = (ActionDispatcher2) arg;
                action.getClass();
                ActionDispatchers.setKind(action, 2);
                ActionDispatchers.setValue(action, ToggleValue.of(flag));
                return o57.a;
            }
            case 8: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                // Returns null when syncEnabled already equals flag, so a caller can tell that
                // nothing changed. Otherwise it makes the same copy as kinds 24 and 28, which copy
                // unconditionally.
                return req.syncEnabled == flag ? null : MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, flag, null, null, 2013265919);
            }

            case 9: {
                SwitchTarget target = (SwitchTarget) arg;
                target.getClass();
                // reset runs first in both cases; then AuthRepository enables or disables the
                // target according to flag.
                target.reset();
                if (flag) {
                    AuthRepository.enable(target);
                } else {
                    AuthRepository.disable(target);
                }

                return o57.a;
            }
            case 10: {
                ActionDispatchers.setFlag((ActionDispatcher2) arg, flag);
                return o57.a;
            }
            case 11: {
                Component component = (Component) arg;
                component.getClass();
                // Kind 11 passes flag in the last boolean position.
                return Component.copy(component, null, null, null, null, null, null, null, null, null, null, null, null, false, flag, 393215);
            }

            case 12: {
                Component component = (Component) arg;
                component.getClass();
                // Kind 12 passes ComponentStatus.ENABLED or DISABLED according to flag, together
                // with one of two trailing integers.
                return Component.copy(component, null, null, null, null, null, null, null, flag ? ComponentStatus.ENABLED : ComponentStatus.DISABLED, null, null, null, null, false, false, flag ? 519935 : 524031);
            }

            case 13: {
                SettingsState request = (SettingsState) arg;
                request.getClass();
                // The SettingsState masks 253, 247 and 239 are 255 with bit 1, 3 or 4 cleared,
                // matching the position of the argument carrying flag.
                return SettingsState.copy(request, null, flag, null, false, false, 0, null, null, 253);
            }

            case 14: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                // Kind 14 sets a SettingsBundle argument directly. Kinds 15 to 20 instead pass a
                // modified copy of bundle.displayInfo, each with its own DisplayInfo trailing
                // integer and the same 767 for the outer copy.
                return SettingsBundle.copy(bundle, false, false, null, null, null, flag, null, null, null, null, 991);
            }
            case 15: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, false, false, false, flag, false, false, null, null, 503), null, 767);
            }
            case 16: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, false, false, false, false, flag, false, null, null, 495), null, 767);
            }
            case 17: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                // Kinds 17, 18 and 19 pass the negation of flag, as kind 27 does below.
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, false, false, !flag, false, false, false, null, null, 507), null, 767);
            }
            case 18: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, false, !flag, false, false, false, false, null, null, 509), null, 767);
            }
            case 19: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, !flag, false, false, false, false, false, null, null, 510), null, 767);
            }
            case 20: {
                SettingsBundle bundle = (SettingsBundle) arg;
                bundle.getClass();
                return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, DisplayInfo.copy(bundle.displayInfo, false, false, false, false, false, flag, null, null, 447), null, 767);
            }
            case 21: {
                SettingsState config = (SettingsState) arg;
                config.getClass();
                // Kinds 21 and 22 use the other two masks named under kind 13.
                return SettingsState.copy(config, null, false, null, false, flag, 0, null, null, 239);
            }
            case 22: {
                SettingsState config = (SettingsState) arg;
                config.getClass();
                return SettingsState.copy(config, null, false, null, flag, false, 0, null, null, 247);
            }
            case 23: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                // Kinds 23, 25, 26 and 27 each pass flag, or for kind 27 its negation, at a
                // different position of MediaServerResource.copy$default, each with its own
                // trailing integer.
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, flag, null, null, 0, null, false, false, false, null, false, null, null, 2147352575);
            }
            case 24: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, flag, null, null, 2013265919);
            }

            case 25: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, flag, false, null, null, 0, null, false, false, false, null, false, null, null, 2147418111);
            }
            case 26: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, flag, false, null, false, null, null, 2139095039);
            }
            case 27: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, !flag, null, false, null, null, 2113929215);
            }
            case 28: {
                MediaServerResource req = (MediaServerResource) arg;
                req.getClass();
                return MediaServerResource.copy$default(req, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, flag, null, null, 2013265919);
            }
            // Any kind not listed, negatives included, sets the observer's enabled state to flag,
            // whether it is true or false.
            default: {
                VisibilityObserver observer = (VisibilityObserver) arg;
                observer.getClass();
                observer.setEnabled(this.flag);
                return o57.a;
            }
        }
    }
}
