package assetpack;

/**
 * Where an installed pack and its assets folder are.
 */
public final class AssetLocation {
  public final String packPath;
  public final String assetsPath;

  public AssetLocation(String packPath, String assetsPath) {
    this.packPath = packPath;
    this.assetsPath = assetsPath;
  }
}
