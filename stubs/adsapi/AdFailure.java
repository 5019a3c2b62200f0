// Stand-in for the ads SDK's load error (not served here): its code and message.
package adsapi;

public final class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
