/*
 * Produces a fixed default value or serializer chosen by the integer kind given at construction,
 * either building a new one or returning a shared instance on each invoke. Kinds 0 to 22 each have
 * their own case. Any other value, negative ones included, falls to the default case, which builds
 * an enum serializer over the WidgetItemType values. Several kinds yield equal results, such as 6
 * and 7, 12 and 13, and 21 and 22.
 */
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import kotlin.Unit;

public final class DefaultValueFactory implements Supplier2 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StreamType[] values = StreamType.values();
                // getClass works as a null check on the values array before it is handed to the
                // serializer.
                values.getClass();
                return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.StreamType", values);
            case 1:
                return new Dp(0.0f);
            case 2:
                return Boolean.FALSE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return null;
            case 5:
                return FontDefaults.INSTANCE;
            case 6:
                return new TimeValue(0L);
            case 7:
                return new TimeValue(0L);
            case 8:
                return EmptyDefault.INSTANCE;
            case 9:
                DisabledState disabled = DisabledState.INSTANCE;
                Annotation[] annotationArr = new Annotation[0];
                return new ObjectSerializer("com.renvorio.capyplayer.tv.core.model.TrackSelection.Disabled", disabled, annotationArr);
            case 10:
                TrackAuto unspecified = TrackAuto.INSTANCE;
                Annotation[] annotationArr2 = new Annotation[0];
                return new ObjectSerializer("com.renvorio.capyplayer.tv.core.model.TrackSelection.Unspecified", unspecified, annotationArr2);
            case 11:
                return Boolean.TRUE;
            case 12:
                return Float.valueOf(1.0f);
            case 13:
                return Float.valueOf(1.0f);
            case 14:
                return DisplayMode2.Companion.serializer();
            case 15:
                return "system";
            case 16:
                return Typography.defaults();
            case 17:
                FileSystemType fileSystemType = ZipSource.fileSystem;
                // The disk cache directory sits under the file system root. Its size starts at
                // 10485760 bytes and keeps that value if anything below throws.
                ZipPath zipPath = ZipSource.fileSystemRoot.resolve("coil3_disk_cache");
                long j = 10485760L;
                try {
                    File file = zipPath.toFile();
                    // mkdir makes sure the directory exists so StatFs can query its volume; the
                    // result of mkdir is ignored.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Takes two percent of the volume's total bytes, clamped to
                    // 10485760..262144000. A 1,000,000,000-byte volume gives 20,000,000, while a
                    // 100,000,000-byte volume gives 2,000,000 and is raised to 10485760.
                    j = kotlin.ranges.RangesKt.coerceIn((long) (statFs.getBlockCountLong() * statFs.getBlockSizeLong() * 0.02d), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCacheConfig(j, fileSystemType, zipPath);
            case 18:
                SyncConstants[] values2 = SyncConstants.values();
                values2.getClass();
                // The BackupCategory enum serializer is wrapped with the extra argument 2, while
                // kinds 21 and 22 wrap with 0.
                return new SerializerWrapper(new EnumSerializer("com.renvorio.capyplayer.tv.core.model.BackupCategory", values2), 2);
            case 19:
                return WidgetItemType.Companion.serializer();
            case 20:
                PrimitiveSerializer primitiveSerializer = PrimitiveSerializer.INSTANCE;
                return new PairSerializer(primitiveSerializer, primitiveSerializer, 1);
            case 21:
                return new SerializerWrapper(MediaItemSerializer.INSTANCE, 0);
            case 22:
                return new SerializerWrapper(MediaItemSerializer.INSTANCE, 0);
            default:
                WidgetItemType[] values3 = WidgetItemType.values();
                values3.getClass();
                return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.WidgetItemType", values3);
        }
    }
}
