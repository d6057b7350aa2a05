package app.files;

import android.content.Context;

import app.biometric.DecryptionUtils;

/**
 * Reads the RSA payload of the skey reply, base64(RSA-OAEP(aesKey)) : base64(RSA-OAEP(iv)) :
 * base64(AES-CBC(text)), with the RSA private key that RsaKeyProvisioner provisions.
 */
public final class ContextDecryptor {
    private final Context context;

    public ContextDecryptor(Context context) {
        this.context = context;
    }

    /** The plain text of the payload; decryption failures are thrown to the caller. */
    public String decrypt(String cipherText) throws Exception {
        return DecryptionUtils.INSTANCE.decryptAes(cipherText);
    }
}
