package kaaes.spotify.webapi.android.auth;

/**
 * Stand-in for the auth package's encoder, which the app implements.
 */
public interface Base64Encoder {
    String encode(byte[] data);
}
