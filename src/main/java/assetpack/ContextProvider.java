/*
 * Adapts a Context to the raw Provider interface. get and the typed getContext both return the
 * same stored context.
 */
package assetpack;

import android.content.Context;

import internal.Provider;

/**
 * Yields the context.
 */
public final class ContextProvider implements Provider {
  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return context;
  }

  @Override
  public final Object get() {
    return context;
  }
}
