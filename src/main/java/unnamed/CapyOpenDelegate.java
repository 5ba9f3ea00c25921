/*
 * Supplies the schema callbacks for a database of five tables: resources, icon packs, media cache
 * rows, playback cache rows and backup restore receipts. createAllTables builds them and records
 * an identity string in room_master_table, and dropAllTables removes the five tables.
 * validateMigration compares each table's live structure with a hard-coded description and stops
 * at the first mismatch. onPreMigrate drops triggers with one fixed name prefix, and onOpen sets
 * up a writable connection, rebuilds a modification-log table and marks the tracker state dirty.
 * Every hook starts with getClass on its connection, so a null connection throws
 * NullPointerException.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CapyOpenDelegate extends DatabaseOpenDelegate {

    public final CapyDatabase_Impl database;

    public CapyOpenDelegate(CapyDatabase_Impl capyDatabase_Impl) {
        // The first string is the same identity value that createAllTables writes into
        // room_master_table. The number 3 and the second string go to the base class unchanged.
        super("b2ff22516bdc3d7255eaa6a9bf52e716", 3, "1a22170acfd702b27f034f850439bdbf");
        this.database = capyDatabase_Impl;
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void createAllTables(DbConnection dbConnection) {
        dbConnection.getClass();
        // IF NOT EXISTS lets this run without failing when some tables already exist. Any change
        // to a CREATE statement here needs the matching block in validateMigration changed too, or
        // validation reports a mismatch.
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS `resources` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS `icon_packs` (`id` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // media_cache and playback_cache use two-column primary keys, so a row is unique per
        // resourceId and key, or per namespace and cacheKey.
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS `media_cache` (`resourceId` TEXT NOT NULL, `key` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`resourceId`, `key`))");
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS `playback_cache` (`namespace` TEXT NOT NULL, `cacheKey` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `accessedAt` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`namespace`, `cacheKey`))");
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS `backup_restore_receipt` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        TextAppender.useResource(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, overwriting any earlier
        // identity string.
        TextAppender.useResource(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2ff22516bdc3d7255eaa6a9bf52e716')");
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void dropAllTables(DbConnection dbConnection) {
        dbConnection.getClass();
        // Only the five data tables are dropped; room_master_table is left in place.
        TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS `resources`");
        TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS `icon_packs`");
        TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS `media_cache`");
        TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS `playback_cache`");
        TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS `backup_restore_receipt`");
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onCreate(DbConnection dbConnection) {
        // Nothing runs on creation besides the null check.
        dbConnection.getClass();
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onOpen(DbConnection dbConnection) {
        dbConnection.getClass();
        // The state and its config are read and null-checked before any statement is prepared, so
        // a missing config fails before the connection is used.
        DatabaseState state = this.database.getState();
        TrackerConfig trackerConfig = state.config;
        trackerConfig.getClass();
        SqlStatement statement = dbConnection.prepare("PRAGMA query_only");
        boolean queryOnly;
        // On failure the statement is closed with the thrown error and the error is rethrown. On
        // success it is closed below with null.
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeSuppressed(statement, th);
            }
        }
        Closeables.closeSuppressed(statement, null);
        // A query-only connection gets none of the setup writes below and only passes through the
        // monitor block.
        if (!queryOnly) {
            TextAppender.useResource(dbConnection, "PRAGMA temp_store = MEMORY");
            TextAppender.useResource(dbConnection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table is recreated empty on every writable open.
            TextAppender.useResource(dbConnection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (trackerConfig.useTempTables) {
                TextAppender.useResource(dbConnection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // When useTempTables is false, the same statement goes through
                // StringUtils2.replaceSql with "TEMP" and an empty string before it runs.
                TextAppender.useResource(dbConnection, StringUtils2.replaceSql("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // The cast requires config.state to be a TrackerState. The dirty flag is written while
            // holding that state's lock.
            TrackerState trackerState = (TrackerState) trackerConfig.state;
            ReentrantLock reentrantLock = trackerState.lock;
            reentrantLock.lock();
            try {
                trackerState.dirty = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Waits until no other thread holds the monitor
        synchronized (state.monitor) {
        }
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPostMigrate(DbConnection connection) {
        connection.getClass();
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPreMigrate(DbConnection connection) {
        connection.getClass();
        // All trigger names are collected and the statement is closed before any DROP, so no
        // schema change runs while the query is still stepping.
        RowList dropSuffixes = ListUtils.newList();
        SqlStatement statement = connection.prepare(
                "SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                dropSuffixes.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeSuppressed(statement, th);
            }
        }
        Closeables.closeSuppressed(statement, null);

        // Iterates a copy of the collected names and drops only those starting with
        // room_fts_content_sync_. Other triggers stay.
        ListIterator iterator = ListUtils.copyOf(dropSuffixes).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (StringUtils2.startsWith(name, "room_fts_content_sync_", false)) {
                TextAppender.useResource(connection, "DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final Validation validateMigration(DbConnection connection) {
        connection.getClass();
        // Each block builds the expected columns in declaration order with empty foreign key and
        // index sets. It then reads the live table by name and compares the two with equals.
        Map columns = new LinkedHashMap();
        // The first ColumnInfo argument matches the column's place in the PRIMARY KEY of
        // createAllTables: 1 or 2 for key columns and 0 for the others. Every column is NOT NULL
        // there, and every ColumnInfo here ends with true.
        columns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        columns.put("sortOrder", new ColumnInfo(0, 1, "sortOrder", "INTEGER", null, true));
        columns.put("hidden", new ColumnInfo(0, 1, "hidden", "INTEGER", null, true));
        columns.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        Set foreignKeys = new LinkedHashSet();
        Set indices = new LinkedHashSet();
        TableInfo expected = new TableInfo("resources", columns, foreignKeys, indices);
        TableInfo read = ThreadRunner.readTableInfo(connection, "resources");
        // A mismatch returns at once with a message holding the expected and found descriptions,
        // so later tables are not checked.
        if (!expected.equals(read)) {
            return new Validation(
                    "resources(com.renvorio.capyplayer.tv.core.data.storage.ResourceEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + read,
                    false);
        }

        columns = new LinkedHashMap();
        columns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        columns.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        foreignKeys = new LinkedHashSet();
        indices = new LinkedHashSet();
        expected = new TableInfo("icon_packs", columns, foreignKeys, indices);
        read = ThreadRunner.readTableInfo(connection, "icon_packs");
        if (!expected.equals(read)) {
            return new Validation(
                    "icon_packs(com.renvorio.capyplayer.tv.core.data.storage.IconPackEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + read,
                    false);
        }

        columns = new LinkedHashMap();
        columns.put("resourceId", new ColumnInfo(1, 1, "resourceId", "TEXT", null, true));
        // key is the second column of the composite primary key, hence 2.
        columns.put("key", new ColumnInfo(2, 1, "key", "TEXT", null, true));
        columns.put("expiresAt", new ColumnInfo(0, 1, "expiresAt", "INTEGER", null, true));
        columns.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        foreignKeys = new LinkedHashSet();
        indices = new LinkedHashSet();
        expected = new TableInfo("media_cache", columns, foreignKeys, indices);
        read = ThreadRunner.readTableInfo(connection, "media_cache");
        if (!expected.equals(read)) {
            return new Validation(
                    "media_cache(com.renvorio.capyplayer.tv.core.data.storage.CacheEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + read,
                    false);
        }

        columns = new LinkedHashMap();
        columns.put("namespace", new ColumnInfo(1, 1, "namespace", "TEXT", null, true));
        columns.put("cacheKey", new ColumnInfo(2, 1, "cacheKey", "TEXT", null, true));
        columns.put("expiresAt", new ColumnInfo(0, 1, "expiresAt", "INTEGER", null, true));
        columns.put("createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        columns.put("accessedAt", new ColumnInfo(0, 1, "accessedAt", "INTEGER", null, true));
        columns.put("sizeBytes", new ColumnInfo(0, 1, "sizeBytes", "INTEGER", null, true));
        columns.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        foreignKeys = new LinkedHashSet();
        indices = new LinkedHashSet();
        expected = new TableInfo("playback_cache", columns, foreignKeys, indices);
        read = ThreadRunner.readTableInfo(connection, "playback_cache");
        if (!expected.equals(read)) {
            return new Validation(
                    "playback_cache(com.renvorio.capyplayer.tv.core.data.storage.PlaybackCacheEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + read,
                    false);
        }

        columns = new LinkedHashMap();
        columns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        foreignKeys = new LinkedHashSet();
        indices = new LinkedHashSet();
        expected = new TableInfo("backup_restore_receipt", columns, foreignKeys, indices);
        read = ThreadRunner.readTableInfo(connection, "backup_restore_receipt");
        if (!expected.equals(read)) {
            return new Validation(
                    "backup_restore_receipt(com.renvorio.capyplayer.tv.core.data.storage.BackupReceiptEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + read,
                    false);
        }

        // Reached only when all five tables match; the null message goes with the true result.
        return new Validation(null, true);
    }
}
