/*
 * Maps one incoming UI value onto a request to the player view model, with the branch fixed by
 * kind at construction. Most kinds cast the argument to a String, Boolean, Integer or one of the
 * enum-like types. They wrap it with a variant number in a ModelCopier, SettingsUpdater,
 * DanmakuSettingsFunction, CacheOperation, LambdaDispatcher2, ConfigTransform, DisplayModeAction
 * or DispatchFunction. That object goes to one of the view model's launch, launchCatching,
 * launchSecondary or launchAction methods, and the method returns Unit.INSTANCE. Kinds 1, 7 and 25
 * ignore the argument and return a new TrackedJob bound to the view model instead.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler2 implements th2 {
    /**
     * Set once in the constructor, so each instance always runs the same branch of a(); any value
     * other than 0 to 28 falls to the default branch.
     */
    public final int kind;
    public final PlayerViewModel2 viewModel;

    /**
     * The view model comes first and the kind second; both are stored unchanged.
     */
    public ActionHandler2(PlayerViewModel2 playerViewModel2, int i) {
        this.kind = i;
        this.viewModel = playerViewModel2;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // An empty string launches nothing but still returns Unit.INSTANCE.
                if (it.length() > 0) {
                    PlayerViewModel2 playerViewModel2 = this.viewModel;
                    // Throws NullPointerException here if the view model field is null, before any
                    // job is built.
                    playerViewModel2.getClass();
                    playerViewModel2.launch(new RemoteRequestJob(playerViewModel2, it, null, 3));
                }
                return Unit.INSTANCE;
            case 1:
                // The TrackedJob variant follows the kind: 0 here, 1 for kind 7 and 2 for kind 25.
                return new TrackedJob(this.viewModel, 0);
            case 2:
                boolean z = ((Boolean) obj).booleanValue();
                // ModelCopier variants are routed through different launch methods by kind: 0 to 3
                // go through launchCatching, 14 to 20 through launchSecondary, and 13, 21 and 22
                // through launchAction.
                this.viewModel.launchCatching(new ModelCopier(z, 2));
                return Unit.INSTANCE;
            case 3:
                boolean enabled = ((Boolean) obj).booleanValue();
                this.viewModel.launchCatching(new ModelCopier(enabled, 0));
                return Unit.INSTANCE;
            case 4:
                boolean prefer = ((Boolean) obj).booleanValue();
                this.viewModel.launchCatching(new ModelCopier(prefer, 1));
                return Unit.INSTANCE;
            case 5:
                boolean enabled2 = ((Boolean) obj).booleanValue();
                this.viewModel.launchCatching(new ModelCopier(enabled2, 3));
                return Unit.INSTANCE;
            case 6:
                int value = ((Integer) obj).intValue();
                // The Integer is unboxed before wrapping; kind 11 uses the same wrapper with
                // variant 8, but under launchAction.
                this.viewModel.launchSecondary(new DanmakuSettingsFunction(value, 2));
                return Unit.INSTANCE;
            case 7:
                return new TrackedJob(this.viewModel, 1);
            case 8:
                DisplayMode2 mode = (DisplayMode2) obj;
                this.viewModel.launchAction(new DisplayModeAction(mode, 3));
                return Unit.INSTANCE;
            case 9:
                boolean fast = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(fast, 16));
                return Unit.INSTANCE;
            case 10:
                boolean enabled3 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(enabled3, 20));
                return Unit.INSTANCE;
            case 11:
                int m = ((Integer) obj).intValue();
                this.viewModel.launchAction(new DanmakuSettingsFunction(m, 8));
                return Unit.INSTANCE;
            case 12:
                SortBy effect = (SortBy) obj;
                // LambdaDispatcher2 takes the variant first and the value second, the reverse of
                // the value-first wrappers around it.
                this.viewModel.launchSecondary(new LambdaDispatcher2(6, effect));
                return Unit.INSTANCE;
            case 13:
                SortOrder resultState = (SortOrder) obj;
                this.viewModel.launchSecondary(new LambdaDispatcher2(5, resultState));
                return Unit.INSTANCE;
            case 14:
                boolean enabled4 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(enabled4, 19));
                return Unit.INSTANCE;
            case 15:
                boolean newVal = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(newVal, 18));
                return Unit.INSTANCE;
            case 16:
                boolean enabled5 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(enabled5, 17));
                return Unit.INSTANCE;
            case 17:
                String languageCode = (String) obj;
                // Kinds 17 and 18 both pass the string to CacheOperation and differ only in
                // variant 5 versus 4.
                this.viewModel.launchSecondary(new CacheOperation(languageCode, 5));
                return Unit.INSTANCE;
            case 18:
                String languageCode2 = (String) obj;
                this.viewModel.launchSecondary(new CacheOperation(languageCode2, 4));
                return Unit.INSTANCE;
            case 19:
                boolean enabled6 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(enabled6, 15));
                return Unit.INSTANCE;
            case 20:
                boolean enabled7 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new ModelCopier(enabled7, 14));
                return Unit.INSTANCE;
            case 21:
                boolean enabled8 = ((Boolean) obj).booleanValue();
                this.viewModel.launchAction(new ModelCopier(enabled8, 13));
                return Unit.INSTANCE;
            case 22:
                boolean enabled9 = ((Boolean) obj).booleanValue();
                this.viewModel.launchAction(new ModelCopier(enabled9, 21));
                return Unit.INSTANCE;
            // The integer is stored under this fixed key (DispatchFunction kind 25's settings update).
            case 23:
                // The value stays boxed instead of being unboxed, so this method does not reject a
                // null before it reaches JsonValues.of.
                Integer level = (Integer) obj;
                this.viewModel.launchSecondary(new DispatchFunction(25, "mpvSdrToHdrLevel", JsonValues.of(level)));
                return Unit.INSTANCE;
            case 24:
                boolean enabled10 = ((Boolean) obj).booleanValue();
                this.viewModel.launchAction(new ModelCopier(enabled10, 22));
                return Unit.INSTANCE;
            case 25:
                return new TrackedJob(this.viewModel, 2);
            case 26:
                String it2 = (String) obj;
                this.viewModel.launchAction(new ConfigTransform(it2, 13));
                return Unit.INSTANCE;
            case 27:
                boolean enabled11 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new SettingsUpdater(enabled11, 2));
                return Unit.INSTANCE;
            case 28:
                boolean enabled12 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new SettingsUpdater(enabled12, 3));
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by any unlisted kind, including negative ones, so all of
                // them expect a Boolean.
                boolean enabled13 = ((Boolean) obj).booleanValue();
                this.viewModel.launchSecondary(new SettingsUpdater(enabled13, 1));
                return Unit.INSTANCE;
        }
    }
}
