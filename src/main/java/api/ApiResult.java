package api;

/**
 * Result of an API call.
 */
public class ApiResult {
}
