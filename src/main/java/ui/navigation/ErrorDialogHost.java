/*
 * Builds an error dialog from a failure and opens it through the host. An implementer supplies
 * navigateWithArgs and getBaseFragment. The nested helper's showErrorDialog reads resources and
 * strings from that fragment and picks a title and message from the throwable. It packs them with
 * the request name into a bundle and navigates to the given destination. Only TypedException
 * failures get a message and a code-based title.
 */
package ui.navigation;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;

import app.errors.TypedException;
import app.navbar.NetworkErrorText;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.ergdata.R;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ErrorDialogHost {
    void navigateWithArgs(int destId, Bundle bundle);

    Fragment getBaseFragment();

    public static final class ErrorDialogHelper {

        public static void showErrorDialog(ErrorDialogHost host,
                                           Throwable throwable,
                                           String requestName,
                                           int destId) {
            Intrinsics.checkNotNullParameter(host, "this");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // A throwable that is not a TypedException yields a null message and the general error
            // title.
            TypedException apiException = throwable instanceof TypedException ? (TypedException) throwable : null;

            String message = null;
            if (apiException != null) {
                // Resources come from the base fragment, so that fragment must be attached to a
                // context when this runs.
                Resources resources = host.getBaseFragment().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getBaseFragment().resources");
                message = NetworkErrorText.getNetworkErrorMessage(apiException, resources);
            }

            String s = null;

            TypedException apiException1 = throwable instanceof TypedException ? (TypedException) throwable : null;
            Integer errorCode = null;
            if (apiException1 != null) {
                errorCode = apiException1.code;
            }

            // A 401 code selects the wrong-credentials title; any other code, or no code at all,
            // selects the general error title.
            if (errorCode != null && errorCode.intValue() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                s = host.getBaseFragment().getString(R.string.networking_error_wrong_credentials);
            } else {
                s = host.getBaseFragment().getString(R.string.networking_general_error_title);
            }

            Intrinsics.checkNotNullExpressionValue(s, "when ((throwable as? ApiException)?.code) {\n            HttpURLConnection.HTTP_UNAUTHORIZED -> getBaseFragment().getString(R.string.networking_error_wrong_credentials)\n            else -> getBaseFragment().getString(R.string.networking_general_error_title)\n        }");

            // The bundle holds the dialog model under "model" and the request name under
            // "request_name". The model gets the title, the possibly null message, the platform OK
            // label and false.
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("model", new InfoDialogModel(s, message, host.getBaseFragment().getString(android.R.string.ok), false)),
                    new Pair<>("request_name", requestName)
            );

            // Any exception thrown by navigation is caught and wrapped in a failure value that is
            // then dropped, so the caller never sees it.
            try {
                host.navigateWithArgs(destId, bundle);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }
}
