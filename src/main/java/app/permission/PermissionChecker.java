package app.permission;

import java.util.List;

import cr.d_2;

/**
 * isGranted returns a boolean directly; the per-permission reports arrive only through the
 * completion of loadReports.
 */
public interface PermissionChecker {
    boolean isGranted();

    Object loadReports(d_2<? super List<PermissionReport>> completion);

    void refresh();
}
