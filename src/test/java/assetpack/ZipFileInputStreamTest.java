/*
 * Builds a small ZIP of stored, uncompressed entries in memory and reads it back with
 * ZipFileInputStream. The test checks entry metadata, reads that stop at the end of each entry,
 * and the end-of-archive marker. A hand-made header with an all-ones size field must be rejected.
 */
package assetpack;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.*;
import java.util.zip.*;

import org.junit.Test;

public class ZipFileInputStreamTest {
    /**
     * ZipOutputStream needs the size and CRC up front for STORED entries, so both are computed
     * from the bytes before the entry is opened.
     */
    static void put(ZipOutputStream zip, String name, String text) throws Exception {
        ZipEntry entry = new ZipEntry(name);
        byte[] data = text.getBytes();
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(data);
    }

    @Test
    public void readsEntriesUntilCentralDirectory() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "a.txt", "hello");
            put(zip, "dir/b", "xyz");
        }
        ZipFileInputStream in = new ZipFileInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        ZipEntryInfo first = in.getNextEntry();
        assertEquals("a.txt", first.name);
        assertEquals(5, first.size);
        // 35 is the 30-byte fixed local header plus the 5-byte name a.txt, with no extra field.
        assertEquals(35, first.headerLength);
        byte[] buffer = new byte[100];
        assertEquals(5, in.read(buffer));
        assertEquals("hello", new String(buffer, 0, 5));
        assertEquals(-1, in.read(buffer));
        ZipEntryInfo second = in.getNextEntry();
        assertEquals("dir/b", second.name);
        assertEquals(3, second.size);
        // Reaching the central directory yields an end marker, and asking again gives an entry
        // with no name.
        assertTrue(in.getNextEntry().endOfArchive);
        assertNull(in.getNextEntry().name);
    }

    @Test(expected = ZipFormatException.class)
    public void refusesZip64Sizes() throws Exception {
        ByteBuffer header = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 0 gets the local file header signature, and offset 18, the compressed size field,
        // is set to all ones, which the ZIP format uses to signal Zip64 sizes.
        header.putInt(0, 0x04034b50).putInt(18, 0xFFFFFFFF);
        new ZipFileInputStream(new ByteArrayInputStream(header.array())).getNextEntry();
    }
}
