/*
 * Abstract binding for a card holding an editable text field: it exposes the card, input, label
 * and divider views and declares setters for the enabled flag, text, hint, status LiveData and
 * text LiveData, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.velretro.InputFieldState;

import com.google.android.material.card.MaterialCardView;

public abstract class CardEditTextBinding extends ViewDataBinding {

	public Boolean enabled;
	public String text;
	public String hint;
	public LiveData<InputFieldState> status;
	public MutableLiveData<String> textLiveData;

	public final MaterialCardView card;
	public final EditText input;
	public final TextView label;
	public final View divider;

	public abstract void setEnabled(Boolean enabled);

	public abstract void setText(String text);

	public abstract void setHint(String hint);

	public abstract void setStatus(LiveData<InputFieldState> status);

	public abstract void setTextLiveData(MutableLiveData<String> textLiveData);

	public CardEditTextBinding(Object _bindingComponent, View _root, MaterialCardView card, EditText input, TextView label, View divider) {
		// The 2 passed to the base constructor is the number of local observable field slots, so a
		// subclass can register observed values only under local ids 0 and 1.
		super(_bindingComponent, _root, 2);
		this.card = card;
		this.input = input;
		this.label = label;
		this.divider = divider;
	}

}
