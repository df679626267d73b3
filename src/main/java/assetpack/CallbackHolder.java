/*
 * Keeps the callbacks in a LazyValue, so they are created only when first read.
 */
package assetpack;

import internal.LazyValue;

/**
 * Holds the lazy callbacks.
 */
public final class CallbackHolder {
  public final LazyValue callbacks;

  public CallbackHolder(LazyValue callbacks) {
    this.callbacks = callbacks;
  }
}
