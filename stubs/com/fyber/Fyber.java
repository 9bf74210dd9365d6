// Stand-in of the Fyber SDK's Fyber, for building and testing only; not the SDK itself.
package com.fyber;

public class Fyber {
}
