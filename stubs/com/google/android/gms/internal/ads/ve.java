// Stand-in for the notification part of a Firebase message (not served here): q is its title, r its
// body.
package com.google.android.gms.internal.ads;

import params.ParamHolder;

public final class ve {
    public final String q;
    public final String r;

    public ve(ParamHolder params) {
        this.q = params.bundle.getString(ParamHolder.TITLE);
        this.r = params.bundle.getString(ParamHolder.BODY);
    }
}
