/*
 * One th2 class whose a() behaviour is fixed by kind at construction. The kinds cover a drawing
 * and an animation helper, key and content-type functions for home rows, settings resets,
 * byte-to-hex formatting, icon_packs table access and single-character tests. Any exception thrown
 * inside, including checked ones from the database statements, leaves a() unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class StatefulFunction implements th2 {
    /**
     * Values outside 0 to 28 fall to the default branch, which still expects a Character.
     */
    public final int kind;

    /**
     * The argument is ignored; this constructor always selects kind 17.
     */
    public StatefulFunction(Object peelFocus) {
        this.kind = 17;
    }

    public StatefulFunction(int kind) {
        this.kind = kind;
    }

    // Each kind selects one of the lambdas that share this class.
    @Override
    public final Object a(Object arg) {
        try {
            Object it = arg;
            switch (this.kind) {
                case 0:
                    s80 receiver = (s80) it;
                    receiver.getClass();
                    // Masks to the low 32 bits of e() and reads them as float bits; for example, a
                    // low word of 0x3F800000 gives 1.0f.
                    zf3 fill = fq2.l(Float.intBitsToFloat((int) (receiver.k.e() & 4294967295L)));
                    return receiver.c(new ActionHandler(12, fill));
                case 1:
                    ki transform = (ki) it;
                    transform.getClass();
                    wz1 gestureDeciderMinSlope = wz1.b;
                    h32 coroutineRunner = h32.b;
                    az0 tween = mt.U(gestureDeciderMinSlope, transform.b());
                    float target = ((l72) transform.e()).b;
                    // The tween's target is set to transform.e()'s b before transform.a receives
                    // the tween.
                    tween.c.i(target);
                    return transform.a(tween, null);
                case 2:
                    ValueHolder media = (ValueHolder) it;
                    media.getClass();
                    return media.value.id;
                case 3:
                    l06 state = (l06) it;
                    state.getClass();
                    // The state is ignored; the unit value o57.a is returned.
                    return o57.a;
                case 4:
                    CategoryLink set = (CategoryLink) it;
                    set.getClass();
                    // Kinds 4 and 5 both return the text of the link's query.
                    return set.query.toString();
                case 5:
                    CategoryLink list = (CategoryLink) it;
                    list.getClass();
                    return list.query.toString();
                case 6:
                    // Kinds 6 and 10 build an index-based key with va2.m, one for loading rows and
                    // one for placeholders.
                    return va2.m("home-loading-row:", (Integer) it);
                case 7:
                    Integer it3 = (Integer) it;
                    it3.getClass();
                    Set pinSection = HomeScreenContent.pinnedSectionIds;
                    // Every loading row gets the same content type; kind 11 does the same for
                    // placeholders.
                    return "loading";
                case 8:
                    HomeRow it4 = (HomeRow) it;
                    it4.getClass();
                    return it4.section.sectionId;
                case 9:
                    HomeRow row = (HomeRow) it;
                    row.getClass();
                    HomeSection section = row.section;
                    String sectionId = section.sectionId;
                    List categories = section.categories;
                    // Returns 0 when z33.s holds for sectionId and "mediaLibraries" and there are
                    // categories. Otherwise it returns 3 if il0.S0 finds any category's
                    // TmdbCategory category in hiddenRowKeys, 1 for other non-empty lists and 2
                    // for an empty one. A source that is not a TmdbCategory is checked as null.
                    if (!z33.s(sectionId, "mediaLibraries") || categories.isEmpty()) {
                        if (!categories.isEmpty() && !categories.isEmpty()) {
                            for (Object element : categories) {
                                CategoryLink link = (CategoryLink) element;
                                Iterable iterable = (Iterable) HomeScreenContent.hiddenRowKeys;
                                SourceBacked source = link.query.source;
                                TmdbCategory tmdbCategory = source instanceof TmdbCategory ? (TmdbCategory) source : null;
                                if (il0.S0(iterable, tmdbCategory != null ? tmdbCategory.category : null)) {
                                    return 3;
                                }
                            }
                        }
                        if (!categories.isEmpty()) {
                            return 1;
                        }
                        return 2;
                    } else {
                        return 0;
                    }
                case 10:
                    return va2.m("home-placeholder:", (Integer) it);
                case 11:
                    Integer it6 = (Integer) it;
                    it6.getClass();
                    Set pinSection2 = HomeScreenContent.pinnedSectionIds;
                    return "placeholder";
                case 12:
                    u53 box = (u53) it;
                    box.getClass();
                    // Sets flag b and clears flag a on the given box.
                    box.b = true;
                    box.a = false;
                    return o57.a;
                case 13:
                    SettingsState settingsState = (SettingsState) it;
                    settingsState.getClass();
                    // Kinds 13, 14 and 15 make the same copy call, so they give the same result.
                    return SettingsState.copy(settingsState, null, false, null, false, false, 0, null, null, 127);
                case 14:
                    SettingsState settingsState2 = (SettingsState) it;
                    settingsState2.getClass();
                    return SettingsState.copy(settingsState2, null, false, null, false, false, 0, null, null, 127);
                case 15:
                    SettingsState settingsState3 = (SettingsState) it;
                    settingsState3.getClass();
                    return SettingsState.copy(settingsState3, null, false, null, false, false, 0, null, null, 127);
                case 16:
                    // Formats one byte as two lowercase hex digits; 10 gives "0a", and -1 gives
                    // "ff" because the formatter treats negative bytes as unsigned.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) it}, 1));
                case 17:
                    ((hu2) it).getClass();
                    // Returns TRUE for any hu2.
                    return Boolean.TRUE;
                case 18:
                    iv3 match = (iv3) it;
                    match.getClass();
                    // Takes element 1 of what match.a() returns and appends a fixed suffix.
                    return ((gv3) match.a()).get(1) + "[redacted]";
                case 19:
                    // Kinds 19 and 20 both call j06.l with 0 and return unit.
                    j06.l((l06) it, 0);
                    return o57.a;
                case 20:
                    j06.l((l06) it, 0);
                    return o57.a;
                case 21:
                    DbConnection connection = (DbConnection) it;
                    connection.getClass();
                    // Removes every row of icon_packs; the finally block closes the statement even
                    // if step throws.
                    DbStatement statement = connection.prepare("DELETE FROM icon_packs");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return o57.a;
                case 22:
                    DbConnection dbConnection = (DbConnection) it;
                    dbConnection.getClass();
                    // Kinds 22 and 23 read every icon_packs row in id order into an IconPackEntity
                    // built from id and payload.
                    DbStatement statement2 = dbConnection.prepare("SELECT * FROM icon_packs ORDER BY id");
                    try {
                        int idColumn = j75.columnIndex(statement2, "id");
                        int payloadColumn = j75.columnIndex(statement2, "payload");
                        ArrayList entries = new ArrayList<>();
                        // step returns false once no rows remain, so an empty table gives an empty
                        // list.
                        while (statement2.step()) {
                            String text = statement2.getText(idColumn);
                            String text2 = statement2.getText(payloadColumn);
                            entries.add(new IconPackEntity(text, text2));
                        }
                        return entries;
                    } finally {
                        statement2.close();
                    }
                case 23:
                    DbConnection dbConnection2 = (DbConnection) it;
                    dbConnection2.getClass();
                    DbStatement statement3 = dbConnection2.prepare("SELECT * FROM icon_packs ORDER BY id");
                    try {
                        int idColumn2 = j75.columnIndex(statement3, "id");
                        int payloadColumn2 = j75.columnIndex(statement3, "payload");
                        ArrayList entries2 = new ArrayList<>();
                        while (statement3.step()) {
                            String text3 = statement3.getText(idColumn2);
                            String text4 = statement3.getText(payloadColumn2);
                            entries2.add(new IconPackEntity(text3, text4));
                        }
                        return entries2;
                    } finally {
                        statement3.close();
                    }
                case 24:
                    kr4 scope = (kr4) it;
                    // UndefinedMeasurePolicy uses this kind as the placement step of an empty
                    // layout; the scope is not used.
                    return o57.a;
                case 25:
                    char it7 = ((Character) it).charValue();
                    // Kinds 25 and 26 are true only for a hyphen.
                    if (it7 == '-') {
                        return true;
                    }
                    return false;
                case 26:
                    char it8 = ((Character) it).charValue();
                    if (it8 == '-') {
                        return true;
                    }
                    return false;
                case 27:
                    char it9 = ((Character) it).charValue();
                    // True for an upper- or lowercase T.
                    if (it9 != 'T') {
                        if (it9 != 't') {
                            return false;
                        }
                    }
                    return true;
                case 28:
                    char it10 = ((Character) it).charValue();
                    // Kind 28 and the default branch are true only for a colon.
                    if (it10 == ':') {
                        return true;
                    }
                    return false;
                default:
                    char it11 = ((Character) it).charValue();
                    if (it11 == ':') {
                        return true;
                    }
                    return false;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the statements without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked exception is thrown here without being
        // declared; this method never returns normally.
        throw (T) thrown;
    }
}
