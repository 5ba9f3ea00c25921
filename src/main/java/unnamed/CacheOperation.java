/*
 * Binds one string argument to a numeric mode and, when invoked, applies that argument to the
 * passed object as the mode directs. Some modes take a SettingsState, AudioFormat, PlayerState,
 * MediaServerResource or String and return a transformed value. Some hand the argument to an
 * ActionDispatcher2. The rest run one parameterized SQL statement on playback_cache or resources
 * through a DbConnection, with the argument bound as the single parameter. Each mode must get its
 * matching object type, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import java.util.Map;

public final class CacheOperation implements Callback {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * treats the input as a MediaServerResource.
     */
    public final int mode;
    /**
     * The only data a branch gets besides its input; used as a JSON key, language tag, dispatch
     * payload, SQL parameter or copied field.
     */
    public final String argument;

    /**
     * The argument comes first and the mode second, the reverse of the field order.
     */
    public CacheOperation(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.argument;
        switch (this.mode) {
            case 0:
                SettingsState settingsState = (SettingsState) obj;
                // getClass() here and in the other branches only forces a NullPointerException
                // when the input is null.
                settingsState.getClass();
                JsonObject jsonObject = settingsState.widgetHome;
                // When the key is absent, the same instance is returned unchanged instead of a
                // copy.
                if (!jsonObject.containsKey(str)) {
                    return settingsState;
                }
                Map mapMinusKey = vu3.i0(str, jsonObject);
                jsonObject = new JsonObject(mapMinusKey);
                // Mask 191 is binary 10111111, with only bit 6 clear, which matches the position
                // of jsonObject among the value arguments after settingsState.
                return SettingsState.copy(settingsState, null, false, null, false, false, 0, jsonObject, null, 191);
            case 1:
                AudioFormat audioFormat = (AudioFormat) obj;
                audioFormat.getClass();
                String str2 = audioFormat.language;
                // Only a missing language is filled in: null, empty, or "und", the ISO 639 code
                // for undetermined. A format that already names a language is returned as is.
                if (str2 == null || str2.length() == 0 || str2.equals("und")) {
                    FormatBuilder formatBuilderA = audioFormat.buildUpon();
                    // A new AudioFormat built from the edited builder is returned in place of the
                    // input.
                    formatBuilderA.language = str;
                    audioFormat = new AudioFormat(formatBuilderA);
                }
                return audioFormat;
            case 2:
                ((ActionDispatcher2) obj).getClass();
                // Modes 2, 3, 8, 14 to 22 and 26 all perform this same dispatch; 7 and 25 use
                // dispatchAlternate, and 23 and 24 also flush after dispatching.
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 3:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 4:
                PlayerState playerState = (PlayerState) obj;
                playerState.getClass();
                // Mask 767 leaves only bit 8 clear, the position of the DisplayInfo argument, so
                // the new DisplayInfo is the value being set. Modes 4 and 5 differ only in which
                // DisplayInfo.copy slot receives the argument and in the mask passed to it.
                return PlayerState.copy(playerState, false, false, null, null, null, false, null, null, DisplayInfo.copy(playerState.itemColors, false, false, false, false, false, false, null, str, 255), null, 767);
            case 5:
                PlayerState playerState2 = (PlayerState) obj;
                playerState2.getClass();
                return PlayerState.copy(playerState2, false, false, null, null, null, false, null, null, DisplayInfo.copy(playerState2.itemColors, false, false, false, false, false, false, str, null, 383), null, 767);
            case 6:
                // Returns a Boolean telling whether the input string and the argument are equal,
                // as decided by nullSafeEquals.
                return MediaDetailsKt.nullSafeEquals((String) obj, str);
            case 7:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatchAlternate((ActionDispatcher2) obj, str);
                return o57.a;
            case 8:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 9:
                DbConnection dbConnection = (DbConnection) obj;
                dbConnection.getClass();
                // Removes every playback_cache row in the namespace; a namespace with no rows
                // leaves the table unchanged.
                SqlStatement sqlStatementC0 = dbConnection.prepare("DELETE FROM playback_cache WHERE namespace=?");
                try {
                    sqlStatementC0.bindText(str, 1);
                    sqlStatementC0.step();
                    // The statement is closed before returning on success and in the catch before
                    // rethrowing, so it is closed once on either path.
                    sqlStatementC0.close();
                    return o57.a;
                } catch (Throwable th) {
                    sqlStatementC0.close();
                    throw th;
                }
            case 10:
                DbConnection dbConnection2 = (DbConnection) obj;
                dbConnection2.getClass();
                SqlStatement sqlStatementC02 = dbConnection2.prepare("SELECT COUNT(*) FROM playback_cache WHERE namespace=?");
                try {
                    sqlStatementC02.bindText(str, 1);
                    // COUNT(*) always yields one row, so the 0L branch covers only a step() that
                    // reports no row; the long is returned boxed.
                    return sqlStatementC02.step() ? sqlStatementC02.getLong(0) : 0L;
                } finally {
                    sqlStatementC02.close();
                }
            case 11:
                DbConnection dbConnection3 = (DbConnection) obj;
                dbConnection3.getClass();
                // COALESCE turns the NULL that SUM gives for a namespace with no rows into 0; mode
                // 13 runs this same query.
                SqlStatement sqlStatementC03 = dbConnection3.prepare("SELECT COALESCE(SUM(sizeBytes),0) FROM playback_cache WHERE namespace=?");
                try {
                    sqlStatementC03.bindText(str, 1);
                    return sqlStatementC03.step() ? sqlStatementC03.getLong(0) : 0L;
                } finally {
                    sqlStatementC03.close();
                }
            case 12:
                DbConnection dbConnection4 = (DbConnection) obj;
                dbConnection4.getClass();
                // Picks the single row with the oldest accessedAt, then ties go to createdAt and
                // then cacheKey, so equal timestamps still resolve in key order.
                SqlStatement sqlStatementC04 = dbConnection4.prepare("SELECT * FROM playback_cache WHERE namespace=? ORDER BY accessedAt,createdAt,cacheKey LIMIT 1");
                try {
                    sqlStatementC04.bindText(str, 1);
                    // Column positions are looked up by name before stepping, so reading does not
                    // depend on the table's column order.
                    int iM = ResultUtils.columnIndex(sqlStatementC04, "namespace");
                    int iM2 = ResultUtils.columnIndex(sqlStatementC04, "cacheKey");
                    int iM3 = ResultUtils.columnIndex(sqlStatementC04, "expiresAt");
                    int iM4 = ResultUtils.columnIndex(sqlStatementC04, "createdAt");
                    int iM5 = ResultUtils.columnIndex(sqlStatementC04, "accessedAt");
                    int iM6 = ResultUtils.columnIndex(sqlStatementC04, "sizeBytes");
                    int iM7 = ResultUtils.columnIndex(sqlStatementC04, "payload");
                    // Yields null when the namespace has no rows.
                    return sqlStatementC04.step() ? new PlaybackCacheEntry(sqlStatementC04.getText(iM), sqlStatementC04.getText(iM2), sqlStatementC04.getLong(iM3), sqlStatementC04.getLong(iM4), sqlStatementC04.getLong(iM5), sqlStatementC04.getLong(iM6), sqlStatementC04.getText(iM7)) : null;
                } finally {
                    sqlStatementC04.close();
                }
            case 13:
                DbConnection dbConnection5 = (DbConnection) obj;
                dbConnection5.getClass();
                SqlStatement sqlStatementC05 = dbConnection5.prepare("SELECT COALESCE(SUM(sizeBytes),0) FROM playback_cache WHERE namespace=?");
                try {
                    sqlStatementC05.bindText(str, 1);
                    return sqlStatementC05.step() ? sqlStatementC05.getLong(0) : 0L;
                } finally {
                    sqlStatementC05.close();
                }
            case 14:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 15:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 16:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 17:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 18:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 19:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 20:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 21:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 22:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 23:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) obj;
                actionDispatcher2.getClass();
                DispatchActions.dispatch(actionDispatcher2, str);
                DispatchActions.flush(actionDispatcher2);
                return o57.a;
            case 24:
                ActionDispatcher2 actionDispatcher22 = (ActionDispatcher2) obj;
                actionDispatcher22.getClass();
                DispatchActions.dispatch(actionDispatcher22, str);
                DispatchActions.flush(actionDispatcher22);
                return o57.a;
            case 25:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatchAlternate((ActionDispatcher2) obj, str);
                return o57.a;
            case 26:
                ((ActionDispatcher2) obj).getClass();
                DispatchActions.dispatch((ActionDispatcher2) obj, str);
                return o57.a;
            case 27:
                DbConnection dbConnection6 = (DbConnection) obj;
                dbConnection6.getClass();
                // Deletes the resource with this id, closing the statement the same way as mode 9.
                SqlStatement sqlStatementC06 = dbConnection6.prepare("DELETE FROM resources WHERE id = ?");
                try {
                    sqlStatementC06.bindText(str, 1);
                    sqlStatementC06.step();
                    sqlStatementC06.close();
                    return o57.a;
                } catch (Throwable th2) {
                    sqlStatementC06.close();
                    throw th2;
                }
            case 28:
                DbConnection dbConnection7 = (DbConnection) obj;
                dbConnection7.getClass();
                SqlStatement sqlStatementC07 = dbConnection7.prepare("SELECT * FROM resources WHERE id = ?");
                try {
                    sqlStatementC07.bindText(str, 1);
                    int iM8 = ResultUtils.columnIndex(sqlStatementC07, "id");
                    int iM9 = ResultUtils.columnIndex(sqlStatementC07, "sortOrder");
                    int iM10 = ResultUtils.columnIndex(sqlStatementC07, "hidden");
                    int iM11 = ResultUtils.columnIndex(sqlStatementC07, "payload");
                    // The constructor takes sortOrder first, then id, payload and hidden. Both
                    // integers are narrowed from long with (int), and hidden is true for any
                    // nonzero value, so 0 gives false and 1 or 2 give true. Yields null when no
                    // row matches.
                    return sqlStatementC07.step() ? new ResourceEntity((int) sqlStatementC07.getLong(iM9), sqlStatementC07.getText(iM8), sqlStatementC07.getText(iM11), (int) sqlStatementC07.getLong(iM10) != 0) : null;
                } finally {
                    sqlStatementC07.close();
                }
            default:
                MediaServerResource mediaServerResource = (MediaServerResource) obj;
                mediaServerResource.getClass();
                // A blank argument is stored as null instead of as the blank string; any other
                // argument is stored as given.
                return MediaServerResource.copy$default(mediaServerResource, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, !TextChecks.isBlank(str) ? str : null, false, false, false, null, false, null, null, 2145386495);
        }
    }
}
