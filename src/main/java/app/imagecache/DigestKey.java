/*
 * Wraps a MessageDigest so Glide can pool it, keeping one state verifier made per instance and
 * returned on every call.
 */
package app.imagecache;

import java.security.MessageDigest;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestKey implements com.bumptech.glide.util.pool.FactoryPools.Poolable {
  public final MessageDigest digest;
  public final StateVerifier verifier = StateVerifier.newInstance();

  public DigestKey(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final StateVerifier getVerifier() {
    return verifier;
  }
}
