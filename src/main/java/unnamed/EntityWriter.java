package unnamed;

/**
 * The insert adapter of a DAO, as its compiled insert lambdas (SwitchLambda2 kinds 7 and 14) call
 * it: check writes the entity's row on the connection, replacing a row with the same key. Kind 0
 * writes backup_restore_receipt rows (BackupReceiptEntity), kind 1 media_cache rows (ConstraintRule).
 */
public final class EntityWriter {
    public final int kind;

    public EntityWriter(int kind) {
        this.kind = kind;
    }

    public void check(DbConnection connection, Object entity) {
        if (kind == 0) {
            DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `backup_restore_receipt` (`id`) VALUES (?)");
            try {
                statement.bindText(1, ((BackupReceiptEntity) entity).id);
                statement.step();
            } finally {
                statement.close();
            }
            return;
        }
        ConstraintRule row = (ConstraintRule) entity;
        DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `media_cache` (`resourceId`,`key`,`expiresAt`,`payload`) VALUES (?,?,?,?)");
        try {
            statement.bindText(1, row.resourceId);
            statement.bindText(2, row.key);
            statement.bindLong(3, row.expiresAt);
            statement.bindText(4, row.payload);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
