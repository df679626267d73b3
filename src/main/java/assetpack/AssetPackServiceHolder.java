/*
 * Keeps one AssetPackService reference in an immutable field.
 */
package assetpack;

/**
 * Holds the asset-pack service.
 */
public final class AssetPackServiceHolder {
  public final AssetPackService service;

  public AssetPackServiceHolder(AssetPackService service) {
    this.service = service;
  }
}
