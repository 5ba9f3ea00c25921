package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One function type for several small bodies, picked by kind; obj is the call argument. Kind 7 reads
 * all icon packs (table icon_packs) on a database connection, ordered by id. Kinds 14 to 20 are the
 * resources list's (PageContent): the spans of its header, empty line and components' title (the
 * whole line), the keys and content types of its resource and component rows.
 */
public final class KeyFactory implements SuspendFunction, ListItemMapper {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7:
                {
                    DbStatement statement = ((DbConnection) obj).prepare("SELECT * FROM icon_packs ORDER BY id");
                    try {
                        int idIndex = ResultUtils.columnIndex(statement, "id");
                        int payloadIndex = ResultUtils.columnIndex(statement, "payload");
                        List packs = new ArrayList();
                        while (statement.step()) {
                            packs.add(new IconPackEntity(statement.getText(idIndex), statement.getText(payloadIndex)));
                        }
                        return packs;
                    } finally {
                        statement.close();
                    }
                }
            case 14:
            case 15:
            case 18:
                // GridItemSpan(maxLineSpan): more cells than a line has, which the grid cuts to its line.
                return SpanSize.of(Integer.MAX_VALUE);
            case 16:
                return "resource:" + ((MediaServerResource) obj).id;
            case 17:
                return "resource";
            case 19:
                return "component:" + ((Component) obj).id;
            case 20:
                return "component";
            default:
                throw new IllegalStateException("KeyFactory kind " + this.kind + " is not written");
        }
    }

    @Override // unnamed.ListItemMapper
    public final Object map(Object item) {
        return invoke(item);
    }
}
