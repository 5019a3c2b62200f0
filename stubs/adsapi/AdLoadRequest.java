// Stand-in for the ads SDK's ad request (not served here): it holds the token it was built from.
package adsapi;

import actions.Action;

public final class AdLoadRequest {
    public final Action token;

    public AdLoadRequest(Action token) {
        this.token = token;
    }
}
