/*
 * Checks and requests the location and Bluetooth runtime permissions this app needs. On Android 12
 * (API S) and newer the set is fine location, Bluetooth scan and Bluetooth connect; on older
 * versions it is fine location alone. isGranted reads current grants synchronously. loadReports
 * runs a Dexter request and suspends until its listener returns mapped reports. refresh sends the
 * user to the app's system settings page.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.permission.AndroidPermission
import app.permission.AndroidPermission.ACCESS_FINE_LOCATION
import app.permission.AndroidPermission.BLUETOOTH_CONNECT
import app.permission.AndroidPermission.BLUETOOTH_SCAN
import app.permission.PermissionChecker
import app.permission.PermissionNameMapper
import app.permission.PermissionReport
import app.template.Converter
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DexterPermissionChecker(
    private val appContext: Context,
    private val permissionNameProvider: PermissionNameMapper,
    private val grantedResponseToPermissionReportMapper: Converter<PermissionGrantedResponse, PermissionReport>,
    private val deniedResponseToPermissionReportMapper: Converter<PermissionDeniedResponse, PermissionReport>,
) : PermissionChecker {

    override fun isGranted(): Boolean {
        // The list always holds fine location, so all() is never checked against an empty list.
        val permissions = buildList {
            add(ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(BLUETOOTH_SCAN)
                add(BLUETOOTH_CONNECT)

            }
        }
        val status = permissions
            .map {
                if (ContextCompat.checkSelfPermission(appContext, permissionNameProvider.toName(it)) == PackageManager.PERMISSION_GRANTED) {
                    // Status 1 marks a granted permission and 2 any other result; the method
                    // returns true only when every status is 1.
                    PermissionReport(it, 1)
                } else {
                    PermissionReport(it, 2)
                }
            }.map { it.status }
            .all { it == 1 }
        return status
    }

    override suspend fun loadReports(): List<PermissionReport> {
        val permissions: Array<AndroidPermission> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                ACCESS_FINE_LOCATION,
                BLUETOOTH_SCAN,
                BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(ACCESS_FINE_LOCATION)
        }
        return requestPermissions(permissions)
    }

    /**
     * Starts from the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is
     * added before startActivity.
     */
    override fun refresh() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", appContext.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * suspendCoroutine turns Dexter's callback into a suspend call; the coroutine resumes when
     * PermissionCallback receives the checked report.
     */
    private suspend fun requestPermissions(
        permissions: Array<AndroidPermission>
    ): List<PermissionReport> = suspendCoroutine { continuation ->
        Dexter.withContext(appContext)
            .withPermissions(permissions.map { permissionNameProvider.toName(it) })
            .withListener(PermissionCallback(continuation, this))
            .check()
    }

    internal class PermissionCallback(
        private val continuation: Continuation<List<PermissionReport>>,
        private val checker: DexterPermissionChecker,
    ) : MultiplePermissionsListener {
        /**
         * Continues the request straight away without showing any rationale to the user.
         */
        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            token?.continuePermissionRequest()
        }

        override fun onPermissionsChecked(
            report: MultiplePermissionsReport?,
        ) {
            // Reports are ordered as granted, then denied but askable again, then permanently
            // denied; a null report yields an empty list.
            val result = mutableListOf<PermissionReport>()
            result.addAll(report?.grantedPermissionResponses.orEmpty().map { checker.grantedResponseToPermissionReportMapper.convert(it) })
            result.addAll(report?.deniedPermissionResponses.orEmpty().filter { it.isPermanentlyDenied.not() }.map { checker.deniedResponseToPermissionReportMapper.convert(it) })
            result.addAll(report?.deniedPermissionResponses.orEmpty().filter { it.isPermanentlyDenied }.map { checker.deniedResponseToPermissionReportMapper.convert(it) })
            // A continuation may be resumed only once, so a second callback on the same listener
            // would throw IllegalStateException.
            continuation.resume(result)
        }
    }
}
