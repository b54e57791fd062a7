/*
 * Builds the version string once at construction and returns that same string on every call.
 */
package app.version;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion implements AppVersionSource {
    public final String version;

    public AppVersion() {
        String appVersionName = "2.2.1";
        int appVersionCode = 237;
        // Replaces any parenthesised part of the version name with the version code
        Pattern compile = Pattern.compile("\\(.*?\\)");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        // "2.2.1" has no parentheses, so it stays unchanged. "2.2.1 (dev)" would become "2.2.1
        // (237)", and each parenthesised group is replaced separately because the match is lazy.
        String replaceAll = compile.matcher(appVersionName).replaceAll("(" + appVersionCode + ")");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        this.version = replaceAll;
    }

    @Override
    public final String getAppVersion() {
        return this.version;
    }
}
