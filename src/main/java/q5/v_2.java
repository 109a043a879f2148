package q5;

/**
 * The chat's send settings: a, when loaded, tells whether pictures and videos may be sent and the
 * largest size in MB.
 */
public class v_2 {
    public Config a;

    public static class Config {
        public Number uploadPictureOrVideo = 0;
        public int uploadPictureOrVideoMax;
    }
}
