package unnamed;

import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of CapyDatabase_Impl on first use, picked by index: 0 icon packs, 1 playback
 * cache, 2 media cache, 3 resources, 4 backup/restore.
 */
public final class DaoProvider implements Function0 {
    public final CapyDatabase_Impl database;
    public final int index;

    public DaoProvider(CapyDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new SuspendRepository(this.database);
            case 1:
                return new PagedStoreHolder(this.database);
            case 2:
                return new ConstraintChecker(this.database);
            case 3:
                return new ForeignKeyChecker(this.database);
            default:
                return new CoroutineScopes(this.database);
        }
    }
}
