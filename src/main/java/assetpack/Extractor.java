package assetpack;

import java.util.Map;

import tasks.PendingTask;

/**
 * Syncs the installed packs (name to version) with the service; the task's result lists the
 * packs to remove.
 */
public interface Extractor {
  PendingTask update(Map<String, Long> packs);
}
