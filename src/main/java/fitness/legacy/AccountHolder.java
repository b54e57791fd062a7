/*
 * Holds the account that API clients receive as their account options, set to null when the given
 * account's y equals "<<default account>>" and the device reports the "cn.google" system feature.
 * Equality and hashing depend on the stored account alone.
 */
package fitness.legacy;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import api.ApiDescriptor;

import objects.EqualityUtil;

public final class AccountHolder implements ApiDescriptor.Options.AccountOptions {
    public final GoogleSignInAccount account;

    public AccountHolder(Context context, GoogleSignInAccount account) {
        GoogleSignInAccount account2;
        // The account argument must not be null, since its field is read before any check.
        if ("<<default account>>".equals(account.y)
                && context.getPackageManager().hasSystemFeature("cn.google")) {
            account2 = null;
        } else {
            account2 = account;
        }
        this.account = account2;
    }

    @Override // api.ApiDescriptor.Options.AccountOptions
    public final GoogleSignInAccount getAccount() {
        return this.account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountHolder)) {
            return false;
        }
        return EqualityUtil.areEqual(((AccountHolder) obj).account, this.account);
    }

    @Override
    public final int hashCode() {
        GoogleSignInAccount googleSignInAccount = this.account;
        // A null stored account hashes to 0.
        if (googleSignInAccount != null) {
            return googleSignInAccount.hashCode();
        }
        return 0;
    }
}
