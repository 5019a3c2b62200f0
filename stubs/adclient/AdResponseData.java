// Stand-in for the ads SDK's response info (not served here).
package adclient;

public final class AdResponseData {
}
