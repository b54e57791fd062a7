/*
 * Stores the signed-in account's strings in EncryptedSharedPreferences, with entry names encrypted
 * by AES256-SIV and values by AES256-GCM under an AES key held in the Android keystore.
 * Construction runs in declaration order: the key spec is checked and the key is created if
 * absent, the encrypted file is opened, the change listener is registered, and sessionFlow is
 * seeded with the current user name. After that, each write through a setter fires the listener,
 * which republishes getUserName, so sessionFlow follows login and logout.
 */
package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import androidx.annotation.Keep
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.data.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.security.KeyStore
import javax.crypto.KeyGenerator

class AuthorizationSharedPreferences(appContext : Context) : AccountStore {

    /**
     * Must be initialized before preferences, which needs this alias to find its keystore key.
     */
    private val mainKeyAlias = getOrCreateMasterKey()
    private val preferences =  EncryptedSharedPreferences.create(
        "b.a.h.f.j",
        mainKeyAlias,
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        sessionFlow.value = getUserName()
    } // listener for any changes on preferences

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * Seeded from storage at construction and later updated only by the listener; StateFlow drops
     * a value equal to the current one, so token or email writes that leave the user name
     * unchanged do not re-emit.
     */
    private val sessionFlow: MutableStateFlow<String?> = MutableStateFlow(getUserName())

    override fun getSessionFlow(): MutableStateFlow<String?> = sessionFlow

    private fun getOrCreateMasterKey(): String {
        val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

        with(keyGenParameterSpec){
            when{
                keySize != 256 -> throw IllegalArgumentException("invalid key size, want 256 bits got $keySize bits")

                blockModes.toList() != listOf(KeyProperties.BLOCK_MODE_GCM) -> throw IllegalArgumentException("invalid block mode, want GCM got ${blockModes.contentToString()}")

                // Infix or binds tighter than !=, so purposes is compared with the combined
                // encrypt-and-decrypt flags (1 or 2 = 3).
                purposes != KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT -> throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got $purposes")

                encryptionPaddings.toList() != listOf(KeyProperties.ENCRYPTION_PADDING_NONE) -> throw IllegalArgumentException("invalid padding mode, want NoPadding got ${encryptionPaddings.contentToString()}")

                isUserAuthenticationRequired && userAuthenticationValidityDurationSeconds < 1 -> throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
            }
        }

        // only generate a new key when the keystore has none under this alias yet
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore instance must be loaded, with a null parameter, before containsAlias
        // can be queried.
        keyStore.load(null)
        if (!keyStore.containsAlias(keyGenParameterSpec.keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        }
        return keyGenParameterSpec.keystoreAlias
    }

    /**
     * Each getter shares one key with its setter: user name under AUTH_TOKEN_KEY, token under
     * REFRESH_TOKEN_KEY, refresh token under CLIENT_AUTH_TOKEN_KEY, email under
     * LAKE_AUTH_TOKEN_KEY.
     */
    override fun getUserName() : String? = preferences.getString("AUTH_TOKEN_KEY", null)
    override fun getToken() : String? = preferences.getString("REFRESH_TOKEN_KEY", null)
    override fun getRefreshToken() : String? = preferences.getString("CLIENT_AUTH_TOKEN_KEY", null)
    override fun getEmail() : String? = preferences.getString("LAKE_AUTH_TOKEN_KEY", null)

    override fun setUserName(value: String?) {
        preferences.edit {
            this.putString("AUTH_TOKEN_KEY", value)
        }
    }

    override fun setEmail(value: String?) {
        preferences.edit {
            this.putString("LAKE_AUTH_TOKEN_KEY", value)
        }
    }

    override fun setRefreshToken(value: String?) {
        preferences.edit {
            this.putString("CLIENT_AUTH_TOKEN_KEY", value)
        }
    }

    override fun setToken(value: String?) {
        preferences.edit {
            this.putString("REFRESH_TOKEN_KEY", value)
        }
    }

    /**
     * Depends only on the user-name entry, so a stored token without a user name still counts as
     * logged out.
     */
    override fun isLoggedIn(): Boolean {
        return (getUserName() != null)
    }

    /** Clears all stored tokens
     *
     */
    override fun logout() {
        // Each call is a separate edit, so the listener can run once per cleared key; putString
        // with null removes the entry, and sessionFlow ends at null.
        setUserName(null)
        setToken(null)
        setRefreshToken(null)
        setEmail(null)
    }

}
