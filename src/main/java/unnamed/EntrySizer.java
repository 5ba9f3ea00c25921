package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Inserts an entity's row for a DAO's upsert; kind 4 writes icon packs (icon_packs).
 */
public final class EntrySizer extends EntityInsertAdapter<Object> {
    public final int kind;

    public EntrySizer(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT INTO `icon_packs` (`id`,`payload`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        IconPackEntity pack = (IconPackEntity) entity;
        statement.bindText(1, pack.id);
        statement.bindText(2, pack.json);
    }
}
