// Stand-in for the ads SDK's load error (not served here): its code and message. The stand-ins never
// fail a load, so none is made.
package adsapi;

public final class AdFailure {
    public int code;
    public String message;
}
