package stubs.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in's keys and the app's two payload formats (README.md, "Crypto").
 *
 * RSA payload: base64(RSA-OAEP(aesKey)) ":" base64(RSA-OAEP(iv)) ":" base64(AES-CBC(text)),
 * OAEP with SHA-256 for digest and MGF1, AES-256-CBC with PKCS5 padding. The app reads it with
 * app.biometric.DecryptionUtils.decryptAes. The key pair is this server's own.
 *
 * AES payload (AesCipher types 0, 1, 2): base64(iv(16) || AES-CBC(text)), the key being the
 * base64-decoded skey field kreq (type 0), kdigi (type 1) or kchat (type 2).
 */
final class Crypto {

    static final int CORE = 0;
    static final int DIGI = 1;
    static final int CHAT = 2;

    private static final OAEPParameterSpec OAEP = new OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

    private final SecureRandom random = new SecureRandom();
    private final KeyPair rsa;
    /** The eleven skey fields, handed out by coreapi/3.0/skey. */
    final Map<String, String> skey = new LinkedHashMap<>();

    Crypto(Path keyFile) throws Exception {
        rsa = loadOrCreate(keyFile);
        // With a key file the skey values are derived from the key, so they survive a restart
        // (an app that cached them keeps working); without one they are new on every start.
        byte[] seed = new byte[32];
        if (keyFile != null) seed = rsa.getPrivate().getEncoded(); else random.nextBytes(seed);
        // Keys (32 bytes) for the AES types.
        skey.put("kreq", b64(derive(seed, "kreq", 32)));
        skey.put("kdigi", b64(derive(seed, "kdigi", 32)));
        skey.put("kchat", b64(derive(seed, "kchat", 32)));
        // Salts: value = X-REQUEST-VALUE salt, dgvalue = digi hash salt, msalt = MPIN salt.
        skey.put("value", hex(derive(seed, "value", 8)));
        skey.put("dgvalue", hex(derive(seed, "dgvalue", 8)));
        skey.put("msalt", hex(derive(seed, "msalt", 8)));
        // Handed out for the app's own use; the stand-in does not check them.
        skey.put("rsalt", hex(derive(seed, "rsalt", 8)));
        skey.put("ctrl", hex(derive(seed, "ctrl", 16)));
        skey.put("rdigi", hex(derive(seed, "rdigi", 8)));
        skey.put("dgctrl", hex(derive(seed, "dgctrl", 16)));
        skey.put("webauth", hex(derive(seed, "webauth", 16)));
    }

    private static byte[] derive(byte[] seed, String name, int length) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(seed);
        sha.update(name.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[length];
        System.arraycopy(sha.digest(), 0, out, 0, length);
        return out;
    }

    private static String hex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    private KeyPair loadOrCreate(Path keyFile) throws Exception {
        if (keyFile != null && Files.exists(keyFile)) {
            String text = Files.readString(keyFile).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PrivateKey priv = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
            RSAPrivateCrtKey crt = (RSAPrivateCrtKey) priv;
            PublicKey pub = KeyFactory.getInstance("RSA")
                    .generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
            return new KeyPair(pub, priv);
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048, random);
        KeyPair pair = gen.generateKeyPair();
        if (keyFile != null) {
            if (keyFile.getParent() != null) Files.createDirectories(keyFile.getParent());
            Files.writeString(keyFile, "-----BEGIN PRIVATE KEY-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                            .encodeToString(pair.getPrivate().getEncoded())
                    + "\n-----END PRIVATE KEY-----\n");
        }
        return pair;
    }

    /** PKCS#8 of the RSA private key: the key the app decrypts RSA payloads with. */
    byte[] rsaPrivateKeyPkcs8() {
        return rsa.getPrivate().getEncoded();
    }

    /** X.509 of the RSA public key: the key the app encrypts RSA payloads with. */
    byte[] rsaPublicKeyX509() {
        return rsa.getPublic().getEncoded();
    }

    String rsaEncrypt(String text) throws Exception {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(key);
        random.nextBytes(iv);
        Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPPadding");
        oaep.init(Cipher.ENCRYPT_MODE, rsa.getPublic(), OAEP);
        String k = b64(oaep.doFinal(key));
        oaep.init(Cipher.ENCRYPT_MODE, rsa.getPublic(), OAEP);
        String i = b64(oaep.doFinal(iv));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return k + ":" + i + ":" + b64(aes.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    String rsaDecrypt(String payload) throws Exception {
        String[] parts = payload.trim().split(":");
        if (parts.length != 3) throw new IllegalArgumentException("not a three-part payload");
        Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPPadding");
        oaep.init(Cipher.DECRYPT_MODE, rsa.getPrivate(), OAEP);
        byte[] key = oaep.doFinal(Base64.getDecoder().decode(parts[0]));
        oaep.init(Cipher.DECRYPT_MODE, rsa.getPrivate(), OAEP);
        byte[] iv = oaep.doFinal(Base64.getDecoder().decode(parts[1]));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new String(aes.doFinal(Base64.getDecoder().decode(parts[2])), StandardCharsets.UTF_8);
    }

    private byte[] aesKey(int type) {
        String name = type == DIGI ? "kdigi" : type == CHAT ? "kchat" : "kreq";
        return Base64.getDecoder().decode(skey.get(name));
    }

    String aesEncrypt(int type, String text) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey(type), "AES"), new IvParameterSpec(iv));
        byte[] body = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return b64(out);
    }

    String aesDecrypt(int type, String payload) throws Exception {
        byte[] all = Base64.getDecoder().decode(payload.trim());
        if (all.length < 32 || all.length % 16 != 0) throw new IllegalArgumentException("not an AES payload");
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey(type), "AES"), new IvParameterSpec(all, 0, 16));
        return new String(aes.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /** X-REQUEST-VALUE: lowercase hex MD5 of the plain JSON followed by the skey salt "value". */
    String requestValue(String plainJson) {
        return md5Hex(plainJson + skey.get("value"));
    }

    static String md5Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }
}
