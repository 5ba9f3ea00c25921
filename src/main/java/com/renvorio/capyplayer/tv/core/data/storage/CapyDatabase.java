/*
 * Abstract database definition that declares five DAO accessors, which CapyDatabase_Impl
 * implements, and publishes two schema migrations plus a mutex owned by each database instance.
 */
package com.renvorio.capyplayer.tv.core.data.storage;

import unnamed.BaseDatabase;
import unnamed.CoroutineScopes;
import unnamed.SuspendRepository;
import unnamed.DatabaseMigration;
import unnamed.ConstraintChecker;
import unnamed.PagedStoreHolder;
import unnamed.Mutex;
import unnamed.ForeignKeyChecker;

public abstract class CapyDatabase extends BaseDatabase {
    // Schema migrations from version 1 to 2 and from 2 to 3.
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);

    public abstract ForeignKeyChecker resourceDao();
    public abstract ConstraintChecker mediaCacheDao();

    public abstract PagedStoreHolder playbackCacheDao();
    public abstract CoroutineScopes backupRestoreDao();
    public abstract SuspendRepository iconPackDao();


    /**
     * Created with the database object, so every caller that holds the same database instance
     * locks the same mutex.
     */
    public final Mutex backupMutex = new Mutex();
}
