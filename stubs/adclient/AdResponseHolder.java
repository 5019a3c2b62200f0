// Stand-in for the ads SDK's response holder (not served here): keeps the last response it is given.
package adclient;

public final class AdResponseHolder {
    public AdResponseData response;

    public void setResponse(AdResponseData response) {
        this.response = response;
    }
}
