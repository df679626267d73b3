/*
 * Checks that ApkFilenameFilter accepts only names starting with the prefix and a dash and ending
 * in .apk. The directory argument is passed as null.
 */
package assetpack;

import static org.junit.Assert.*;

import org.junit.Test;

public class ApkFilenameFilterTest {
    @Test
    public void keepsPrefixedApks() {
        ApkFilenameFilter filter = new ApkFilenameFilter("base");
        assertTrue(filter.accept(null, "base-1.apk"));
        assertFalse(filter.accept(null, "base.apk"));
        assertFalse(filter.accept(null, "base-1.zip"));
        assertFalse(filter.accept(null, "other-1.apk"));
    }
}
