package unnamed;

import androidx.room.RoomDatabase;

// Stands in for Room's RoomDatabase under the name the generated DAOs give the database they run
// on: the served RoomDatabase.
public abstract class ChannelRef extends RoomDatabase {
}
