/*
 * Concrete database class that builds its five DAOs through LazyValue wrappers around DaoProvider,
 * each given this database and a distinct index. It tells the framework which tables to watch for
 * changes and which open delegate to use. It declares no auto-migrations and maps each DAO type to
 * an empty list of type converters. The public accessors only read the matching LazyValue and cast
 * the result to the type CapyDatabase declares.
 */
package com.renvorio.capyplayer.tv.core.data.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CoroutineScopes;
import unnamed.SuspendRepository;
import unnamed.LazyValue;
import unnamed.DaoProvider;
import unnamed.CapyOpenDelegate;
import unnamed.ConstraintChecker;
import unnamed.Reflection;
import unnamed.EmptyList;
import unnamed.PagedStoreHolder;
import androidx.room.InvalidationTracker;
import kotlin.reflect.KClass;
import unnamed.ForeignKeyChecker;
import unnamed.DatabaseOpenDelegate;

public final class CapyDatabase_Impl extends CapyDatabase {

    /**
     * The index passed to DaoProvider selects what that provider builds, so it must stay in step
     * with the cast in the matching accessor below.
     */
    public final LazyValue iconPackDaoProvider = new LazyValue(new DaoProvider(this, 0));

    public final LazyValue playbackCacheDaoProvider = new LazyValue(new DaoProvider(this, 1));

    public final LazyValue mediaCacheDaoProvider = new LazyValue(new DaoProvider(this, 2));

    public final LazyValue resourceDaoProvider = new LazyValue(new DaoProvider(this, 3));

    public final LazyValue backupRestoreDaoProvider = new LazyValue(new DaoProvider(this, 4));

    @Override public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The five names are the tables
        // whose writes notify observers, so a table missing here sends no change events.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "resources", "icon_packs", "media_cache", "playback_cache", "backup_restore_receipt");
    }

    @Override public DatabaseOpenDelegate createOpenDelegate() {
        return new CapyOpenDelegate(this);
    }

    @Override
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are generated, and none need a spec class, so schema changes depend
        // on the hand-written migrations declared in CapyDatabase.
        return new ArrayList();
    }

    @Override public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    // Each DAO class is mapped to an empty list of required type converters.
    @Override
    public LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap result = new LinkedHashMap();
        KClass daoClass;
        daoClass = Reflection.getOrCreateKotlinClass(SuspendRepository.class);
        EmptyList converters;
        converters = EmptyList.INSTANCE;
        result.put(daoClass, converters);
        daoClass = Reflection.getOrCreateKotlinClass(PagedStoreHolder.class);
        converters = EmptyList.INSTANCE;
        result.put(daoClass, converters);
        daoClass = Reflection.getOrCreateKotlinClass(ConstraintChecker.class);
        converters = EmptyList.INSTANCE;
        result.put(daoClass, converters);
        daoClass = Reflection.getOrCreateKotlinClass(ForeignKeyChecker.class);
        converters = EmptyList.INSTANCE;
        result.put(daoClass, converters);
        daoClass = Reflection.getOrCreateKotlinClass(CoroutineScopes.class);
        converters = EmptyList.INSTANCE;
        result.put(daoClass, converters);
        // The map ends with five entries, one per DAO type, kept in insertion order by
        // LinkedHashMap.
        return result;
    }

    public ForeignKeyChecker resourceDao() {
        // If DaoProvider index 3 builds some other type, this cast throws ClassCastException on
        // the first call.
        return (ForeignKeyChecker) this.resourceDaoProvider.getValue();
    }

    public ConstraintChecker mediaCacheDao() {
        return (ConstraintChecker) this.mediaCacheDaoProvider.getValue();
    }

    public PagedStoreHolder playbackCacheDao() {
        return (PagedStoreHolder) this.playbackCacheDaoProvider.getValue();
    }

    public CoroutineScopes backupRestoreDao() {
        return (CoroutineScopes) this.backupRestoreDaoProvider.getValue();
    }

    public SuspendRepository iconPackDao() {
        return (SuspendRepository) this.iconPackDaoProvider.getValue();
    }

}
