// Stand-in of the myTarget SDK's VideoData, for building and testing only; not the SDK itself.
package com.my.target.common.models;

public class VideoData {
}
