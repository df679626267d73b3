/*
 * Adds nothing to PackStorage; it only passes the root folder and the app version provider
 * through.
 */
package assetpack;

import java.io.File;

import internal.Provider;

/**
 * The app's installed asset packs.
 */
public final class AssetPackService extends PackStorage {
  public AssetPackService(File root, Provider<Long> versionProvider) {
    super(root, versionProvider);
  }
}
