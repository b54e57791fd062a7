/*
 * Maps each EditTextErrorType subtype to a string resource and writes the resolved text into a
 * TextView. setErrorType only forwards to setErrorText, which asks errorMessage for the text using
 * the view's own Resources. errorMessage tests the subtypes one by one with instanceof and returns
 * on the first match. Length subtypes pass their minimum as the one format argument, weight
 * subtypes pass two bounds, and the rest pass none. A subtype with no branch gives null, the same
 * result as a null error.
 */
package threadcontext;

import android.content.res.Resources;
import android.widget.TextView;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;

/**
 * Binding adapters that show the message of an EditTextErrorType in a text view. A null error
 * clears the text.
 */
public final class ErrorBindingAdapter {

    /**
     * The private constructor means the class only offers static helpers and is never
     * instantiated.
     */
    private ErrorBindingAdapter() {
    }

    /**
     * The Resources come from the view itself, so the message resolves against that view's
     * context.
     */
    public static void setErrorText(TextView view, EditTextErrorType errorType) {
        view.setText(errorMessage(view.getResources(), errorType));
    }

    /**
     * Behaves exactly like setErrorText, so any change in output belongs in setErrorText or
     * errorMessage.
     */
    public static void setErrorType(TextView view, EditTextErrorType errorType) {
        setErrorText(view, errorType);
    }

    /** The message for an error, with the bounds that length and weight errors carry. */
    public static String errorMessage(Resources resources, EditTextErrorType errorType) {
        // This early return is a shortcut: without it a null would fail every instanceof test and
        // still reach the final null.
        if (errorType == null) {
            return null;
        }
        if (errorType instanceof EditTextErrorType.EmptyField) {
            return resources.getString(R.string.edit_text_error_empty_field);
        }
        if (errorType instanceof EditTextErrorType.FirstNameMissing) {
            return resources.getString(R.string.edit_text_error_first_name_missing);
        }
        if (errorType instanceof EditTextErrorType.LastNameMissing) {
            return resources.getString(R.string.edit_text_error_last_name_missing);
        }
        if (errorType instanceof EditTextErrorType.BirthDateMissing) {
            return resources.getString(R.string.edit_text_error_birth_date_missing);
        }
        if (errorType instanceof EditTextErrorType.EmailFormat) {
            return resources.getString(R.string.edit_text_error_email_format);
        }
        // The heart rate cases pass no format arguments, unlike the length and weight cases below.
        if (errorType instanceof EditTextErrorType.MaxHearthRateValue) {
            return resources.getString(R.string.edit_text_error_max_heart_rate);
        }
        if (errorType instanceof EditTextErrorType.MinHearthRateValue) {
            return resources.getString(R.string.edit_text_error_min_heart_rate);
        }
        if (errorType instanceof EditTextErrorType.MinUsernameLength) {
            // The minimum is the only format argument; for example, a MinUsernameLength with
            // minLength 3 formats the string with 3.
            return resources.getString(R.string.edit_text_error_min_username_length,
                    ((EditTextErrorType.MinUsernameLength) errorType).getMinLength());
        }
        if (errorType instanceof EditTextErrorType.MinPasswordLength) {
            return resources.getString(R.string.edit_text_error_min_password_length,
                    ((EditTextErrorType.MinPasswordLength) errorType).getMinLength());
        }
        if (errorType instanceof EditTextErrorType.MinUserWeight) {
            EditTextErrorType.MinUserWeight weight = (EditTextErrorType.MinUserWeight) errorType;
            // The imperial bound is the first format argument and the metric bound the second, so
            // swapping them would swap the units in the message.
            return resources.getString(R.string.edit_text_error_min_user_weight,
                    weight.getMinImperial(), weight.getMinMetric());
        }
        if (errorType instanceof EditTextErrorType.MaxUserWeight) {
            EditTextErrorType.MaxUserWeight weight = (EditTextErrorType.MaxUserWeight) errorType;
            return resources.getString(R.string.edit_text_error_max_user_weight,
                    weight.getMaxImperial(), weight.getMaxMetric());
        }
        // Any other subtype falls through to null and clears the text, so a new subtype shows
        // nothing until it gets its own branch.
        return null;
    }
}
