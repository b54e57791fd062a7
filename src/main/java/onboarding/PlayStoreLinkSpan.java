package onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.ixravik.ergdata.R;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreLinkSpan extends ClickableSpan {
    public final Context context;

    public PlayStoreLinkSpan(Context context) {
        this.context = context;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Opens the store page in the Play Store app; reports and shows a toast when that fails.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", "com.example.app")));
        // Pinning the package means only the Play Store app can take the intent, with no browser
        // fallback. If it is missing, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        Throwable error = null;
        // Every Throwable from the launch is caught and stored in error, so a click never crashes
        // the text view.
        try {
            context.startActivity(intent);
        } catch (Throwable throwable) {
            error = throwable;
        }
        // The user sees a short toast, since 0 is Toast.LENGTH_SHORT, and the error is passed to
        // Crashlytics.
        if (error != null) {
            Toast.makeText(context, "No Play Store app found on your device", 0).show();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The super call runs first, so the underline, colour and background set below override
        // the default link styling.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        Context context = this.context;
        ds.setColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // The background is set to transparent so the clickable text gets no highlight fill.
        ds.bgColor = ContextCompat.getColor(this.context, R.color.transparent);
    }
}
