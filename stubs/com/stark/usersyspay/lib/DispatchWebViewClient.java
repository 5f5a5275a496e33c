// Stand-in for the VIP-pay library's web view client (plain): keeps the pages inside the view.
package com.stark.usersyspay.lib;

import android.webkit.WebViewClient;

public class DispatchWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public DispatchWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
