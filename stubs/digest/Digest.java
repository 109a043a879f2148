// Stand-in for Glide's pooled MessageDigest holder.
package digest;

import java.security.MessageDigest;

public final class Digest {
    public final MessageDigest messageDigest;

    public Digest(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
