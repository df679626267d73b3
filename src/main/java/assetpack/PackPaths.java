package assetpack;

/**
 * Paths of the packs.
 */
public final class PackPaths {
}
