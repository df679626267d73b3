/*
 * Accepts directory entries named as the prefix, a hyphen, then any text ending in .apk; for
 * prefix "base", "base-x.apk" matches but "base.apk" does not.
 */
package assetpack;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
  public final String prefix;

  public ApkFilenameFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File file, String name) {
    // String.valueOf turns a null prefix into "null", so names starting "null-" match instead of a
    // NullPointerException being thrown.
    String prefixWithSeparator = String.valueOf(this.prefix).concat("-");
    return name.startsWith(prefixWithSeparator) && name.endsWith(".apk");
  }
}
