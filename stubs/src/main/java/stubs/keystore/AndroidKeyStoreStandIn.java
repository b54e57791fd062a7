// Stand-in for the device's "AndroidKeyStore" security provider, which Robolectric (the app's host)
// does not have. It keeps AES keys in memory by alias for the whole JVM. Install it with install() outside the
// Robolectric sandbox before the application is created (RunApp does), or in a test's @Before
// where the test runs on a plain Application; the key spec is read by method name, as it may come
// from another class loader (the sandbox's).
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in");
        put("KeyStore.AndroidKeyStore", KeyStoreImpl.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the time of each call, not when the key was made, unlike the Android keystore,
         * which keeps each entry's creation date.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // Only alias and size are read; the spec's purposes, modes and paddings are
                // ignored, which the Android keystore enforces.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
            }
        }

        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }

        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            // Its bytes can be read through getEncoded, unlike a real Android keystore key, whose
            // material stays inside.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
