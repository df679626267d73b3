/*
 * Builds an AssetPackManager on each get call by resolving ten injected providers. The context,
 * state, lock, storage, file, network, cache and path providers are resolved directly. The session
 * and extractor providers are wrapped through Providers.lazy instead. The manager receives four of
 * these values: the service, the lazy session, the state registry and the lazy extractor.
 */
package assetpack;

import common.PackCache;
import internal.InstanceProvider;
import internal.LazyValue;
import internal.Provider;
import internal.Providers;
import sync.PackLock;

public final class AssetPackManagerProvider implements Provider {
  public final Provider contextProvider;
  public final Provider sessionProvider;
  public final Provider stateProvider;
  public final Provider lockProvider;
  public final Provider storageProvider;
  public final Provider fileProvider;
  public final Provider networkProvider;
  public final Provider extractorProvider;
  public final Provider cacheProvider;
  public final Provider pathProvider;

  /**
   * The session and state providers arrive typed as InstanceProvider but are stored and used only
   * through the Provider interface.
   */
  public AssetPackManagerProvider(
      Provider contextProvider,
      InstanceProvider sessionProvider,
      InstanceProvider stateProvider,
      Provider lockProvider,
      Provider storageProvider,
      Provider fileProvider,
      Provider networkProvider,
      Provider extractorProvider,
      Provider cacheProvider,
      Provider pathProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.lockProvider = lockProvider;
    this.storageProvider = storageProvider;
    this.fileProvider = fileProvider;
    this.networkProvider = networkProvider;
    this.extractorProvider = extractorProvider;
    this.cacheProvider = cacheProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get runs on every call, in this order, before any cast is checked.
    Object serviceInstance = this.contextProvider.get();
    LazyValue session = Providers.lazy(this.sessionProvider);
    Object stateInstance = this.stateProvider.get();
    PackLock lock = (PackLock) this.lockProvider.get();
    Object storageInstance = this.storageProvider.get();
    Object filesInstance = this.fileProvider.get();
    Object networkInstance = this.networkProvider.get();
    LazyValue extractor = Providers.lazy(this.extractorProvider);
    PackCache cache = (PackCache) this.cacheProvider.get();
    Object pathsInstance = this.pathProvider.get();
    Object logger = AssetPackManager.logger;
    // Each cast throws ClassCastException if a provider yields a different type, so a miswired
    // binding fails here rather than later.
    AssetPackService service = (AssetPackService) serviceInstance;
    AssetPackStateRegistry state = (AssetPackStateRegistry) stateInstance;
    PackStorage storage = (PackStorage) storageInstance;
    PackFiles files = (PackFiles) filesInstance;
    NetworkComponent network = (NetworkComponent) networkInstance;
    PackPaths paths = (PackPaths) pathsInstance;
    // By position, the lazy session fills the manager's extractor slot and the lazy extractor
    // fills its executor slot, whose value updateActiveState casts to Executor.
    return new AssetPackManager(service, session, state, extractor);
  }
}
