package com.ironsource.adqualitysdk.sdk.bridge;

/** Handed from the init flow to AdUnitManager; nothing in the library reads a member of it. */
final class Latch {
}
