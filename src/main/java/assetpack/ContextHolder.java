/*
 * Keeps one Android Context in an immutable field.
 */
package assetpack;

import android.content.Context;

/**
 * Holds the context.
 */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
