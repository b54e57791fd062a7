package app.mapping;

/**
 * Interval mapper handed to the GaltaVan settings mappers. They only null-check it (the interval
 * translation is computed inline), so it has no members of its own; VoiceIntervalMapperProvider2
 * creates it.
 */
public final class VoiceIntervalMapper {
}
