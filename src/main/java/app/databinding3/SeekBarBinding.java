/*
 * Declares the seek bar, title and subtitle views of a slider row. It also holds the title, the
 * subtitle and a live progress value bound to them, and a subclass supplies the setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class SeekBarBinding extends ViewDataBinding {

    public final AppCompatSeekBar seekBar;
    public final TextView subtitleView;
    public final TextView titleView;
    public String title;
    public MutableLiveData<Integer> progress;
    public String subtitle;

    public SeekBarBinding(Object LIFECYCLE_OWNER, View rootView, AppCompatSeekBar seekBar, TextView subtitleView, TextView titleView) {
        // Reserves one observed slot, used for the progress live data so that changes to its value
        // can trigger a rebind.
        super(LIFECYCLE_OWNER, rootView, 1);
        this.seekBar = seekBar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setProgress(MutableLiveData<Integer> progress);

    public abstract void setSubtitle(String subtitle);
}
