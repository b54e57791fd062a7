/*
 * Builds a fresh notification channel on each call, with a fixed id, the name "Update" and
 * importance 3, the platform default; a null context throws at the Kotlin null check.
 */
package app.firmware.notify;

import android.app.NotificationChannel;
import android.content.Context;

import app.permissions.NotificationChannelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareNotificationChannelFactory implements NotificationChannelFactory {
    @Override
    public final NotificationChannel createChannel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new NotificationChannel("CONCEPT2_UPDATE_FIRMWARE_NOTIFICATION_CHANNEL", "Update", 3);
    }
}
