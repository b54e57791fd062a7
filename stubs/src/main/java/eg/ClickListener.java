// Stand-in for the data-binding compiler's generated callback class
// (generated.callback.OnClickListener), which no annotation processor regenerates here: forwards
// each click to its binding's invokeAction with the source id the binding gave it.
package eg;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final Handler mListener;
    final int mSourceId;

    public ClickListener(Handler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.invokeAction(mSourceId);
    }

    public interface Handler {
        void invokeAction(int sourceId);
    }
}
