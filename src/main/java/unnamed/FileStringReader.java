package unnamed;

import java.io.RandomAccessFile;
import java.nio.charset.Charset;

public final class FileStringReader implements Callback {
  public final RandomAccessFile file;
  public final long offset;
  public final int length;

  public FileStringReader(RandomAccessFile file, long offset, int length) {
    this.file = file;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object invoke(Object entryArg) {
    try {
      StringEntry entry = (StringEntry) entryArg;
      int size = entry.size;
      if (size > 0) {
        if (size <= 4096) {
          long startOffset = offset + length + entry.offset;
          file.seek(startOffset);
          byte[] buffer = new byte[size];
          file.readFully(buffer);
          int encoding = entry.encoding;
          Charset charset = (encoding == 0 || encoding == 3) ? TextCharsets.PRIMARY : TextCharsets.SECONDARY;
          String parsed = new String(buffer, charset);
          parsed = StringUtil.stripChar(StringUtil.normalizeText(parsed).toString(), '\u0000');
          return parsed.length() > 0 ? parsed : null;
        }
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
