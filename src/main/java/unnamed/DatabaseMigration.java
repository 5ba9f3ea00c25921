/*
 * Room migration that brings an older database up to the current table set. The versions go to
 * Migration, and kind only decides whether the backup receipt table is also made.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * A schema step of CapyDatabase (1 to 2, 2 to 3). Each step creates the tables of the current
 * schema that the older database lacks; tables it already has keep their rows.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // IF NOT EXISTS lets each statement run on a database that already has the table without
        // failing or touching its rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `resources` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `icon_packs` (`id` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_cache` (`resourceId` TEXT NOT NULL, `key` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`resourceId`, `key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_cache` (`namespace` TEXT NOT NULL, `cacheKey` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `accessedAt` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`namespace`, `cacheKey`))");
        // Only kind 1 creates backup_restore_receipt; with any other kind this migration does not
        // create that table.
        if (kind == 1) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `backup_restore_receipt` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    }
}
