package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding4.OnboardingBindingBase;

public abstract class OverlayLayoutBinding extends ViewDataBinding {
  public final OnboardingBindingBase loadingOverlay;

  public OverlayLayoutBinding(Object _bindingComponent, View _root,
      OnboardingBindingBase loadingOverlay) {
    // The 1 passed up matches the single local field id, 0, that MainNavBinding.onFieldChange handles.
    super(_bindingComponent, _root, 1);
    this.loadingOverlay = loadingOverlay;
  }
}
