package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

// Stands in for Room's RoomDatabase under the names the generated CapyDatabase_Impl and
// CapyOpenDelegate use: the real RoomDatabase, with the generated code's names for the auto
// migration hooks and getState(), the tracker setup that the generated onOpen reads.
public abstract class BaseDatabase extends ChannelRef {
    private final DatabaseState state = new DatabaseState(new TrackerConfig(true, new TrackerState()));

    public final DatabaseState getState() {
        return state;
    }

    // The generated code's hook; like Room's own it gives no automatic migrations.
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    // Room calls this form; it goes to the generated code's hook (Room's own JVM default throws).
    @Override
    public final List<Migration> createAutoMigrations(Map autoMigrationSpecs) {
        return createAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return getRequiredAutoMigrationSpecs();
    }
}
