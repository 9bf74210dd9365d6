// Stand-in of the myTarget SDK's CustomParams, for building and testing only; not the SDK itself.
package com.my.target.common;

public class CustomParams {
}
