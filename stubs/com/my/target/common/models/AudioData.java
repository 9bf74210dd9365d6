// Stand-in of the myTarget SDK's AudioData, for building and testing only; not the SDK itself.
package com.my.target.common.models;

public class AudioData {
}
