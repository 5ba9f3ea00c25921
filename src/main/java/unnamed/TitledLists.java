package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Titled lists of the screens. */
public final class TitledLists {
    private TitledLists() {
    }

    /**
     * A list under its title (SwitchLambda3 case 14): the title, then the list's content, in a
     * column; nothing is shown for an empty list.
     */
    public static void titledList(String title, List list, Function2 itemContent, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(1342155018);
        if (!list.isEmpty()) {
            SheetHost.column((Function2) (inner, innerChanged) -> {
                SheetHost.text(title, (Composer) inner);
                itemContent.invoke(inner, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }
}
