package assetpack;

import android.content.Context;

import internal.LazyValue;
import internal.Provider;
import internal.Providers;

public final class ManagerProvider implements Provider {
  public final int kind;
  public final Provider delegate;

  public ManagerProvider(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * kind picks the product: 0 wraps a lazy delegate in a CallbackHolder, 1 needs the delegate to
   * be a ContextProvider, and any other value needs an AssetPackService.
   */
  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        LazyValue lazyDelegate = Providers.lazy(this.delegate);
        Object result = new CallbackHolder(lazyDelegate);
        return result;
      }
      case 1: {
        Context context = ((ContextProvider) this.delegate).getContext();
        Object result = new ContextHolder(context);
        return result;
      }
      default: {
        Object delegateResult = this.delegate.get();
        Object result = new AssetPackServiceHolder((AssetPackService) delegateResult);
        return result;
      }
    }
  }
}
