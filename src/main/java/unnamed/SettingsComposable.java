/*
 * Two composable bodies share one three-argument callback, chosen by kind. Kind 0 draws the home
 * settings screen for a component: a heading with configuration content and, when a section id is
 * selected and found, a dialog for that section. Both paths also show a restore-defaults sheet
 * while a boolean state is true, and a carousel status block while the home state has an editor.
 * Kind 1 draws the WebDAV backup settings list: connection fields, a clear-password toggle, sync
 * toggles, interval and category inputs, an optional message and a backup status line. Every
 * callback handed to child composables is kept in a composer slot and rebuilt only when its inputs
 * change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SettingsComposable implements ii2 {
    /**
     * 0 when built by the first constructor (home settings), 1 when built by the second (backup
     * settings); e switches on it.
     */
    public final int kind;
    /**
     * The Object fields hold different types per kind, and the casts in e rely on the constructor
     * that filled them.
     */
    public final Object owner;
    public final Object component;
    public final Object dataSource;
    public final Object dataSourceKey;
    public final Object sectionsState;
    public final Object restoreState;
    public final Object sourceState;
    public final Object sourceKey;
    public final Object sourceLabel;
    public final d94 primaryState;
    public final d94 secondaryState;
    public final d94 tertiaryState;

    /**
     * For kind 0, primaryState holds the ComponentHomeState and secondaryState the selected
     * section id, which may be null. tertiaryState holds the Boolean that shows the restore sheet.
     * owner is the supplier given both to the heading and to the configuration content.
     */
    public SettingsComposable(rh2 supplier, CoroutineScope coroutineScope, CoroutineScope2 coroutineScope2, String str, HomeSettingsViewModel carouselState, Component component, d94 mutableValueHolder, String str2, String str3, String str4, d94 mutableValueHolder2, d94 mutableValueHolder3) {
        this.kind = 0;
        this.owner = supplier;
        this.component = coroutineScope;
        this.dataSource = coroutineScope2;
        this.dataSourceKey = str;
        this.sectionsState = carouselState;
        this.restoreState = component;
        this.sourceState = str2;
        this.sourceKey = str3;
        this.sourceLabel = str4;
        this.primaryState = mutableValueHolder;
        this.secondaryState = mutableValueHolder2;
        this.tertiaryState = mutableValueHolder3;
    }

    /**
     * For kind 1, primary, secondary and tertiary states hold the URL, username and password text.
     * owner through sourceLabel hold, in order, the clear-password, enabled, auto-sync, path,
     * interval, message and categories states. The two nd6 values supply the backup state and the
     * status text.
     */
    public SettingsComposable(d94 mutableValueHolder, d94 mutableValueHolder2, d94 mutableValueHolder3, d94 mutableValueHolder4, d94 mutableValueHolder5, d94 mutableValueHolder6, d94 mutableValueHolder7, d94 mutableValueHolder8, d94 mutableValueHolder9, d94 mutableValueHolder10, nd6 flowSource, nd6 flowSource2) {
        this.kind = 1;
        this.primaryState = mutableValueHolder;
        this.secondaryState = mutableValueHolder2;
        this.tertiaryState = mutableValueHolder3;
        this.owner = mutableValueHolder4;
        this.component = mutableValueHolder5;
        this.dataSource = mutableValueHolder6;
        this.dataSourceKey = mutableValueHolder7;
        this.sourceState = mutableValueHolder8;
        this.sourceKey = mutableValueHolder9;
        this.sourceLabel = mutableValueHolder10;
        this.sectionsState = flowSource;
        this.restoreState = flowSource2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = o57.a;
        // Sentinel that composer.P() is compared against; when a slot returns it, nothing is
        // remembered yet and the callback must be created and stored with n0.
        l97 arrangementStrategy = pt0.a;
        d94 mutableValueHolder = this.tertiaryState;
        d94 mutableValueHolder2 = this.secondaryState;
        d94 mutableValueHolder3 = this.primaryState;
        Object obj4 = this.restoreState;
        Object obj5 = this.sectionsState;
        Object obj6 = this.sourceLabel;
        Object obj7 = this.sourceKey;
        Object obj8 = this.sourceState;
        Object obj9 = this.dataSourceKey;
        Object obj10 = this.dataSource;
        Object obj11 = this.component;
        Object obj12 = this.owner;
        switch (i) {
            case 0:
                qe2 composableSingletons = (qe2) obj;
                bj2 composer = (bj2) obj2;
                int i2 = ((Integer) obj3).intValue();
                composableSingletons.getClass();
                // When bits 1 to 3 of i2 are all zero, the receiver's change state is not given,
                // so the composer is asked: h when bit 3 is clear, j when it is set. The answer is
                // encoded as 4 (changed) or 2 (unchanged). Example: i2 = 0 and h returning false
                // gives i3 = 2.
                int i3 = (i2 & 6) == 0 ? i2 | (((i2 & 8) == 0 ? composer.h(composableSingletons) : composer.j(composableSingletons)) ? 4 : 2) : i2;
                // (i3 & 19) == 18 means bits 1 and 4 are set and bit 0 is clear. Example: i3 = 18
                // passes 0 and false to U, and when U then returns false the else branch calls
                // composer.X() instead of drawing.
                if (composer.U(i3 & 1, (i3 & 19) != 18)) {
                    ce6 ratingCache = b57.a;
                    String stringResource = LocalizedStrings.stringResource("首页设置", "Home settings", composer);
                    // The configuration content is wrapped by cm0.W under a fixed key and receives
                    // the same owner supplier the heading gets.
                    UiComponents.showHeading(stringResource, (rh2) obj12, null, null, 0.0f, cm0.W(-786509686, new ConfigScreenContent((Component) obj4, mutableValueHolder3, (String) obj8, (HomeSettingsViewModel) obj5, (String) obj7, (String) obj6, mutableValueHolder2, mutableValueHolder, (String) obj9, (rh2) obj12), composer), composer, 196608, 28);
                    String str = (String) mutableValueHolder2.getValue();
                    // i4 stays -1 when no id is selected or no section matches; the loop stops at
                    // the first match, so duplicate ids resolve to the earliest section.
                    int i4 = -1;
                    if (str != null) {
                        Iterator it = ((List) ((ComponentHomeState) mutableValueHolder3.getValue()).sections).iterator();
                        int i5 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (((HomeSectionInfo) it.next()).id.equals(str)) {
                                    i4 = i5;
                                    break;
                                }
                                i5++;
                            } else {
                                break;
                            }
                        }
                    }
                    // A selected id that matches no section is cleared here, so the dialog branch
                    // runs only for an index that exists in the current sections list.
                    if (((String) mutableValueHolder2.getValue()) == null || i4 < 0) {
                        if (((String) mutableValueHolder2.getValue()) != null) {
                            // Every branch brackets its work in d0 with its own key and a matching
                            // s(false), even when it draws nothing, so each path makes the same
                            // number of group calls.
                            composer.d0(146701227);
                            composer.s(false);
                            mutableValueHolder2.setValue(null);
                        } else {
                            composer.d0(252787080);
                            composer.s(false);
                        }
                        boolean booleanValue = ((Boolean) mutableValueHolder.getValue()).booleanValue();
                        if (booleanValue) {
                            composer.d0(146703075);
                            String stringResource2 = LocalizedStrings.stringResource("恢复默认栏目", "Restore default sections", composer);
                            String stringResource3 = LocalizedStrings.stringResource("按组件当前数据源重新生成栏目，并关闭轮播。未保存的修改会被替换。", "Rebuild the sections from the component's data sources and turn the carousel off. Unsaved changes are replaced.", composer);
                            // The plain | always asks j about the scope. The inner || treats the
                            // receiver as changed when bits 1 to 3 equal 4, and otherwise checks
                            // it with j only if bit 3 is set.
                            boolean changed = composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue = composer.P();
                            if (changed || rememberedValue == arrangementStrategy) {
                                // Stored with n0 so later recompositions reuse the same object
                                // while the scope and receiver are unchanged.
                                rememberedValue = new DialogActionTask(mutableValueHolder, (CoroutineScope) obj11, composableSingletons, 1);
                                composer.n0(rememberedValue);
                            }
                            rh2 supplier2 = (rh2) rememberedValue;
                            // The view model is added to the keys because ActionTask2 captures it
                            // alongside the restore state and scope.
                            boolean changed2 = composer.j((HomeSettingsViewModel) obj5) | composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue2 = composer.P();
                            if (changed2 || rememberedValue2 == arrangementStrategy) {
                                rememberedValue2 = new ActionTask2((HomeSettingsViewModel) obj5, mutableValueHolder, (CoroutineScope) obj11, composableSingletons, 3);
                                composer.n0(rememberedValue2);
                            }
                            // The sheet key joins a fixed prefix with dataSourceKey; for example a
                            // key of abc gives component-restore:abc.
                            UiComponents.showSheet(stringResource2, stringResource3, (CoroutineScope2) obj10, StringConcat.concat("component-restore:", (String) obj9), supplier2, (rh2) rememberedValue2, composer, 512);
                            composer.s(false);
                        } else {
                            composer.d0(253205704);
                            composer.s(false);
                        }
                        // The carousel status block is drawn only while the current home state has
                        // a non-null editor.
                        if (((ComponentHomeState) mutableValueHolder3.getValue()).editor != null) {
                            composer.d0(253232767);
                            boolean changed3 = composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue3 = composer.P();
                            if (changed3 || rememberedValue3 == arrangementStrategy) {
                                rememberedValue3 = new CarouselToggleCallback((CoroutineScope) obj11, composableSingletons, 0);
                                composer.n0(rememberedValue3);
                            }
                            // The CarouselToggleCallback is passed as the status block's
                            // one-argument callback, next to the view model, key, source and
                            // source string.
                            UiHelpers.renderStatus((HomeSettingsViewModel) obj5, (String) obj9, (CoroutineScope2) obj10, (String) obj8, (th2) rememberedValue3, composer, 520);
                            composer.s(false);
                        } else {
                            composer.d0(253232766);
                            composer.s(false);
                        }
                    } else {
                        // Reached only when a section id is selected and found at index i4 >= 0.
                        composer.d0(251379680);
                        String str2 = (String) mutableValueHolder2.getValue();
                        if (str2 == null) {
                            str2 = "";
                        }
                        // composer.h(str2) adds the selected id to the keys, so selecting a
                        // different section builds a fresh SelectSectionAction bound to that id.
                        boolean changed4 = composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons)) | composer.h(str2);
                        Object rememberedValue4 = composer.P();
                        if (changed4 || rememberedValue4 == arrangementStrategy) {
                            rememberedValue4 = new SelectSectionAction(str2, mutableValueHolder2, (CoroutineScope) obj11, composableSingletons, 1);
                            composer.n0(rememberedValue4);
                        }
                        rh2 supplier3 = (rh2) rememberedValue4;
                        composer.d0(146660569);
                        // Safe to index because i4 was found in this same sections list earlier in
                        // this pass.
                        String label = ((HomeSectionInfo) ((ComponentHomeState) mutableValueHolder3.getValue()).sections.get(i4)).title;
                        // A title that mf6.d0 accepts is replaced with the localized word Section;
                        // any other title is shown as is.
                        String stringResource4 = mf6.d0(label) ? LocalizedStrings.stringResource("栏目", "Section", composer) : label;
                        composer.s(false);
                        // The dialog's confirm callback wraps supplier3 and is rebuilt only when
                        // supplier3 itself is a different object.
                        boolean changed5 = composer.h(supplier3);
                        Object rememberedValue5 = composer.P();
                        if (changed5 || rememberedValue5 == arrangementStrategy) {
                            rememberedValue5 = new SwitchingCallable(1, supplier3);
                            composer.n0(rememberedValue5);
                        }
                        // The dialog content gets the id, view model, index i4, both states and
                        // the scope, so it works on the same section the title came from.
                        Dialogs.ConfirmDialog(stringResource4, (rh2) rememberedValue5, null, cm0.W(606458549, new ComposableBlock(str2, (HomeSettingsViewModel) obj5, i4, supplier3, (CoroutineScope) obj11, composableSingletons, mutableValueHolder2, mutableValueHolder3, 1), composer), composer, 3072, 4);
                        composer.s(false);
                        // The restore sheet and carousel block repeat the other branch with the
                        // same group keys, so they are drawn whether or not the section dialog is
                        // shown.
                        boolean booleanValue2 = ((Boolean) mutableValueHolder.getValue()).booleanValue();
                        if (booleanValue2) {
                            composer.d0(146703075);
                            String stringResource5 = LocalizedStrings.stringResource("恢复默认栏目", "Restore default sections", composer);
                            String stringResource6 = LocalizedStrings.stringResource("按组件当前数据源重新生成栏目，并关闭轮播。未保存的修改会被替换。", "Rebuild the sections from the component's data sources and turn the carousel off. Unsaved changes are replaced.", composer);
                            boolean changed6 = composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue6 = composer.P();
                            if (changed6 || rememberedValue6 == arrangementStrategy) {
                                rememberedValue6 = new DialogActionTask(mutableValueHolder, (CoroutineScope) obj11, composableSingletons, 1);
                                composer.n0(rememberedValue6);
                            }
                            rh2 supplier5 = (rh2) rememberedValue6;
                            boolean changed7 = composer.j((HomeSettingsViewModel) obj5) | composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue7 = composer.P();
                            if (changed7 || rememberedValue7 == arrangementStrategy) {
                                rememberedValue7 = new ActionTask2((HomeSettingsViewModel) obj5, mutableValueHolder, (CoroutineScope) obj11, composableSingletons, 3);
                                composer.n0(rememberedValue7);
                            }
                            UiComponents.showSheet(stringResource5, stringResource6, (CoroutineScope2) obj10, StringConcat.concat("component-restore:", (String) obj9), supplier5, (rh2) rememberedValue7, composer, 512);
                            composer.s(false);
                        } else {
                            composer.d0(253205704);
                            composer.s(false);
                        }
                        if (((ComponentHomeState) mutableValueHolder3.getValue()).editor != null) {
                            composer.d0(253232767);
                            boolean changed8 = composer.j((CoroutineScope) obj11) | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.j(composableSingletons));
                            Object rememberedValue8 = composer.P();
                            if (changed8 || rememberedValue8 == arrangementStrategy) {
                                rememberedValue8 = new CarouselToggleCallback((CoroutineScope) obj11, composableSingletons, 0);
                                composer.n0(rememberedValue8);
                            }
                            UiHelpers.renderStatus((HomeSettingsViewModel) obj5, (String) obj9, (CoroutineScope2) obj10, (String) obj8, (th2) rememberedValue8, composer, 520);
                            composer.s(false);
                        } else {
                            composer.d0(253232766);
                            composer.s(false);
                        }
                    }
                } else {
                    // Body skipped: nothing is read or drawn, and composer.X() is called instead.
                    composer.X();
                }
                return unit;
            default:
                // Recovers the kind-1 states from the shared Object fields in the order the second
                // constructor stored them.
                d94 clearPasswordState = (d94) obj12;
                d94 enabledState = (d94) obj11;
                d94 autoSyncState = (d94) obj10;
                d94 pathState = (d94) obj9;
                d94 intervalState = (d94) obj8;
                d94 messageState = (d94) obj7;
                d94 categoriesState = (d94) obj6;
                nd6 backupState = (nd6) obj5;
                nd6 statusState = (nd6) obj4;
                lm0 item = (lm0) obj;
                bj2 composer2 = (bj2) obj2;
                int i6 = ((Integer) obj3).intValue();
                item.getClass();
                // Same skip test as kind 0 but with mask 17: i6 = 16 passes false. There is no
                // receiver check, because item is never compared.
                if (composer2.U(i6 & 1, (i6 & 17) != 16)) {
                    ce6 ratingCache2 = b57.a;
                    String stringResource7 = LocalizedStrings.stringResource("连接配置", "Connection", composer2);
                    MediaUtils.sectionTitle(stringResource7, true, composer2, 48, 0);
                    String stringResource8 = LocalizedStrings.stringResource("WebDAV 地址", "WebDAV URL", composer2);
                    String str3 = (String) mutableValueHolder3.getValue();
                    // Remembered with no keys: created on the first composition and reused after
                    // that, which works because it captures only the state holder.
                    Object rememberedValue9 = composer2.P();
                    if (rememberedValue9 == arrangementStrategy) {
                        rememberedValue9 = new StateSetter(mutableValueHolder3, 4);
                        composer2.n0(rememberedValue9);
                    }
                    th2 callback = (th2) rememberedValue9;
                    // Each field passes the current state value plus an icon remembered under its
                    // own fixed string key, such as backup-url here.
                    UiComponents.showDetailText(stringResource8, str3, callback, RememberIconPainter.rememberIcon(q34.b, "backup-url", null, composer2, 54, 2), false, false, false, false, null, null, composer2, 384, 1008);
                    String stringResource9 = LocalizedStrings.stringResource("用户名", "Username", composer2);
                    String str4 = (String) mutableValueHolder2.getValue();
                    Object rememberedValue10 = composer2.P();
                    if (rememberedValue10 == arrangementStrategy) {
                        rememberedValue10 = new StateSetter(mutableValueHolder2, 6);
                        composer2.n0(rememberedValue10);
                    }
                    UiComponents.showDetailText(stringResource9, str4, (th2) rememberedValue10, RememberIconPainter.rememberIcon(q34.b, "backup-username", null, composer2, 54, 2), false, false, false, false, null, null, composer2, 384, 1008);
                    String stringResource10 = LocalizedStrings.stringResource("密码（留空保留）", "Password (blank keeps saved value)", composer2);
                    String str5 = (String) mutableValueHolder.getValue();
                    Object rememberedValue11 = composer2.P();
                    if (rememberedValue11 == arrangementStrategy) {
                        rememberedValue11 = new StateSetter(mutableValueHolder, 7);
                        composer2.n0(rememberedValue11);
                    }
                    // The password field differs from the other text fields: its fifth argument is
                    // true and it passes different flag ints (24960, 992).
                    UiComponents.showDetailText(stringResource10, str5, (th2) rememberedValue11, RememberIconPainter.rememberIcon(q34.b, "backup-password", null, composer2, 54, 2), true, false, false, false, null, null, composer2, 24960, 992);
                    String noteText = LocalizedStrings.stringResource("相同地址和账号下，密码留空保留已保存凭据；更换地址或账号需要重新填写。", "A blank password keeps saved credentials for the same URL and account. Enter it again when either changes.", composer2);
                    aq6 noteStyle = ((z37) composer2.l(a47.a)).k;
                    // The note is drawn with the k text style from a47.a and the j colour from
                    // am0.a.
                    cp6.b(noteText, null, ((yl0) composer2.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer2, 0, 0, 65530);
                    String stringResource11 = LocalizedStrings.stringResource("清空已保存密码并停用 WebDAV", "Clear saved password and disable WebDAV", composer2);
                    boolean booleanValue3 = ((Boolean) clearPasswordState.getValue()).booleanValue();
                    Object rememberedValue12 = composer2.P();
                    if (rememberedValue12 == arrangementStrategy) {
                        // The clear-password toggle also receives the enabled and auto-sync
                        // states, so its handler can change all three.
                        rememberedValue12 = new ClearPasswordAction(clearPasswordState, enabledState, autoSyncState, 2);
                        composer2.n0(rememberedValue12);
                    }
                    SettingsItemKt.row(stringResource11, booleanValue3, (th2) rememberedValue12, RememberIconPainter.rememberIcon(q34.b, "backup-clear-password", null, composer2, 54, 2), null, false, false, composer2, 384, 112);
                    String stringResource12 = LocalizedStrings.stringResource("备份目录", "Backup directory", composer2);
                    String str6 = (String) pathState.getValue();
                    Object rememberedValue13 = composer2.P();
                    if (rememberedValue13 == arrangementStrategy) {
                        rememberedValue13 = new StateSetter(pathState, 24);
                        composer2.n0(rememberedValue13);
                    }
                    UiComponents.showDetailText(stringResource12, str6, (th2) rememberedValue13, RememberIconPainter.rememberIcon(q34.b, "backup-path", null, composer2, 54, 2), false, false, false, false, null, null, composer2, 384, 1008);
                    // Starts the sync group; unlike the first section title, this one passes
                    // false.
                    MediaUtils.sectionTitle(LocalizedStrings.stringResource("同步设置", "Sync settings", composer2), false, composer2, 0, 2);
                    String stringResource13 = LocalizedStrings.stringResource("启用 WebDAV", "Enable WebDAV", composer2);
                    boolean booleanValue4 = ((Boolean) enabledState.getValue()).booleanValue();
                    Object rememberedValue14 = composer2.P();
                    if (rememberedValue14 == arrangementStrategy) {
                        rememberedValue14 = new StateSetter(enabledState, 5);
                        composer2.n0(rememberedValue14);
                    }
                    SettingsItemKt.row(stringResource13, booleanValue4, (th2) rememberedValue14, RememberIconPainter.rememberIcon(q34.b, "backup-enabled", null, composer2, 54, 2), null, false, false, composer2, 384, 112);
                    String stringResource14 = LocalizedStrings.stringResource("自动同步", "Automatic sync", composer2);
                    boolean booleanValue5 = ((Boolean) autoSyncState.getValue()).booleanValue();
                    Object rememberedValue15 = composer2.P();
                    if (rememberedValue15 == arrangementStrategy) {
                        rememberedValue15 = new StateSetter(autoSyncState, 15);
                        composer2.n0(rememberedValue15);
                    }
                    SettingsItemKt.row(stringResource14, booleanValue5, (th2) rememberedValue15, RememberIconPainter.rememberIcon(q34.b, "backup-auto", null, composer2, 54, 2), null, false, false, composer2, 384, 112);
                    String stringResource15 = LocalizedStrings.stringResource("同步间隔（分钟）", "Sync interval (minutes)", composer2);
                    String str7 = (String) intervalState.getValue();
                    Object rememberedValue16 = composer2.P();
                    if (rememberedValue16 == arrangementStrategy) {
                        // Interval edits go through SourceUpdater, which also receives
                        // messageState. The sixth argument true is set only on this text field.
                        rememberedValue16 = new SourceUpdater(intervalState, messageState, 14);
                        composer2.n0(rememberedValue16);
                    }
                    UiComponents.showDetailText(stringResource15, str7, (th2) rememberedValue16, RememberIconPainter.rememberIcon(q34.b, "backup-interval", null, composer2, 54, 2), false, true, false, false, null, null, composer2, 196992, 976);
                    String stringResource16 = LocalizedStrings.stringResource("同步内容", "Sync content", composer2);
                    Set item2 = (Set) categoriesState.getValue();
                    Object rememberedValue17 = composer2.P();
                    if (rememberedValue17 == arrangementStrategy) {
                        // Category changes also receive messageState, so both interval and
                        // category handlers share the one message slot shown below.
                        rememberedValue17 = new SourceUpdater(categoriesState, messageState, 15);
                        composer2.n0(rememberedValue17);
                    }
                    MediaUtils.MultiSelectItem(stringResource16, "backup-sync-category", item2, (th2) rememberedValue17, composer2, 3120);
                    String str8 = (String) messageState.getValue();
                    // The message is drawn only when non-null; both paths open a group with
                    // adjacent keys and share the s(false) after the if.
                    if (str8 == null) {
                        composer2.d0(-2019437465);
                    } else {
                        composer2.d0(-2019437464);
                        aq6 messageStyle = ((z37) composer2.l(a47.a)).k;
                        cp6.b(str8, null, ((yl0) composer2.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer2, 0, 0, 65530);
                    }
                    composer2.s(false);
                    // Shows the backup state from the first nd6 with the status text from the
                    // second, after all editable fields.
                    MediaUtils.BackupStatusText((BackupState) backupState.getValue(), (String) statusState.getValue(), composer2, 0);
                } else {
                    // Body skipped when U returns false; composer.X() is called and nothing is
                    // drawn.
                    composer2.X();
                }
                return unit;
        }
    }
}
