// Stand-in for the data-binding compiler's generated callback class
// (generated.callback.OnClickListener), which no annotation processor regenerates here: forwards
// each click to its binding's onCallbackClick with the source id the binding gave it.
package callback;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public CallbackClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId);
    }

    public interface Listener {
        void onCallbackClick(int sourceId);
    }
}
