package unnamed;

/**
 * Reducer that copies lowPerformance from config into the incoming state. Mask 253 replaces only the
 * second field; mask 237 also replaces the fifth with disableAnimations.
 */
public final class SourceConfigAction implements Callback {
    public final SettingsState config;
    public final int kind;

    public SourceConfigAction(SettingsState config, int configType) {
        this.kind = configType;
        this.config = config;
    }

    @Override
    public final Object invoke(Object builtDistribution) {
        SettingsState settingsState3;
        switch (kind) {
            case 0:
                settingsState3 = (SettingsState) builtDistribution;
                settingsState3.getClass();
                settingsState3 = SettingsState.copy(settingsState3, null, config.lowPerformance, null, false, false, 0, null, null, 253);
                break;
            default:
                settingsState3 = SettingsState.copy((SettingsState) builtDistribution, null, config.lowPerformance, null, false, config.disableAnimations, 0, null, null, 237);
                break;
        }
        return settingsState3;
    }
}
