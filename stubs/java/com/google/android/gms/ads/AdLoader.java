// Stand-in for the mobile ads SDK's native ad loader: the context b, the loader c and the request
// converter a, which the callers use to load.
package com.google.android.gms.ads;

import android.content.Context;

import f.c.b.b.e.a.gq;
import f.c.b.b.e.a.lm;

public class AdLoader {
    public final Context b;
    public final gq c;
    public final lm a;

    public AdLoader(Context context, gq loader, lm converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
