package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Updates an entity's row by its primary key when a DAO's upsert finds it taken; kind 4 writes icon
 * packs (icon_packs).
 */
public final class EntryDisposer extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public EntryDisposer(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE `icon_packs` SET `id` = ?,`payload` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        IconPackEntity pack = (IconPackEntity) entity;
        statement.bindText(1, pack.id);
        statement.bindText(2, pack.json);
        statement.bindText(3, pack.id);
    }
}
