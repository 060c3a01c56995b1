/*
 * Encodes bytes as Base64 with Android's encoder in NO_WRAP mode, so the result is a single line
 * with no line breaks.
 */
package eltavel.app.blindtest.spotify;

import android.util.Base64;

import kaaes.spotify.webapi.android.auth.Base64Encoder;

public class Base64EncoderAndroid implements Base64Encoder {

    @Override
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
