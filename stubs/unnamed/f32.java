// Stands in for Coil's ExifOrientationStrategy under the obfuscated name f32: whether a decoder turns an image as its EXIF orientation says, by MIME type (RESPECT_PERFORMANCE: JPEG only, where the tag is cheap to read).
package unnamed;

public interface f32 {
    f32 IGNORE = mimeType -> false;
    f32 RESPECT_PERFORMANCE = mimeType -> "image/jpeg".equals(mimeType);
    f32 RESPECT_ALL = mimeType -> true;

    boolean supports(String mimeType);
}
