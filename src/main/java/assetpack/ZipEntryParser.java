package assetpack;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the bytes of one local file header and reads its fields. Once the whole header is in,
 * the next bytes appended start a new one.
 */
public final class ZipEntryParser {
  public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  /**
   * Set once the fixed 30 bytes are in; -1 before.
   */
  public int headerLength = -1;

  public final void append(byte[] buffer, int offset, int length) {
    if (length > 0 && headerLength >= 0 && bytes.size() >= headerLength) {
      bytes.reset();
      headerLength = -1;
    }
    bytes.write(buffer, offset, length);
  }

  /**
   * Any signature other than a local file header (such as the central directory) ends the
   * archive. The size is the stored (compressed) size.
   */
  public final ZipEntryInfo currentEntry() {
    byte[] b = bytes.toByteArray();
    if (b.length < 30) {
      return new ZipEntryInfo(null, -1L, -1, false, false, b);
    }
    if (read(b, 0, 4) != 0x04034b50L) {
      return new ZipEntryInfo(null, -1L, -1, true, false, b);
    }
    int nameLength = (int) read(b, 26, 2);
    headerLength = 30 + nameLength + (int) read(b, 28, 2);
    String name = b.length < 30 + nameLength ? null : new String(b, 30, nameLength, StandardCharsets.UTF_8);
    return new ZipEntryInfo(name, read(b, 18, 4), headerLength, false, name != null && name.endsWith("/"), b);
  }

  /**
   * The little-endian unsigned number of count bytes at offset.
   */
  private static long read(byte[] b, int offset, int count) {
    long value = 0;
    for (int i = count - 1; i >= 0; i--) {
      value = (value << 8) | (b[offset + i] & 0xFF);
    }
    return value;
  }
}
