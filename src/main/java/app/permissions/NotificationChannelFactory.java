/*
 * Contract for building a NotificationChannel from a given Context.
 */
package app.permissions;

import android.app.NotificationChannel;
import android.content.Context;

public interface NotificationChannelFactory {
    NotificationChannel createChannel(Context context);
}
