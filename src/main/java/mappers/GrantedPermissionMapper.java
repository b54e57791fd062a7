package mappers;

import app.permission.PermissionNameMapper;
import app.permission.PermissionReport;
import app.template.Converter;

import com.karumi.dexter.listener.PermissionGrantedResponse;

/**
 * Turns a Dexter granted response into a report with status 1 (granted), naming the permission
 * through the name mapper.
 */
public final class GrantedPermissionMapper implements Converter<PermissionGrantedResponse, PermissionReport> {
    public final PermissionNameMapper permissionNameMapper;

    public GrantedPermissionMapper(PermissionNameMapper permissionNameMapper) {
        this.permissionNameMapper = permissionNameMapper;
    }

    @Override
    public PermissionReport convert(PermissionGrantedResponse source) {
        return new PermissionReport(this.permissionNameMapper.fromName(source.getPermissionName()), 1);
    }
}
