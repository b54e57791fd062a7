/*
 * Two API feature entries, one for each changelog table name.
 */
package fitness.legacy;

import features.ApiFeature;

public final class ChangelogTables {
    public static final ApiFeature[] changelogTables = {new ApiFeature("temp_data_point_changelogs"),
            new ApiFeature("temp_session_changelogs")};
}
