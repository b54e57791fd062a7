package mappers;

import app.permission.PermissionNameMapper;
import app.permission.PermissionReport;
import app.template.Converter;

import com.karumi.dexter.listener.PermissionDeniedResponse;

/**
 * Turns a Dexter denied response into a report with status 2 (denied, can be asked again) or 3
 * (denied permanently), naming the permission through the name mapper.
 */
public final class DeniedPermissionMapper implements Converter<PermissionDeniedResponse, PermissionReport> {
    public final PermissionNameMapper permissionNameMapper;

    public DeniedPermissionMapper(PermissionNameMapper permissionNameMapper) {
        this.permissionNameMapper = permissionNameMapper;
    }

    @Override
    public PermissionReport convert(PermissionDeniedResponse source) {
        return new PermissionReport(this.permissionNameMapper.fromName(source.getPermissionName()), source.isPermanentlyDenied() ? 3 : 2);
    }
}
