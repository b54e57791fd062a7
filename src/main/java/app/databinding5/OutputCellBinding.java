/*
 * Abstract data-binding holder for a cell made of one frame, two icons and three text views, each
 * stored once by the constructor in a public final field. A concrete subclass supplies the views,
 * and inflate builds one through the data-binding runtime using the default binding component.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OutputCellBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final FrameLayout frame;

  public final ImageView imageIcon1;

  public final ImageView imageIcon2;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public OutputCellBinding(Object _bindingComponent, View _root,
      FrameLayout frame, ImageView imageIcon1, ImageView imageIcon2, TextView titleText,
      TextView subtitleText, TextView detailText) {
    // The 0 tells the binding base that no local observable fields are tracked, so no field-change
    // ids are reserved.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /** Inflates layout_paceboat (bound by PaceboatOverlayBinding), as generated bindings do. */
  public static OutputCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OutputCellBinding>inflateInternal(inflater, com.ixravik.ergdata.R.layout.layout_paceboat, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
