package kaaes.spotify.webapi.android.auth;

import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;

/**
 * Stand-in for the Spotify sign-in service, which is not rebuilt here: auth() emits one access
 * token made from the client credentials through the encoder, without asking any server.
 */
public class SpotifyAuthService {
    private final SpotifyCredentialsHandler credentialsHandler;
    private final Base64Encoder base64Encoder;

    /**
     * The flag of the sign-in service is not used by this stand-in.
     */
    public SpotifyAuthService(SpotifyCredentialsHandler credentialsHandler, Base64Encoder base64Encoder, boolean flag) {
        this.credentialsHandler = credentialsHandler;
        this.base64Encoder = base64Encoder;
    }

    public Observable<String> auth() {
        return Observable.fromCallable(() -> base64Encoder.encode(
                (credentialsHandler.getClientId() + ":" + credentialsHandler.getClientSecret())
                        .getBytes(StandardCharsets.UTF_8)));
    }
}
