package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The forms of the settings sheets (SettingsPanelContent's content sections, in their column), by tag:
 * <ul>
 * <li>2 (variant 8): the data sources of the component entry's catalog, the one the editor uses marked; choosing
 * one points the editor at it (HomeSettingsViewModel.selectDataSource); sources not available are greyed. Each row's
 * focus key is its id, the key the picker's group (variant 7) focuses first for the editor's source.</li>
 * <li>4 (variant 10): the section's items, one line each.</li>
 * <li>0 (variant 6) and the six-value forms (variants 9 and 12, a settings item's dialog): the form's message (its
 * last state, when it holds text), shown under the fields.</li>
 * </ul>
 */
public final class yv implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int tag;

    public yv(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tag = tag;
    }

    /** Variant 9's form: its source, the settings, the store, the focus registry, the edited value and the message. */
    public yv(w41 source, SettingsBundle preferences, MessageHost store, ud2 animationState, d94 editor, nd6 error) {
        this(source, preferences, store, animationState, editor, error, 1);
    }

    /** Variant 12's form (a settings item's dialog): the item, its input, the focus registry, the store, the settings and the message. */
    public yv(SettingsItemHolder source, InputState sourceInfo, ud2 animationState, MessageHost store, SettingsBundle preferences, nd6 error) {
        this(source, sourceInfo, animationState, store, preferences, error, 3);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 17) != 16)) {
            composer.X();
            return o57.a;
        }
        switch (tag) {
            case 2: {
                Component catalog = (Component) first;
                ComponentEditor source = (ComponentEditor) second;
                HomeSettingsViewModel viewModel = (HomeSettingsViewModel) third;
                for (Object item : catalog.dataSources) {
                    DataSourceInfo dataSource = (DataSourceInfo) item;
                    composer.b0(-1851052290, dataSource.id);
                    rh2 onClick = () -> {
                        viewModel.selectDataSource(dataSource.id);
                        return kotlin.Unit.INSTANCE;
                    };
                    SettingsItemKt.selectableItem(dataSource.name, dataSource.id.equals(source.name), onClick,
                            de2.d(q34.b, dataSource.id, null, composer, 54, 2), dataSource.description, true,
                            true, null, composer, 0, 0);
                    composer.s(false);
                }
                break;
            }
            case 4: {
                List items = (List) first;
                int index = 0;
                for (Object item : items) {
                    composer.b0(-1851052291, index++);
                    zc.n(String.valueOf(item), DefaultModifier.instance, composer, 0);
                    composer.s(false);
                }
                break;
            }
            default: {
                Object message = ((nd6) sixth).getValue();
                if (message instanceof String && !((String) message).isEmpty()) {
                    zc.n((String) message, DefaultModifier.instance, composer, 0);
                }
                break;
            }
        }
        return o57.a;
    }
}
