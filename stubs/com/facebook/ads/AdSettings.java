// Stand-in of the Facebook Audience Network SDK's AdSettings, for building and testing only; not the SDK itself.
package com.facebook.ads;

public class AdSettings {
}
