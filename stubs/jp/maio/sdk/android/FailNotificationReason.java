// Stand-in of the maio SDK's FailNotificationReason, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
