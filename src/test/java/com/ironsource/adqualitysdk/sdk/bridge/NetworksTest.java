package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.my.target.ads.Reward;
import com.qq.e.comm.managers.status.SDKStatus;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Ad networks: providers wrap into their bridges, bridges reach their SDKs (the stand-ins in stubs/).
// ProviderRegistry's static start decodes its keys, and most providers' wrap() decodes the bridge's tag,
// so those paths stop there and are not tested; neither are the handler maps, whose names are hidden.
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {

    @Test
    public void maioProviderWrapsIntoItsBridgeWhichNamesItselfBySdkVersion() {
        MaioAds.sdkVersion = "maio-1";
        ScriptBridge bridge = new MaioNetwork().wrap(null);
        assertTrue(bridge instanceof MaioAdapter);
        assertEquals("maio-1", bridge.getName());
    }

    @Test
    public void gdtBridgeNamesItselfBySdkVersionUntilAScriptNamesIt() {
        SDKStatus.integrationSDKVersion = "gdt-2";
        ScriptBridge bridge = new GdtAdHandlers("gdt", null);
        assertEquals("gdt-2", bridge.getName());
        bridge.setName("named");
        assertEquals("named", bridge.getName());
    }

    @Test
    public void myTargetProviderWrapsIntoItsResolverWhoseHandlerReadsTheReward() {
        assertTrue(new MyTargetProvider().wrap(null) instanceof MyTargetClassResolver);
        Reward reward = new Reward();
        reward.type = "coins";
        assertEquals("coins", MyTargetClassResolver.readRewardType(reward));
    }

    @Test
    public void bridgeResolvesSdkClassesByNameAndNullForMissingOnes() {
        ScriptBridge bridge = new MaioNetwork().wrap(null);
        assertSame(MaioAds.class, bridge.resolveClass("jp.maio.sdk.android.MaioAds"));
        assertNull(bridge.resolveClass("jp.maio.sdk.android.NoSuchClass"));
        assertNull(bridge.loadClass("jp.maio.sdk.android.NoSuchClass"));
    }

    static class Parent {
        public int shared;
        private int own;
    }

    static final class Child extends Parent {
        public int extra;
    }

    @Test
    public void fieldsOfAHierarchyAreListedOnceEach() {
        Set<String> names = new HashSet<>();
        Field[] fields = FieldFinder.getAllFields(Child.class, true, 5, null);
        for (Field field : fields) {
            if (!field.isSynthetic()) {
                names.add(field.getName());
            }
        }
        assertEquals(Set.of("extra", "shared", "own"), names);
        assertEquals(names.size(), fields.length);
    }
}
