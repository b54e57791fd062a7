package branodor;

/**
 * Callback for when a Google Fit sync has finished.
 */
public interface BranoDorListener {
    void onFinished();
}
