package assetpack;

import java.io.File;
import java.util.ArrayList;

import internal.Logger;
import internal.Provider;

/**
 * Pack folders under root, laid out as pack/app version/pack version/assets. versionProvider
 * gives the app's current version.
 */
public class PackStorage {
  public static final Logger log = new Logger("AssetPackStorage");
  public final File root;
  public final Provider<Long> versionProvider;

  public PackStorage(File root, Provider<Long> versionProvider) {
    this.root = root;
    this.versionProvider = versionProvider;
  }

  public final ArrayList<File> listPackDirectories() {
    ArrayList<File> packs = new ArrayList<>();
    File[] files = root.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          packs.add(file);
        }
      }
    }
    return packs;
  }

  /**
   * The highest numbered entry of dir, or -1 when there is none; skipStale passes over versions
   * holding stale.tmp.
   */
  public static long latestVersion(File dir, boolean skipStale) {
    long latest = -1;
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.getName().matches("\\d+") && !(skipStale && new File(file, "stale.tmp").exists())) {
          latest = Math.max(latest, Long.parseLong(file.getName()));
        }
      }
    }
    return latest;
  }

  /**
   * Deletes every numbered version in dir but the latest.
   */
  public static void cleanUp(File dir) {
    String latest = String.valueOf(latestVersion(dir, false));
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.getName().matches("\\d+") && !file.getName().equals(latest)) {
          delete(file);
        }
      }
    }
  }

  /**
   * The folder of the pack's latest version for the current app version, or null.
   */
  public final String resolvePackPath(String pack) {
    long version = describePack(pack);
    return version < 0 ? null : new File(appVersionDir(pack), String.valueOf(version)).getPath();
  }

  /**
   * The pack's latest version for the current app version, or -1.
   */
  public final long describePack(String pack) {
    return latestVersion(appVersionDir(pack), false);
  }

  public final void removePack(String pack) {
    delete(new File(root, pack));
  }

  private File appVersionDir(String pack) {
    return new File(new File(root, pack), String.valueOf(versionProvider.get()));
  }

  private static void delete(File file) {
    File[] files = file.listFiles();
    if (files != null) {
      for (File child : files) {
        delete(child);
      }
    }
    file.delete();
  }
}
