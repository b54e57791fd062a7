/*
 * Declares the three text views of an open source library entry, plus two slots that concrete
 * subclasses apply through setLibrary and setLicenseText: the library model and its license text
 * as a Spanned.
 */
package app.databinding3;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.OpensourceLibrary;

public abstract class OpensourceLibraryBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final TextView nameView;

  public final TextView licenseView;

  public final TextView linkView;

  public OpensourceLibrary mLibrary;

  public Spanned mLicenseText;

  public OpensourceLibraryBinding(Object _bindingComponent, View _root,
      TextView nameView, TextView licenseView, TextView linkView) {
    // No local field ids are reserved, so no observable field is tracked here.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.licenseView = licenseView;
    this.linkView = linkView;
  }

  public abstract void setLibrary(OpensourceLibrary library);

  public abstract void setLicenseText(Spanned licenseText);
}
