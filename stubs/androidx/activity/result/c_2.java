// Stand-in for the ads SDK's response holder (not served here): keeps the last response it is given.
package androidx.activity.result;

import adclient.AdResponseData;

public final class c_2 {
    public AdResponseData response;

    public void M(AdResponseData response) {
        this.response = response;
    }
}
