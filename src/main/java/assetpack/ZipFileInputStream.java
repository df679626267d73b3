/*
 * Reads a ZIP archive one entry at a time from a sequential stream. getNextEntry feeds each local
 * header to a ZipEntryParser and sets remaining to the entry's size. read then returns at most
 * that many bytes, so callers see only the current entry's data. Unread data is skipped on the
 * next getNextEntry call. Once eof or finished is set, no further headers are read.
 */
package assetpack;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipFileInputStream extends FilterInputStream {
  public final ZipEntryParser entryParser = new ZipEntryParser();
  public byte[] buffer = new byte[4096];
  public boolean eof = false;
  public long remaining;
  public boolean finished = false;

  public ZipFileInputStream(InputStream in) {
    super(in);
  }

  /**
   * Uses at most two reads from the wrapped stream, since super.read bypasses this class's
   * remaining-limited read. With length 30, reads of 20 then 10 append 30 bytes and return true.
   * Reads of 20 then 4 append only the first 20 bytes and return false.
   */
  public final boolean fillBuffer(int length) throws IOException {
    int read = super.read(this.buffer, 0, length);
    int fastBytes = Math.max(0, read);

    if (fastBytes != length) {
      int remaining = length - fastBytes;
      int available = Math.max(0, super.read(this.buffer, fastBytes, remaining));
      if (available != remaining) {
        this.entryParser.append(this.buffer, 0, fastBytes);
        return false;
      }
    }

    this.entryParser.append(this.buffer, 0, length);
    return true;
  }

  public final ZipEntryInfo getNextEntry() throws IOException {
    if (this.remaining > 0) {
      // Drains the previous entry's leftover bytes so the wrapped stream sits at the next header.
      while (this.read(this.buffer, 0, this.buffer.length) != -1) {
      }
    }

    if (!this.eof && !this.finished) {
      // 30 bytes: fixed part of a local file header
      if (!this.fillBuffer(30)) {
        this.eof = true;
        return this.entryParser.currentEntry();
      }

      ZipEntryInfo entryInfo = this.entryParser.currentEntry();
      if (entryInfo.endOfArchive) {
        this.finished = true;
        return entryInfo;
      }
      // In the ZIP format, 0xFFFFFFFF marks a size held in a ZIP64 extra field, which this reader
      // rejects.
      if (entryInfo.size == 0xFFFFFFFFL) {
        throw new ZipFormatException("Files bigger than 4GiB are not supported.");
      }

      // The parser's header length minus the fixed 30 bytes gives the length of the file name and
      // extra field.
      int variableLength = this.entryParser.headerLength - 30;
      int length = this.buffer.length;
      // Doubles the buffer until it fits; for example, a 10000-byte tail grows 4096 to 8192, then
      // to 16384.
      if (variableLength > length) {
        do {
          length += length;
        } while (length < variableLength);
        this.buffer = Arrays.copyOf(this.buffer, length);
      }

      if (!this.fillBuffer(variableLength)) {
        this.eof = true;
        return this.entryParser.currentEntry();
      }
      ZipEntryInfo entry = this.entryParser.currentEntry();
      // The entry's data follows the header directly, and read stops after this many bytes.
      this.remaining = entry.size;
      return entry;
    }

    // end of stream or end of archive already reached
    return new ZipEntryInfo(null, -1L, -1, false, false, null);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    long remainingBytes = this.remaining;

    if (!(remainingBytes > 0 && !this.eof)) {
      return -1;
    }

    // Clamps the request to the bytes left in the current entry.
    length = (int) Math.min(remainingBytes, length);
    int readBytes = super.read(buffer, offset, length);
    int safeReadBytes = Math.max(0, readBytes);
    this.remaining -= safeReadBytes;

    // A read of zero or end of stream sets eof and returns 0; the next call then returns -1.
    if (safeReadBytes == 0) {
      this.eof = true;
      return 0;
    } else {
      return safeReadBytes;
    }
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return this.read(buffer, 0, buffer.length);
  }
}
