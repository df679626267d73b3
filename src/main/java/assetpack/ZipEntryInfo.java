package assetpack;

/**
 * One local file header: name (null until read), data size, header length, whether the archive
 * ended here instead, whether the entry is a directory, and the header bytes read.
 */
public final class ZipEntryInfo {
  public final String name;
  public final long size;
  public final int headerLength;
  public final boolean endOfArchive;
  public final boolean directory;
  public final byte[] header;

  public ZipEntryInfo(String name, long size, int headerLength, boolean endOfArchive, boolean directory, byte[] header) {
    this.name = name;
    this.size = size;
    this.headerLength = headerLength;
    this.endOfArchive = endOfArchive;
    this.directory = directory;
    this.header = header;
  }
}
