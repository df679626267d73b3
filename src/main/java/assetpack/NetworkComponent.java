package assetpack;

/**
 * Network access for pack downloads.
 */
public final class NetworkComponent {
}
