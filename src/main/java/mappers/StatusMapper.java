package mappers;

/**
 * Maps a failed status to the exception a task fails with.
 */
public final class StatusMapper {
}
