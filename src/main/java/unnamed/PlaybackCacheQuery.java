/*
 * One UnaryFunction with three behaviors chosen by kind. Kind 0 appends a ScenarioEvent to a
 * NavigationNode's marks. Kind 1 reads one live playback_cache row for the namespace and key at
 * the timestamp. Any other kind stamps accessedAt on the matching rows. The three-argument
 * constructor always selects kind 1. Every throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackCacheQuery implements UnaryFunction {
   public final int kind;
   public final long timestamp;
   public final String namespace;
   public final String cacheKey;

   public PlaybackCacheQuery(long timestamp, String namespace, String cacheKey) {
      this.kind = 1;
      this.namespace = namespace;
      this.cacheKey = cacheKey;
      this.timestamp = timestamp;
   }

   public PlaybackCacheQuery(long timestamp, String namespace, String cacheKey, int kind) {
      this.kind = kind;
      this.timestamp = timestamp;
      this.namespace = namespace;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int kind = this.kind;
         Unit unit = UnitValue.INSTANCE;
         String cacheKey = this.cacheKey;
         String namespace = this.namespace;
         long timestamp = this.timestamp;
         switch (kind) {
            case 0:
               {
                  NavigationNode node = (NavigationNode) arg;
                  node.marks.add(new ScenarioEvent(timestamp, namespace, cacheKey));
                  return unit;
               }
            case 1:
               {
                  DbConnection connection = (DbConnection) arg;
                  // A row matches when it expires after the timestamp and was created no later
                  // than it. For example, at timestamp 100 a row created at 100 and expiring at
                  // 101 matches, while one expiring at 100 does not.
                  SqlStatement statement = connection.prepare("SELECT * FROM playback_cache WHERE namespace=? AND cacheKey=? AND expiresAt>? AND createdAt<=?");
                  PlaybackCacheEntry entry;
                  try {
                     // Parameter indices start at 1. bindText takes the value before the index,
                     // while bindLong takes the index first.
                     statement.bindText(namespace, 1);
                     statement.bindText(cacheKey, 2);
                     statement.bindLong(3, timestamp);
                     statement.bindLong(4, timestamp);
                     // Columns are located by name, so the column order of SELECT * does not
                     // matter.
                     int namespaceIndex = ResultUtils.columnIndexOf(statement, "namespace");
                     int cacheKeyIndex = ResultUtils.columnIndexOf(statement, "cacheKey");
                     int expiresAtIndex = ResultUtils.columnIndexOf(statement, "expiresAt");
                     int createdAtIndex = ResultUtils.columnIndexOf(statement, "createdAt");
                     int accessedAtIndex = ResultUtils.columnIndexOf(statement, "accessedAt");
                     int sizeBytesIndex = ResultUtils.columnIndexOf(statement, "sizeBytes");
                     int payloadIndex = ResultUtils.columnIndexOf(statement, "payload");
                     // Only the first matching row is read. With no match, the result is null.
                     if (statement.step()) {
                        String rowNamespace = statement.getText(namespaceIndex);
                        String rowCacheKey = statement.getText(cacheKeyIndex);
                        long expiresAt = statement.getLong(expiresAtIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long accessedAt = statement.getLong(accessedAtIndex);
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String payload = statement.getText(payloadIndex);
                        entry = new PlaybackCacheEntry(rowNamespace, rowCacheKey, expiresAt, createdAt, accessedAt, sizeBytes, payload);
                     } else {
                        entry = null;
                     }
                  } finally {
                     // Runs on both success and failure, so the statement is closed before any
                     // exception leaves this branch.
                     statement.close();
                  }
                  return entry;
               }
            default:
               {
                  DbConnection connection = (DbConnection) arg;
                  // Updates every row with this namespace and key, whether or not it has expired.
                  SqlStatement statement = connection.prepare("UPDATE playback_cache SET accessedAt=? WHERE namespace=? AND cacheKey=?");
                  try {
                     statement.bindLong(1, timestamp);
                     statement.bindText(namespace, 2);
                     statement.bindText(cacheKey, 3);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. Writing throw in front of the call lets the method end
         // without a return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
