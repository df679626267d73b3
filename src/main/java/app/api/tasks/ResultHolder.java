/*
 * Subclass of api.ApiResult that adds no members of its own.
 */
package app.api.tasks;

public class ResultHolder extends api.ApiResult {
}
