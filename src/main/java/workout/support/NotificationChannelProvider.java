package workout.support;

/**
 * Registers the app's notification channels with the system; the application calls it once at
 * start.
 */
public interface NotificationChannelProvider {
    void createChannels();
}
