package assetpack;

import java.io.IOException;

/**
 * A zip stream this reader cannot handle.
 */
public final class ZipFormatException extends IOException {
  public ZipFormatException(String message) {
    super(message);
  }
}
