package assetpack;

/**
 * Files of the packs.
 */
public final class PackFiles {
}
