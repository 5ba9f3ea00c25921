// Stands in for Media3's cache index storage (CachedContentIndex.Storage, CachedContent, DatabaseProvider, VersionTable, DatabaseIOException, the content metadata codec) under the names CacheRequest.kt uses.
package unnamed

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.SparseArray
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/** Where a cache index is kept; CacheRequest implements it over SQLite. */
interface CacheIndexStorage {
    fun initialize(uid: Long)
    fun exists(): Boolean
    fun delete()
    fun load(content: HashMap<String, CachedEntry>, idToKey: SparseArray<String>)
    fun storeFully(content: HashMap<String, CachedEntry>)
    fun storeIncremental(content: HashMap<String, CachedEntry>)
    fun onUpdate(entry: CachedEntry)
    fun onRemove(entry: CachedEntry, neverStored: Boolean)
}

/** One cached content: its id, its key and its metadata (name to bytes). */
class CachedEntry(@JvmField val id: Int, @JvmField val key: String, @JvmField var metadata: Map<String, ByteArray>)

class CacheDatabaseException(cause: SQLException) : IOException(cause)

/** The database the cache index tables live in. */
class CacheDatabaseHelper(context: Context) : SQLiteOpenHelper(context.applicationContext, "exoplayer_internal.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** The table of versions of the tables each feature keeps per instance. */
object SchemaVersions {
    private const val TABLE = "ExoPlayerVersions"

    /** The only version the cache index writes. */
    private const val VERSION = 1

    private fun ensureTable(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,PRIMARY KEY (feature, instance_uid))")
    }

    /** The version recorded for the feature and instance, or -1 when none is. */
    @JvmStatic
    fun getVersion(db: SQLiteDatabase, feature: Int, instanceUid: String): Int {
        val exists = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(TABLE)).use { it.moveToFirst() }
        if (!exists) return -1
        db.query(TABLE, arrayOf("version"), "feature = ? AND instance_uid = ?", arrayOf(feature.toString(), instanceUid), null, null, null).use {
            return if (it.moveToFirst()) it.getInt(0) else -1
        }
    }

    @JvmStatic
    fun setVersion(db: SQLiteDatabase, feature: Int, instanceUid: String) {
        ensureTable(db)
        val values = android.content.ContentValues()
        values.put("feature", feature)
        values.put("instance_uid", instanceUid)
        values.put("version", VERSION)
        db.replaceOrThrow(TABLE, null, values)
    }

    @JvmStatic
    fun removeVersion(db: SQLiteDatabase, feature: Int, instanceUid: String) {
        val exists = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(TABLE)).use { it.moveToFirst() }
        if (exists) db.delete(TABLE, "feature = ? AND instance_uid = ?", arrayOf(feature.toString(), instanceUid))
    }
}

/** Content metadata as stored in a cache index row: a count, then name, length and bytes of each value. */
object MetadataCodec {
    private const val MAX_VALUE_LENGTH = 10 * 1024 * 1024

    @JvmStatic
    fun read(input: DataInputStream): Map<String, ByteArray> {
        val size = input.readInt()
        val values = HashMap<String, ByteArray>()
        for (i in 0 until size) {
            val name = input.readUTF()
            val length = input.readInt()
            if (length < 0 || length > MAX_VALUE_LENGTH) throw IOException("Invalid value size: $length")
            val bytes = ByteArray(length)
            input.readFully(bytes)
            values[name] = bytes
        }
        return values
    }

    @JvmStatic
    fun write(metadata: Map<String, ByteArray>, output: DataOutputStream) {
        output.writeInt(metadata.size)
        for ((name, bytes) in metadata) {
            output.writeUTF(name)
            output.writeInt(bytes.size)
            output.write(bytes)
        }
    }
}
