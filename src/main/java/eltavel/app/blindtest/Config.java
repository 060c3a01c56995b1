/*
 * Holds two fixed string constants: a playlist user name and a playlist identifier.
 */
package eltavel.app.blindtest;

public class Config {
    public static final String playListUser = "sample.listener";
    public static final String playListId = "3VgPtlN88eAco5IbgPKHnF";
}
