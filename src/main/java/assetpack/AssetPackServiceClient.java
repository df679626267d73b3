package assetpack;

import android.os.Bundle;

import internal.Logger;

/**
 * The app's side of the Play Store's asset-pack service for the package named type.
 */
public final class AssetPackServiceClient {
  public static final Logger logger = new Logger("AssetPackServiceImpl");
  public final String type;
  public final Connection connection = new Connection();

  public AssetPackServiceClient(String type) {
    this.type = type;
  }

  /**
   * The options sent with every notice; none are set.
   */
  public static Bundle defaultOptions() {
    return new Bundle();
  }

  /**
   * Holds the service once connected.
   */
  public static final class Connection {
    public Object service;
  }
}
