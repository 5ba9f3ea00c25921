package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * Finds the subtitle font for mpv: a font file in the user's fonts directory and its family name,
 * or the bundled font (the asset subfont.ttf) extracted to files/bundled_subtitle_fonts. Callers
 * lock on INSTANCE around the check and the extraction.
 */
public final class SubtitleFontLoader {
    public static final SubtitleFontLoader INSTANCE = new SubtitleFontLoader();
    /** The length of the last extracted bundled font; null before the first extraction. */
    public static Long cachedBundledLength;

    private SubtitleFontLoader() {
    }

    /** The first font file (by name) in dir, or null when dir is blank, missing or has none. */
    public static File findFontFile(String dir) {
        if (dir == null || dir.trim().isEmpty()) {
            return null;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc"))) {
                return file;
            }
        }
        return null;
    }

    /**
     * The family name (name id 1) from the font's name table, preferring the Windows (UTF-16)
     * record; null when the file is no readable TrueType/OpenType font.
     */
    public static String readFontFamilyName(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long base = 0;
            if (in.readInt() == 0x74746366) { // 'ttcf': the first font of the collection
                in.seek(12);
                base = in.readInt() & 0xFFFFFFFFL;
            }
            in.seek(base + 4);
            int numTables = in.readUnsignedShort();
            long nameOffset = -1;
            for (int i = 0; i < numTables; i++) {
                in.seek(base + 12 + 16L * i);
                if (in.readInt() == 0x6E616D65) { // 'name'
                    in.readInt();
                    nameOffset = in.readInt() & 0xFFFFFFFFL;
                    break;
                }
            }
            if (nameOffset < 0) {
                return null;
            }
            in.seek(nameOffset + 2);
            int count = in.readUnsignedShort();
            long strings = nameOffset + in.readUnsignedShort();
            String fallback = null;
            for (int i = 0; i < count; i++) {
                in.seek(nameOffset + 6 + 12L * i);
                int platform = in.readUnsignedShort();
                in.readUnsignedShort();
                in.readUnsignedShort();
                int nameId = in.readUnsignedShort();
                int length = in.readUnsignedShort();
                int offset = in.readUnsignedShort();
                if (nameId != 1 || (platform != 0 && platform != 1 && platform != 3)) {
                    continue;
                }
                byte[] bytes = new byte[length];
                in.seek(strings + offset);
                in.readFully(bytes);
                String name = new String(bytes, platform == 1 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16BE).trim();
                if (name.isEmpty()) {
                    continue;
                }
                if (platform != 1) {
                    return name;
                }
                fallback = name;
            }
            return fallback;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Extracts the bundled font to files/bundled_subtitle_fonts/subfont.ttf and records its length;
     * null when the app ships none.
     */
    public BundledFont loadBundledFont(Context context) throws Exception {
        byte[] bytes;
        try (InputStream in = context.getAssets().open("subfont.ttf")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "bundled_subtitle_fonts");
        dir.mkdirs();
        File file = new File(dir, "subfont.ttf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        cachedBundledLength = (long) bytes.length;
        return new BundledFont(file, bytes);
    }
}
