/*
 * Callback with two jobs chosen by kind. Kind 0 tests whether a MediaIdentity's source equals the
 * stored entry. Any other kind returns a copy of a SettingsState that carries the id of the stored
 * value, read as a ConnectedSource.
 */
package unnamed;

public final class FilterMapper implements Callback {
    public final int kind;
    public final CacheEntry value;

    public FilterMapper(final CacheEntry value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:
                final MediaIdentity mediaIdentity = (MediaIdentity) o;
                mediaIdentity.getClass();
                return StringUtils3.nullSafeEquals(mediaIdentity.source, this.value);
        }

        final SettingsState settingsState = (SettingsState) o;
        settingsState.getClass();
        // For kinds other than 0, value must be a ConnectedSource, or the cast fails.
        return SettingsState.copy(settingsState, null, false, null, false, false, 0, null, ((ConnectedSource) this.value).id, 127);
    }
}
