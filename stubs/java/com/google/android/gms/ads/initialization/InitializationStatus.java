// Stand-in for the mobile ads SDK's initialization status; with no ad adapters in this build it
// holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
