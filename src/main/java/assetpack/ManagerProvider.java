/*
 * Builds one of three holders, chosen by kind: 0 wraps the delegate lazily in a CallbackHolder, 1
 * takes a Context from the delegate, and any other value resolves the delegate as an
 * AssetPackService.
 */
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

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        LazyValue lazyDelegate = Providers.lazy(this.delegate);
        return new CallbackHolder(lazyDelegate);
      }
      case 1: {
        // The delegate must be a ContextProvider here; any other Provider fails with
        // ClassCastException.
        Context context = ((ContextProvider) this.delegate).getContext();
        return new ContextHolder(context);
      }
      default: {
        return new AssetPackServiceHolder((AssetPackService) this.delegate.get());
      }
    }
  }
}
