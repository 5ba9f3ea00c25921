package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One function type for several small bodies, picked by kind; obj is the call argument. Kind 7 reads
 * all icon packs (table icon_packs) on a database connection, ordered by id.
 */
public final class KeyFactory implements SuspendFunction {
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
            default:
                throw new IllegalStateException("KeyFactory kind " + this.kind + " is not written");
        }
    }
}
