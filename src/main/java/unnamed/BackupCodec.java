/*
 * Reads and writes backup files whose metadata is JSON and whose table data is encrypted with
 * AES-GCM under one shared key. parseBackup accepts either plain JSON or a fully encrypted text,
 * optionally decrypts an inner encrypted_data field, then checks the version and table shapes
 * before returning a ParsedBackup of the outer metadata and the inner content. encryptBackup
 * writes the matching form: metadata and selected preference fields in clear JSON, with the tables
 * encrypted into encrypted_data as base64(iv):base64(ciphertext), the text that decryptPayload
 * splits. Validation failures report a localized message and return null, while cipher errors
 * propagate unchecked.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.os.Build;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Result;

public abstract class BackupCodec {
    /**
     * Shared by encryption and decryption, so both directions use the same key bytes; it is read
     * through getValue at each cipher setup and cast to byte[].
     */
    public static final LazyValue keyLazy;

    static {
        ValueSupplier2 keySupplier = new ValueSupplier2(29);
        keyLazy = new LazyValue(keySupplier);
    }

    /**
     * Each failed check reports a message and returns null. A non-null result means version "1.0",
     * all four required tables present as arrays, the watch statistics tables either complete or
     * absent, every table an array of objects, and preferences either absent or an object.
     */
    public static ParsedBackup parseBackup(byte[] bytes) {
        // 33554432 bytes is 32 MiB (32 × 1024 × 1024); larger input is refused before any
        // decoding.
        if (bytes.length > 33554432) {
            Errors.report(AppUtils.getLocalizedString("备份文件过大", "The backup file is too large"));
            return null;
        }
        String sDecryptPayload = new String(bytes, Charsets.UTF_8);
        Object objFromJson;
        try {
            // Any throwable from parsing or from the object conversion is captured as a
            // Result.Failure rather than thrown, so the next step can tell plain JSON from
            // encrypted text.
            objFromJson = JsonPrimitives.toJsonObject(AppServices.json.parseToJsonElement(sDecryptPayload));
        } catch (Throwable th) {
            objFromJson = new Result.Failure(th);
        }
        // Content that is not plain JSON is read as an encrypted payload
        boolean notPlainJson = ResultUtils.exceptionOrNull(objFromJson) != null;
        // decryptPayload reports its own message and returns null for a malformed iv:ciphertext
        // text, so that case ends here with null.
        String decryptedOuter = notPlainJson ? decryptPayload(sDecryptPayload) : null;
        if (notPlainJson && decryptedOuter == null) {
            return null;
        }
        // outerFromJson2 is the outer document from either route: the directly parsed object or
        // the object parsed from the decrypted text.
        JsonObject outerFromJson2 = (JsonObject) (notPlainJson
                ? JsonPrimitives.toJsonObject(AppServices.json.parseToJsonElement(decryptedOuter))
                : objFromJson);
        // encrypted_data is used only when it is a non-null JSON primitive; its string content is
        // another iv:ciphertext payload.
        Object member = outerFromJson2.get("encrypted_data");
        JsonPrimitive jsonPrimitiveCoerceEncodedStringPrimitive;
        if (member instanceof JsonPrimitive) {
            jsonPrimitiveCoerceEncodedStringPrimitive = (JsonPrimitive) member;
        } else {
            jsonPrimitiveCoerceEncodedStringPrimitive = null;
        }
        String sLabel;
        if (jsonPrimitiveCoerceEncodedStringPrimitive != null
                && !(jsonPrimitiveCoerceEncodedStringPrimitive instanceof JsonNull)) {
            sLabel = jsonPrimitiveCoerceEncodedStringPrimitive.getContent();
        } else {
            sLabel = null;
        }
        JsonObject outerFromJson;
        if (sLabel != null) {
            // The decrypted inner document replaces the outer one for tables and preferences,
            // while version below is still read from the outer object; without encrypted_data both
            // roles use the same object.
            outerFromJson = JsonPrimitives.toJsonObject(AppServices.json.parseToJsonElement(decryptPayload(sLabel)));
        } else {
            outerFromJson = outerFromJson2;
        }
        Object member2 = outerFromJson2.get("version");
        JsonPrimitive jsonPrimitiveCoerceEncodedStringPrimitive2 = member2 instanceof JsonPrimitive ? (JsonPrimitive) member2 : null;
        if (StringUtils3.nullSafeEquals(jsonPrimitiveCoerceEncodedStringPrimitive2 != null ? jsonPrimitiveCoerceEncodedStringPrimitive2.getContent() : null, "1.0")) {
            Object member3 = outerFromJson.get("tables");
            JsonObject rawJson = member3 instanceof JsonObject ? (JsonObject) member3 : null;
            if (rawJson == null) {
                ToastUtils.show(AppUtils.getLocalizedString("备份缺少 tables", "The backup has no tables"));
                return null;
            }
            // Each of these must be present and must be a JSON array; a missing or non-array value
            // rejects the backup.
            List<String> requiredTables = ListUtils.listOf(new String[]{"media_server_resources", "media_item_settings",
                    "icon_packs", "icon_items"});
            for (String table : requiredTables) {
                if (!(rawJson.get(table) instanceof JsonArray)) {
                    Errors.report(AppUtils.getLocalizedString("备份缺少必需配置表", "The backup is missing required configuration tables"));
                    return null;
                }
            }
            List<String> watchStatsBackupTables = ListUtils.listOf(new String[]{"watch_stats_media",
                    "watch_stats_sessions", "watch_stats_time", "watch_stats_config"});
            // Watch statistics tables are optional, but once one is present all of them must be
            boolean hasWatchStats = false;
            // Example: a tables object with watch_stats_media and watch_stats_time but no
            // watch_stats_sessions passes this scan and then fails the completeness loop below.
            for (String table : watchStatsBackupTables) {
                if (rawJson.containsKey(table)) {
                    hasWatchStats = true;
                    break;
                }
            }
            if (hasWatchStats) {
                for (String table : watchStatsBackupTables) {
                    if (!rawJson.containsKey(table)) {
                        Errors.report(AppUtils.getLocalizedString("备份观看统计表不完整", "The backup watch statistics table is incomplete"));
                        return null;
                    }
                }
            }
            // Every table, including unknown extra keys, must be an array whose rows are all
            // objects; the watch statistics tables get their type check here, not above.
            for (JsonElement jsonElement : rawJson.values()) {
                if (!(jsonElement instanceof JsonArray)) {
                    Errors.report(AppUtils.getLocalizedString("备份表数据无效", "Invalid backup table data"));
                    return null;
                }
                for (JsonElement row : (Iterable<JsonElement>) jsonElement) {
                    if (!(row instanceof JsonObject)) {
                        Errors.report(AppUtils.getLocalizedString("备份表数据无效", "Invalid backup table data"));
                        return null;
                    }
                }
            }
            // An absent preferences key is accepted; a present value of any other type, including
            // JSON null, is rejected.
            if (outerFromJson.get("preferences") != null && !(outerFromJson.get("preferences") instanceof JsonObject)) {
                Errors.report(AppUtils.getLocalizedString("备份设置无效", "Invalid backup settings"));
                return null;
            }
            // Keeps both objects: the outer one carries the clear metadata such as version, and
            // the inner one carries the tables and preferences, decrypted if they were encrypted.
            return new ParsedBackup(outerFromJson2, outerFromJson);
        }
        Errors.report(AppUtils.getLocalizedString("不支持的备份版本", "Unsupported backup version"));
        return null;
    }

    /**
     * Returns the decrypted UTF-8 text, or null after reporting a format problem; cipher failures
     * such as a wrong key or altered ciphertext are rethrown unchecked.
     */
    public static String decryptPayload(String str) {
        try {
            // Expected format: base64(iv) ":" base64(ciphertext)
            List listP0 = StringUtils.split(StringUtils.trim(str).toString(), new char[]{':'}, 6);
            if (listP0.size() != 2) {
                Errors.report(AppUtils.getLocalizedString("备份加密格式无效", "Invalid backup encryption format"));
                return null;
            }
            ByteString byteStringDecodeBase64 = ArrangementStrategy.decodeBase64((String) listP0.get(0));
            if (byteStringDecodeBase64 == null) {
                ToastUtils.show(AppUtils.getLocalizedString("备份 IV 编码无效", "Invalid backup IV encoding"));
                return null;
            }
            byte[] bArr = byteStringDecodeBase64.data;
            byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
            // Only a 16-byte IV, the length encryptBackup generates, is accepted.
            if (bArrCopyOf.length != 16) {
                Errors.report(AppUtils.getLocalizedString("备份 IV 无效", "Invalid backup IV"));
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length must match the one used when
            // encrypting.
            cipher.init(2, new SecretKeySpec((byte[]) keyLazy.getValue(), "AES"), new GCMParameterSpec(128, bArrCopyOf));
            ByteString byteStringDecodeBase642 = ArrangementStrategy.decodeBase64((String) listP0.get(1));
            if (byteStringDecodeBase642 == null) {
                ToastUtils.show(AppUtils.getLocalizedString("备份密文编码无效", "Invalid backup ciphertext encoding"));
                return null;
            }
            byte[] bArr2 = byteStringDecodeBase642.data;
            // doFinal verifies the GCM tag over the whole ciphertext and throws on a mismatch, so
            // altered data produces an exception rather than text.
            byte[] decrypted = cipher.doFinal(Arrays.copyOf(bArr2, bArr2.length));
            return new String(decrypted, Charsets.UTF_8);
        } catch (Throwable undeclared) {
            // Checked exceptions from the cipher API leave this method unchanged and undeclared
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the UTF-8 bytes of one JSON object. This method fills its metadata fields and
     * encrypted_data, and its remaining fields come from preferences.
     */
    public static byte[] encryptBackup(JsonObject tables, String appVersion, JsonObject preferences) {
        try {
            Map<String, JsonElement> extraFields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> next : preferences.entrySet()) {
                String key = next.getKey();
                // A preference key is copied to the top level only if it does not collide with a
                // table name or with encrypted_data, and BackupSettingsMapper does not mark it
                // local-only. For example, with tables {icon_packs:[…]}, the preference keys
                // icon_packs and encrypted_data are dropped.
                if (!tables.keySet().contains(key) && !StringUtils3.nullSafeEquals(key, "encrypted_data") && !BackupSettingsMapper.isLocalOnlyKey(key)) {
                    extraFields.put(next.getKey(), next.getValue());
                }
            }
            Pair2 versionPair = new Pair2("version", JsonPrimitives.stringPrimitive("1.0"));
            // created_at is the wall-clock time in milliseconds at encoding.
            Pair2 createdAtPair = new Pair2("created_at", JsonPrimitives.numberPrimitive(System.currentTimeMillis()));
            Pair2 appVersionPair = new Pair2("app_version", JsonPrimitives.stringPrimitive(appVersion));
            Pair2 databaseVersionPair = new Pair2("database_version", JsonPrimitives.numberPrimitive(21));
            String model = Build.MODEL;
            // Build.MODEL can be null, in which case the fixed name "Android TV" is written.
            String deviceName = model == null ? "Android TV" : model;
            // Index 5 stays empty until the ciphertext exists and is then filled with
            // encrypted_data.
            Pair2[] pairs = new Pair2[6];
            pairs[0] = versionPair;
            pairs[1] = createdAtPair;
            pairs[2] = appVersionPair;
            pairs[3] = databaseVersionPair;
            pairs[4] = new Pair2("device_name", JsonPrimitives.stringPrimitive(deviceName));
            String jSONObject = tables.toString();
            // A fresh random 16-byte IV for each backup keeps GCM from reusing an IV under the
            // shared key; it is stored in clear before the ':'.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; doFinal appends the 16-byte tag to the ciphertext, so
            // the base64 after ':' holds both.
            cipher.init(1, new SecretKeySpec((byte[]) keyLazy.getValue(), "AES"), new GCMParameterSpec(128, bytes));
            String ivText = ArrangementStrategy.fromBytes(bytes).base64();
            Charset charset = Charsets.UTF_8;
            byte[] bytes2 = jSONObject.getBytes(charset);
            byte[] encrypted = cipher.doFinal(bytes2);
            pairs[5] = new Pair2("encrypted_data", JsonPrimitives.stringPrimitive(ivText + ":" + ArrangementStrategy.fromBytes(encrypted).base64()));
            // encrypted_data was filtered out of the extras above, so a preference cannot bring a
            // second value for that key into the merge.
            LinkedHashMap merged = MapUtils.plusMap(extraFields, MapUtils.mapOfPairs(pairs));
            byte[] bytes3 = new JsonObject(merged).toString().getBytes(charset);
            bytes3.getClass();
            return bytes3;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** encryptBackup under the name the backup restore (WindowBoundsProvider) calls it by. */
    public static byte[] encode(JsonObject tables, String appVersion, JsonObject preferences) {
        return encryptBackup(tables, appVersion, preferences);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
