package assetpack;

import listener.ListenerRegistry;

/**
 * Registry of the asset-pack state listeners.
 */
public final class AssetPackStateRegistry extends ListenerRegistry {
}
