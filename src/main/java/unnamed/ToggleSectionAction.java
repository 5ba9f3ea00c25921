/*
 * Performs one of three actions on a SectionsViewModel for a named section when b runs, chosen by
 * kind. Kind 0 marks the name as loading and starts work for it, kind 1 launches an update with
 * -1, and any other kind launches one with 1. Every branch returns o27.a.
 */
package unnamed;

import java.util.Set;

public final class ToggleSectionAction implements yf2 {
    public final int kind;
    public final SectionsViewModel viewModel;
    public final String name;

    public ToggleSectionAction(SectionsViewModel viewModel, String name, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                SectionsViewModel model = this.viewModel;
                model.getClass();
                String sectionName = this.name;
                sectionName.getClass();
                sa6 loading = model.loadingNames;
                // A name already in the loading set is skipped, so repeated calls don't start
                // duplicate work for the same section.
                if (!((Set) loading.getValue()).contains(sectionName)) {
                    Object value;
                    // Adds the name to the set with compare-and-set retries.
                    while (!loading.j(value = loading.getValue(), k85.F((Set) value, sectionName))) {
                    }
                    gv0.b0(PersonScreenKt.scopeOf(model), null, null, new n(model, sectionName, null, 23), 3);
                }
                return o27.a;
            }
            case 1: {
                SectionsViewModel model = this.viewModel;
                model.getClass();
                String sectionName = this.name;
                sectionName.getClass();
                model.launchUpdate(new cr0(model, sectionName, -1, null, 0));
                return o27.a;
            }
            // Mirrors case 1 but passes 1 instead of -1, and it catches every kind other than 0
            // and 1.
            default: {
                SectionsViewModel model = this.viewModel;
                model.getClass();
                String sectionName = this.name;
                sectionName.getClass();
                model.launchUpdate(new cr0(model, sectionName, 1, null, 0));
                return o27.a;
            }
        }
    }
}
