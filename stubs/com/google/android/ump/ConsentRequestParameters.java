// Stand-in for Google's UMP consent SDK (part of the ad service): parameters with nothing to set.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
