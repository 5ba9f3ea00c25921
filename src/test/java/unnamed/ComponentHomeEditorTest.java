/*
 * Drives HomeSettingsViewModel over a component with one data source, "latest", through its editor
 * flow. addSection opens a draft, selectDataSource and editorTitle fill it, and
 * ContentUpdateAction commits it. After a commit the state either gains a section and drops the
 * editor, or keeps the editor with a list of error labels. ResumeAction then moves a section
 * within the saved list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** J80: a component's home editor saves a section from its draft, reports missing fields, and reorders sections. */
public class ComponentHomeEditorTest {
    private static HomeSettingsViewModel editor(List params) {
        // The params list becomes the source's parameters, so each test chooses whether the source
        // has required fields.
        DataSourceInfo source = new DataSourceInfo("latest", "Latest", "latest", null, 0, params, "section", 30, 0);
        Component component = new Component("demo", "Demo", "", "", "https://c.example/demo.js", "1", Collections.singletonList(source), "",
                ComponentStatus.ENABLED, false, null, null, null, null, null, false, true, false, new JsonObject(Collections.emptyMap()));
        // The state starts with no sections and 0 as its last argument; the view model holds and
        // replaces it.
        return new HomeSettingsViewModel(null, new ComponentHomeState(component, new WidgetHomeCarousel(), new ArrayList(), 0));
    }

    private static ComponentHomeState state(HomeSettingsViewModel vm) {
        return (ComponentHomeState) vm.state.getValue();
    }

    private static void save(HomeSettingsViewModel vm, String title, java.util.Map fields) {
        vm.addSection();
        vm.selectDataSource("latest");
        vm.editorTitle(title);
        // The commit reads the draft held in the current state, so it has to run after the three
        // edits above have updated that draft.
        new ContentUpdateAction(vm, source -> kotlin.Unit.INSTANCE, state(vm).editor).invoke();
    }

    @Test
    public void savesSectionsReportsMissingFieldsAndReorders() {
        ParamInfo tag = new ParamInfo("tag", "Tag", ParamType.STRING, true, null, Collections.emptyList(), Collections.emptyList(), null, null);
        HomeSettingsViewModel strict = editor(Collections.singletonList(tag));
        // The source's only parameter, "Tag", is required and has no value, so nothing is saved
        // and the editor stays open with the parameter's label as its error.
        save(strict, "Tagged", Collections.emptyMap());
        assertEquals(0, state(strict).sections.size());
        assertEquals(Collections.singletonList("Tag"), state(strict).editor.errors);

        HomeSettingsViewModel vm = editor(Collections.emptyList());
        save(vm, "First", Collections.emptyMap());
        save(vm, "  ", Collections.emptyMap());
        List sections = state(vm).sections;
        assertEquals(2, sections.size());
        assertNull(state(vm).editor);
        assertEquals("latest", ((HomeSectionInfo) sections.get(0)).dataSourceId);
        // A blank title falls back to the data source's name.
        assertEquals("Latest", ((HomeSectionInfo) sections.get(1)).title);
        String firstId = ((HomeSectionInfo) sections.get(0)).id;
        // With two sections, moving index 1 to 0 swaps them, so the section saved first ends up at
        // index 1.
        new ResumeAction(vm, 1, () -> kotlin.Unit.INSTANCE, 0).b();
        assertEquals(firstId, ((HomeSectionInfo) state(vm).sections.get(1)).id);
    }
}
