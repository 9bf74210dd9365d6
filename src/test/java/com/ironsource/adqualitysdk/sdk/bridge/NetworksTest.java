/*
 * Checks that the maio provider's wrap turns an SdkServices over the test application into a
 * MaioAdapter bridge. The bridge takes its name from the static MaioAds.sdkVersion until a name is
 * set on it directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Ad networks: a provider wraps into its bridge, which reaches its SDK (the stand-ins in stubs/).
// ProviderRegistry's static start decodes its keys, most providers' wrap() decodes the bridge's tag,
// each bridge's handler map (registerHandlers) and SDK class names (loadClassInternal) are hidden, so
// those paths stop there and are not tested.
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {

    @Test
    public void maioProviderWrapsIntoItsBridgeWhichNamesItselfBySdkVersion() {
        // Set before wrap so that the bridge reports this value rather than whatever another test
        // left in the static field.
        MaioAds.sdkVersion = "maio-1";
        ScriptBridge bridge = new MaioNetwork().wrap(new SdkServices(RuntimeEnvironment.getApplication()));
        assertTrue(bridge instanceof MaioAdapter);
        assertEquals("maio-1", bridge.getName());
        // A name given by a script wins over the SDK's version.
        bridge.setName("named");
        assertEquals("named", bridge.getName());
    }
}
