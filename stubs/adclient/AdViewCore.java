// Stand-in for the ads SDK's ad view internals (not served here): the holder of the last response and
// the remote ad manager, which is null here, as no ad server is reached.
package adclient;

public final class AdViewCore {
    public final AdResponseHolder responseListener = new AdResponseHolder();
    public AdManagerBinder manager;
}
