// Stand-in of the Chartboost SDK's Chartboost, for building and testing only; not the SDK itself.
package com.chartboost.sdk;

public class Chartboost {
}
