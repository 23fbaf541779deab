package app.imagecache;

import java.security.MessageDigest;

/**
 * Wraps a message digest and owns one verifier created per instance.
 */
public final class DigestKey implements verify.VerifierHolder {
  public final MessageDigest digest;
  public final verify.Verifier verifier = new verify.Verifier();

  public DigestKey(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final verify.Verifier getVerifier() {
    return verifier;
  }
}
