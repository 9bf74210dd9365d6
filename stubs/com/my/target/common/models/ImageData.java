// Stand-in of the myTarget SDK's ImageData, for building and testing only; not the SDK itself.
package com.my.target.common.models;

public class ImageData {
}
